/*
 * Checks that going to a call's source selects the call's name in Util.java, even after text is
 * edited above the method and inside it. SiteCall hands fixed container and call offsets to
 * AbstractCall when it is built. The test then inserts and removes text in the node's document
 * and, after each change, asks selectedBy what the front editor has selected.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.Document;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.editor.EditorManager;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;

public class GotoSourceTest {

    /** A call at fixed offsets of a node. */
    private static final class SiteCall extends AbstractCall {
        SiteCall(TextNode node, int containerOffset, int containerLength, int callOffset, int callLength) {
            // The first project is the one the tests treat as app, where Util.java lives.
            super(Context.newIdeContext(node), Ide.getProjects().get(0), node.getURL(),
                containerOffset, containerLength, callOffset, callLength);
        }

        @Override
        public ChildWorker getChildWorker(CallHierarchyContext context) {
            return null;
        }

        @Override
        public Hover hover(JComponent tree, Rectangle bounds, Point mouse, List<HoverFlavor> hovers) {
            return null;
        }

        @Override
        public int compareTo(Object o) {
            return 0;
        }
    }

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Test
    public void gotoToSourceSelectsTheCallAfterEdits() throws Exception {
        TextNode util = (TextNode) NodeFactory.findOrCreate(new File(TestHost.app, "Util.java").toURI().toURL());
        String text = util.getText();
        int method = text.indexOf("static void helper");
        // The container runs from "static void helper" through the brace that closes helper:
        // lastIndexOf("}\n}") finds that brace and the +1 takes it in. The call covers the five
        // characters of "greet".
        SiteCall call = new SiteCall(util, method, text.lastIndexOf("}\n}") + 1 - method, text.indexOf("greet"), 5);
        Document buffer = util.getDocument();

        assertEquals("greet", selectedBy(call, util));
        TestHost.edt(() -> {
            // Nine characters added before the method shift both offsets, and the call must still
            // select greet.
            buffer.insertString(0, "// above\n", null);
            return null;
        });
        assertEquals("greet", selectedBy(call, util));
        TestHost.edt(() -> {
            // Text is added inside the method ahead of Main.greet and the earlier line is then
            // removed, so the call has moved relative to the start of its container.
            buffer.insertString(util.getText().indexOf("Main.greet"), "int inside = 1; ", null);
            buffer.remove(0, "// above\n".length());
            return null;
        });
        assertEquals("greet", selectedBy(call, util));
    }

    /** Goes to call's source; the text then selected in the front editor, which must be on node. */
    private static String selectedBy(SiteCall call, TextNode node) throws Exception {
        return TestHost.edt(() -> {
            call.gotoToSource();
            CodeEditor editor = (CodeEditor) EditorManager.getEditorManager().getCurrentEditor();
            // The front editor must be on this node and in the first project.
            assertSame(node, editor.getContext().getNode());
            assertSame(Ide.getProjects().get(0), editor.getContext().getProject());
            return editor.getFocusedEditorPane().getSelectedText();
        });
    }
}
