/*
 * Checks what the host sets up at start from the manifest: the Calls tab sits right after the
 * navigator; the three actions carry their names; and Navigate and View each begin with their
 * Calls entry, bound to the registered action. It also checks that the German bundle gives its own
 * labels and failure message.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.explorer.ExplorerManager;

public class HostStartTest {

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Test
    public void manifestDocksCallsWithNavigatorAndRegistersActions() throws Exception {
        TestHost.edt(() -> {
            DockStation station = DockStation.getDockStation();
            JTabbedPane tabs = station.getGUI();
            int navigator = tabs.indexOfComponent(
                station.findDockable(ExplorerManager.getExplorerManager().getDefaultViewId()).getGUI());
            // The Calls panel must be the tab directly after the navigator's tab.
            assertSame(TestHost.gui(), tabs.getComponentAt(navigator + 1));
            assertEquals("Calls", tabs.getTitleAt(navigator + 1));

            assertEquals("Calls...", IdeAction.find(CallHierarchyController.CALL_HIERARCHY_CMD_NAME).getValue(IdeAction.NAME));
            assertEquals("Calls", IdeAction.find(CallHierarchyController.VIEW_HIERARCHY_CMD_NAME).getValue(IdeAction.NAME));
            // The sync action's name is compared with the bundle text rather than with a literal.
            assertEquals(Bundle.get(Bundle.SYNC_ACTION),
                IdeAction.find(CallHierarchyController.AUTO_SYNC_CMD_NAME).getValue(IdeAction.NAME));

            JMenuBar menus = TestHost.frame.getJMenuBar();
            assertEquals("Navigate", menus.getMenu(0).getText());
            assertSame(IdeAction.find(CallHierarchyController.CALL_HIERARCHY_CMD_NAME), menus.getMenu(0).getItem(0).getAction());
            assertEquals("View", menus.getMenu(1).getText());
            assertSame(IdeAction.find(CallHierarchyController.VIEW_HIERARCHY_CMD_NAME), menus.getMenu(1).getItem(0).getAction());
            return null;
        });
    }

    @Test
    public void germanBundleLabelsTheActionsAndTheInvalidStateMessage() {
        // Loaded by Bundle's class name, so the German resources must be found under that base
        // name.
        ResourceBundle german = ResourceBundle.getBundle(Bundle.class.getName(), Locale.GERMAN);
        assertEquals("&Ruft auf...", german.getString(Bundle.CALLHIERARCHY_ACTION));
        assertEquals("&Aufrufe", german.getString(Bundle.CALLHIERARCHY_VIEW_ACTION));
        assertEquals("Es kann keine Aufrufhierarchie generiert werden, da kein Aufruf ausgewählt wurde.",
            german.getString(Bundle.CONTROLLER_FAILURE_MSG));
    }
}
