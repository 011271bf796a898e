/*
 * Checks that the Calls window's automatic sync makes the hierarchy root follow the editor caret
 * while it is on, and stops following once it is turned off, either by running the Calls... action
 * or by clicking the toolbar toggle. The test drives one toggle button and the shared options
 * object, reading its isAutoEnabled flag after each change, and polls the tree root's name through
 * rootName. The phases run in order on one editor over Main.java, so each phase starts from the
 * state the previous one left.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;

public class AutoSyncTest {

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Test
    public void rootFollowsTheCaretWhileSyncIsOn() throws Exception {
        CodeEditor editor = TestHost.open("Main.java");
        // The first ToggleToolButton in the panel, in layout order, is taken as the sync toggle.
        ToggleToolButton sync = TestHost.find(TestHost.gui(), ToggleToolButton.class).get(0);
        CallHierarchyOptions options = CallHierarchyOptions.getInstance(Preferences.getPreferences());
        // Clicks go through TestHost.edt so the Swing button is only touched on the event thread.
        TestHost.edt(() -> {
            sync.doClick();
            return null;
        });
        assertTrue(options.isAutoEnabled());

        TestHost.caretAt(editor, "format(String");
        TestHost.waitFor("root format", () -> "format".equals(rootName()));
        // "\n\n" is the empty line inside main, where no call sits, so the root is expected to
        // become null.
        TestHost.caretAt(editor, "\n\n");
        TestHost.waitFor("no root", () -> rootName() == null);

        // Calls... turns sync off, and the toggle shows it.
        TestHost.caretAt(editor, "greet(\"world");
        TestHost.edt(() -> {
            IdeAction.find(CallHierarchyController.CALL_HIERARCHY_CMD_NAME).actionPerformed(null);
            return null;
        });
        assertFalse(options.isAutoEnabled());
        assertFalse(TestHost.edt(sync::isSelected));
        TestHost.caretAt(editor, "format(String");
        // A fixed pause rather than waitFor, because the expectation is that nothing changes; the
        // root must still be greet after it.
        Thread.sleep(600);
        assertEquals("greet", TestHost.edt(AutoSyncTest::rootName));

        // On again and off by the toggle: the caret is no longer followed.
        TestHost.edt(() -> {
            sync.doClick();
            return null;
        });
        TestHost.waitFor("root format", () -> "format".equals(rootName()));
        TestHost.edt(() -> {
            sync.doClick();
            return null;
        });
        assertFalse(options.isAutoEnabled());
        TestHost.caretAt(editor, "greet(\"world");
        Thread.sleep(600);
        assertEquals("format", TestHost.edt(AutoSyncTest::rootName));
    }

    /**
     * Callers run this inside waitFor or edt, so the tree model is read on the event thread.
     */
    private static String rootName() {
        return TestHost.name(TestHost.tree().getModel().getRoot());
    }
}
