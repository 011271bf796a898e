/*
 * Checks the Calls... action from the editor and the View menu's Calls entry. The action is
 * enabled only with the caret on a call. With no call its shortcut puts the failure message in the
 * status line; on a call it opens the Calls tab rooted there and then loads the callers found
 * across both projects. The View entry brings the Calls tab to front, and F1 there shows its help
 * topic. press runs a key binding's action directly, and status reads the label at the bottom of
 * the main window.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.explorer.ExplorerManager;

public class CallsActionTest {

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Test
    public void callsActionWorksOnlyOnACall() throws Exception {
        CodeEditor editor = TestHost.open("Main.java");
        IdeAction calls = IdeAction.find(CallHierarchyController.CALL_HIERARCHY_CMD_NAME);
        // Menu 0 is Navigate, as HostStartTest checks.
        JMenu navigate = TestHost.frame.getJMenuBar().getMenu(0);

        TestHost.caretAt(editor, "\n\n");
        TestHost.edt(() -> {
            // The Navigate menu is opened and closed before each isEnabled check, so the state
            // read is the one the menu would show for this caret.
            navigate.setSelected(true);
            navigate.setSelected(false);
            assertFalse(calls.isEnabled());
            // The shortcut, as the main window binds it.
            press(TestHost.frame.getRootPane(), (KeyStroke) calls.getValue(IdeAction.ACCELERATOR_KEY));
            // The shortcut still runs with no call under the caret, and the result shows up as the
            // bundle's failure message.
            assertEquals(Bundle.get("CONTROLLER_FAILURE_MSG"), status().getText());
            return null;
        });

        TestHost.caretAt(editor, "greet(\"world");
        TestHost.edt(() -> {
            navigate.setSelected(true);
            navigate.setSelected(false);
            assertTrue(calls.isEnabled());
            navigate.getItem(0).doClick();
            assertSame(TestHost.gui(), DockStation.getDockStation().getGUI().getSelectedComponent());
            // The root is already set when the click returns, before any search finishes.
            assertEquals("greet", TestHost.name(TestHost.tree().getModel().getRoot()));
            return null;
        });
        // Callers from Main, Util and the lib project's Lib, in that order.
        TestHost.waitFor("callers of greet", () -> TestHost.childNames(TestHost.tree().getModel().getRoot())
            .equals(List.of("main", "helper", "useGreet")));
    }

    @Test
    public void viewCallsBringsTheCallsTabToFrontWithItsHelp() throws Exception {
        TestHost.edt(() -> {
            DockStation station = DockStation.getDockStation();
            JTabbedPane tabs = station.getGUI();
            // The navigator tab is put in front first, so the check sees the Calls tab brought
            // forward by the menu item.
            tabs.setSelectedComponent(
                station.findDockable(ExplorerManager.getExplorerManager().getDefaultViewId()).getGUI());
            TestHost.frame.getJMenuBar().getMenu(1).getItem(0).doClick();
            assertSame(TestHost.gui(), tabs.getSelectedComponent());

            press(tabs, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));
            // The status line shows "Help: " followed by the dockable's help topic id.
            assertEquals("Help: " + CallHierarchyDockable.getDockable().getHelpInfo().getTopicID(), status().getText());
            return null;
        });
    }

    /** Performs what component binds key to, as pressing key inside it does. */
    private static void press(JComponent component, KeyStroke key) {
        // Looks in the WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map, where a binding fires for any
        // focused descendant.
        Object name = component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(key);
        component.getActionMap().get(name).actionPerformed(
            new ActionEvent(component, ActionEvent.ACTION_PERFORMED, null));
    }

    /** The main window's status line. */
    private static JLabel status() {
        // Depends on the content pane using BorderLayout with the status label at SOUTH; otherwise
        // a cast fails.
        return (JLabel) ((BorderLayout) TestHost.frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.SOUTH);
    }
}
