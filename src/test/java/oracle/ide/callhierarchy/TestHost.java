/*
 * Starts one IDE for the whole test JVM on a temporary workspace and gives the tests shared
 * helpers. start writes the three source texts, points preferences into the workspace, starts the
 * IDE on the event thread and shows its frame; later calls return at once because frame is already
 * set. Every helper that touches Swing goes through edt, which runs a Callable with invokeAndWait
 * and rethrows its exception on the calling thread, and waitFor polls a condition the same way.
 * The other helpers open editors, place the caret and read call names off the Calls tree.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.model.NodeFactory;

/**
 * The stand-in IDE, started once for all tests on a workspace of two projects: app (Main.java,
 * Util.java) and lib (Lib.java).
 */
final class TestHost {

    /**
     * The empty line inside main gives a caret spot with no call on it. greet is called from main,
     * Util.helper and Lib.useGreet, the three callers CallsActionTest expects.
     */
    static final String MAIN = "public class Main {\n"
            + "    public static void main(String[] args) {\n"
            + "        greet(\"world\");\n"
            + "\n"
            + "    }\n"
            + "    static void greet(String who) {\n"
            + "        System.out.println(format(who));\n"
            + "    }\n"
            + "    static String format(String who) {\n"
            + "        return \"Hello, \" + who;\n"
            + "    }\n"
            + "}\n";

    static final String UTIL = "public class Util {\n"
            + "    static void helper() {\n"
            + "        Main.greet(\"helper\");\n"
            + "    }\n"
            + "}\n";

    static final String LIB = "public class Lib {\n"
            + "    void useGreet() {\n"
            + "        Main.greet(\"lib\");\n"
            + "    }\n"
            + "}\n";

    /**
     * The app project's directory, set by start; tests build file URLs from it.
     */
    static File app;

    /**
     * The IDE's main window; it is non-null once start has run, which also marks the host as
     * started.
     */
    static JFrame frame;

    private TestHost() {
    }

    /**
     * synchronized so two test classes calling start at the same time cannot both start the IDE.
     */
    static synchronized void start() throws Exception {
        if (frame != null) {
            return;
        }
        File workspace = Files.createTempDirectory("workspace").toFile();
        // Set before Ide.start, so the preferences path points into this run's own workspace.
        System.setProperty("ide.preferences", new File(workspace, "preferences.xml").getPath());
        app = new File(workspace, "app");
        File lib = new File(workspace, "lib");
        app.mkdir();
        lib.mkdir();
        Files.writeString(new File(app, "Main.java").toPath(), MAIN);
        Files.writeString(new File(app, "Util.java").toPath(), UTIL);
        Files.writeString(new File(lib, "Lib.java").toPath(), LIB);
        // app is passed first, and the tests treat project 0 as app.
        frame = edt(() -> Ide.start(app.getPath(), lib.getPath()));
        edt(() -> {
            frame.setVisible(true);
            return null;
        });
    }

    /** Runs work on the event thread and returns its result. */
    static <T> T edt(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(work.call());
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        return result.get();
    }

    /** Waits, up to ten seconds, until condition holds on the event thread. */
    static void waitFor(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        // Each poll is a separate trip to the event thread, 20 ms apart; the test fails only when
        // the condition is still false after the ten-second deadline.
        while (!edt(condition::getAsBoolean)) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Opens a file of app in a code editor, as the navigator does. */
    static CodeEditor open(String fileName) throws Exception {
        return edt(() -> {
            Context context = Context.newIdeContext(NodeFactory.findOrCreate(new File(app, fileName).toURI().toURL()));
            // The editor's context is tied to the first project, the one the tests treat as app.
            context.setProject(Ide.getProjects().get(0));
            return (CodeEditor) EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context, CodeEditor.class));
        });
    }

    /** Puts the editor's caret inside the first occurrence of text. */
    static void caretAt(CodeEditor editor, String text) throws Exception {
        edt(() -> {
            String all = editor.getFocusedEditorPane().getText();
            assertTrue(text, all.contains(text));
            // The +1 puts the caret on the second character of the first match; for "\n\n" that is
            // the empty line.
            editor.getFocusedEditorPane().setCaretPosition(all.indexOf(text) + 1);
            return null;
        });
    }

    /** The Calls window's panel. */
    static CallHierarchyGUI gui() {
        return CallHierarchyDockable.getDockable().getGUI();
    }

    /** The components of type in container, at any depth, in layout order. */
    static <T extends Component> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth first: each component is listed before its own descendants, which keeps indexes
        // such as combo 0, 1 and 2 stable.
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** The Calls window's tree. */
    static JTree tree() {
        return find(gui(), JTree.class).get(0);
    }

    /** The name of the call at node, or null for none. */
    static String name(Object node) {
        // Casts without checks, so it is only for rows whose user object is a CallWrapper.
        return node == null ? null : ((CallWrapper) ((DefaultMutableTreeNode) node).getUserObject()).getCall().getName();
    }

    /** The names of the calls at parent's children. */
    static List<String> childNames(Object parent) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ((DefaultMutableTreeNode) parent).getChildCount(); i++) {
            names.add(name(((DefaultMutableTreeNode) parent).getChildAt(i)));
        }
        return names;
    }
}
