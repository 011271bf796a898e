/*
 * Drives the Calls panel with calls built by the test instead of ones from a real provider, so the
 * timing of each search is set by a latch. TestCall records the direction and scope of every
 * context it is given and hands out a ChildWorker that blocks until released, letting tests see
 * the progress row, the stop button and cancellation while a search is still open. Before each
 * test showCalls brings the Calls dockable to front; each test then sets a root through the panel
 * and waits on the tree through TestHost. The helpers at the end right-click rows, rest the mouse
 * for hovers, and find toolbar buttons and showing tooltips.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;
import oracle.javatools.ui.tree.lazy.LazyProgressNode;

public class CallHierarchyGUITest {

    /** A call whose children are given; its search waits until released. */
    private static class TestCall implements Call {
        final String name;
        final List<TestCall> children;
        /**
         * One-shot latch that doInBackground awaits; it never resets, so once released every later
         * search of this call returns at once.
         */
        final CountDownLatch release = new CountDownLatch(1);
        /**
         * getChildWorker appends to both lists on every call, so the last entry is the latest
         * search's setting and the size counts the searches.
         */
        final List<CallHierarchyContext.Type> types = new ArrayList<>();
        final List<CallHierarchyContext.Scope> scopes = new ArrayList<>();
        /**
         * The last worker handed out, kept so a test can check whether it was cancelled.
         */
        ChildWorker worker;

        TestCall(String name, TestCall... children) {
            this.name = name;
            // A call built with no children gets null, and getChildWorker then returns null; that
            // is how leaves are made here, as opposed to an empty list.
            this.children = children.length == 0 ? null : Arrays.asList(children);
        }

        /**
         * Counts the latch down before any search starts, so searches of this call finish at once;
         * returning this lets it chain onto the constructor.
         */
        TestCall released() {
            release.countDown();
            return this;
        }

        @Override
        public ChildWorker getChildWorker(CallHierarchyContext context) {
            // The context is recorded before the null check, so lookups on leaves are counted too.
            types.add(context.getType());
            scopes.add(context.getScope());
            if (children == null) {
                return null;
            }
            worker = new ChildWorker() {
                @Override
                protected List<CallWrapper> doInBackground() throws InterruptedException {
                    // The progress text is set before blocking, so the progress row reads
                    // "Searching <name>" for as long as the test holds the latch.
                    setProgressText("Searching " + name);
                    release.await();
                    List<CallWrapper> wrappers = new ArrayList<>();
                    for (TestCall child : children) {
                        // Each child gets a fresh CallWrapper; wrappersOfOneCallAreOneKey checks
                        // that two wrappers of one call are equal.
                        wrappers.add(new CallWrapper<>(child));
                    }
                    return wrappers;
                }
            };
            return worker;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            return "test";
        }

        @Override
        public Icon getIcon() {
            return null;
        }

        @Override
        public String getToolTipText() {
            return null;
        }

        @Override
        public void gotoToSource() {
        }
    }

    /** A call whose hover names it. */
    private static final class HoverCall extends TestCall implements Call.HoverableCall {
        HoverCall(String name) {
            super(name);
        }

        @Override
        public Hover hover(JComponent tree, Rectangle bounds, Point mouse, List<HoverFlavor> hovers) {
            // The text names the call, and the hover test polls for exactly this string.
            return new Hover("Hover of " + name);
        }
    }

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Before
    public void showCalls() throws Exception {
        // Runs before every test, so each one starts with the Calls window in front.
        TestHost.edt(() -> {
            DockStation.getDockStation().activateDockable(CallHierarchyDockable.getDockable());
            return null;
        });
    }

    @Test
    public void childrenLoadOnExpansionAndStopCancelsASearch() throws Exception {
        TestCall leaf = new TestCall("leaf");
        // inner is released up front so expanding it needs no further release; root is not, so its
        // first search stays open.
        TestCall inner = new TestCall("inner", new TestCall("deep")).released();
        TestCall root = new TestCall("root", inner, leaf);
        JTree tree = TestHost.tree();
        JButton stop = button(Bundle.get("TOOLBAR_STOP"));
        TestHost.edt(() -> {
            TestHost.gui().setRoot(root, true);
            return null;
        });
        // While root is held the tree has exactly two rows: root and a LazyProgressNode carrying
        // the worker's progress text.
        TestHost.waitFor("progress row", () -> tree.getRowCount() == 2 && tree.getPathForRow(1).getLastPathComponent()
            instanceof LazyProgressNode && ((LazyProgressNode) tree.getPathForRow(1).getLastPathComponent())
            .getProgressText().equals("Searching root"));
        // The stop button is enabled while a search is running.
        assertTrue(TestHost.edt(stop::isEnabled));

        // Releasing root lets its search finish; the children replace the progress row in the
        // order given.
        root.release.countDown();
        TestHost.waitFor("children", () -> TestHost.childNames(tree.getModel().getRoot()).equals(List.of("inner", "leaf")));
        TestHost.waitFor("search over", () -> !stop.isEnabled());
        TestHost.edt(() -> {
            // Row 1 is inner; whether inner's progress row or its loaded child appears under it,
            // the last row is still leaf, so both expansions reach the intended nodes.
            tree.expandRow(1);
            tree.expandRow(tree.getRowCount() - 1);
            return null;
        });
        TestHost.waitFor("grandchild", () -> TestHost.childNames(tree.getPathForRow(1).getLastPathComponent())
            .equals(List.of("deep")));
        // leaf has no children, so getChildWorker returned null and the model reports leaf as a
        // leaf with no progress row.
        assertTrue(TestHost.edt(() -> tree.getModel().isLeaf(tree.getPathForRow(tree.getRowCount() - 1).getLastPathComponent())));

        // endless is never released, so its search runs until stop is pressed.
        TestCall endless = new TestCall("endless", leaf);
        TestHost.edt(() -> {
            TestHost.gui().setRoot(endless, true);
            return null;
        });
        TestHost.waitFor("search running", stop::isEnabled);
        TestHost.edt(() -> {
            stop.doClick();
            return null;
        });
        // After stop only the root row is left, so the progress row has been removed and not left
        // behind.
        TestHost.waitFor("search stopped", () -> !stop.isEnabled() && tree.getRowCount() == 1);
        // Stop has to cancel the worker itself, not only clear the row.
        assertTrue(endless.worker.isCancelled());
    }

    @Test
    public void contextMenuItemsAreDisabledOnAProgressRow() throws Exception {
        TestCall root = new TestCall("root", new TestCall("child"));
        JTree tree = TestHost.tree();
        TestHost.edt(() -> {
            TestHost.gui().setRoot(root, true);
            return null;
        });
        // Two rows means root plus its progress row, because root is still held.
        TestHost.waitFor("progress row", () -> tree.getRowCount() == 2);
        try {
            // Both menu items are enabled on a call row and both are disabled on the progress row.
            assertEquals(List.of(true, true), menuItemsEnabledOnRow(tree, 0));
            assertEquals(List.of(false, false), menuItemsEnabledOnRow(tree, 1));
        } finally {
            // Releasing in finally keeps the worker thread from staying blocked after a failed
            // assertion.
            root.release.countDown();
        }
    }

    @Test
    public void theContextMenuKeyShowsTheMenuUnderTheSelectedRow() throws Exception {
        JTree tree = TestHost.tree();
        TestHost.edt(() -> {
            TestHost.gui().setRoot(new TestCall("root"), true);
            tree.setSelectionRow(0);
            // Looks up the action bound to Shift+F10 in the tree's input map and runs it directly,
            // as pressing the key would.
            Object name = tree.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_DOWN_MASK));
            tree.getActionMap().get(name).actionPerformed(new ActionEvent(tree, ActionEvent.ACTION_PERFORMED, null));
            ContextMenu menu = CallHierarchyDockable.getDockable().getContextMenu();
            assertTrue(menu.isVisible());
            Rectangle row = tree.getRowBounds(0);
            // The menu is expected at the horizontal middle of the row and two pixels above its
            // bottom edge, taken in tree coordinates and then converted to screen coordinates.
            Point expected = new Point(row.x + row.width / 2, row.y + row.height - 2);
            SwingUtilities.convertPointToScreen(expected, tree);
            assertEquals(expected, menu.getLocationOnScreen());
            menu.setVisible(false);
            return null;
        });
    }

    @Test
    public void aNewWindowGivesItsToolbarAndContextMenuBeforeItsPanelIsAskedFor() throws Exception {
        // Reflection builds fresh dockables, separate from the one getDockable returns.
        Constructor<CallHierarchyDockable> constructor = CallHierarchyDockable.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        TestHost.edt(() -> {
            CallHierarchyDockable one = constructor.newInstance();
            // One instance is asked for its toolbar first and the other for its context menu
            // first; in each case the panel must then return that same object, not a second one.
            Toolbar toolbar = one.getToolbar();
            assertSame(one.getGUI().getToolbar(), toolbar);
            CallHierarchyDockable other = constructor.newInstance();
            ContextMenu menu = other.getContextMenu();
            assertSame(other.getGUI().getContextMenu(), menu);
            return null;
        });
    }

    @Test
    public void wrappersOfOneCallAreOneKey() {
        TestCall call = new TestCall("call");
        // Two wrappers of the same call must be equal with equal hash codes, so the set keeps only
        // one.
        assertEquals(1, new HashSet<>(List.of(new CallWrapper<>(call), new CallWrapper<>(call))).size());
    }

    @Test
    public void directionAndScopeChangesRerunTheRoot() throws Exception {
        TestCall root = new TestCall("root", new TestCall("child")).released();
        // The combos in layout order are direction (0), scope (1) and history (2), and the other
        // tests index them the same way.
        List<JComboBox> combos = TestHost.find(TestHost.gui(), JComboBox.class);
        TestHost.edt(() -> {
            // setRoot with true starts one search, which is the first entry in root.types.
            TestHost.gui().setRoot(root, true);
            try {
                combos.get(0).setSelectedItem(CallHierarchyContext.Type.CALLEES);
                assertEquals(CallHierarchyContext.Type.CALLEES, root.types.get(root.types.size() - 1));
                combos.get(1).setSelectedItem(CallHierarchyContext.Scope.PROJECT);
                assertEquals(CallHierarchyContext.Scope.PROJECT, root.scopes.get(root.scopes.size() - 1));
                // Three searches in all: one from setRoot and one from each combo change.
                assertEquals(3, root.types.size());
            } finally {
                // CALLERS and WORKSPACE are put back in finally, because this panel is shared by
                // every later test in the same JVM.
                combos.get(0).setSelectedItem(CallHierarchyContext.Type.CALLERS);
                combos.get(1).setSelectedItem(CallHierarchyContext.Scope.WORKSPACE);
            }
            return null;
        });
    }

    @Test
    public void historyKeepsTheTwentyLatestRootsNewestFirst() throws Exception {
        List<TestCall> calls = new ArrayList<>();
        // 22 roots, two more than the history keeps.
        for (int i = 0; i < 22; i++) {
            calls.add(new TestCall("call" + i));
        }
        JComboBox history = TestHost.find(TestHost.gui(), JComboBox.class).get(2);
        TestHost.edt(() -> {
            for (TestCall call : calls) {
                // With false the root is set without starting a search.
                TestHost.gui().setRoot(call, false);
            }
            // After 22 roots, call21 is the current root and is not listed; the history runs from
            // call20 at index 0 down to call1 at index 19, and call0 has dropped off.
            assertEquals(20, history.getItemCount());
            assertEquals(calls.get(20), history.getItemAt(0));
            assertEquals(calls.get(1), history.getItemAt(19));

            // Choosing call5 from the history makes it the root and puts call21, the root it
            // replaced, at the front, while the count stays at 20.
            history.setSelectedItem(calls.get(5));
            assertEquals("call5", TestHost.name(TestHost.tree().getModel().getRoot()));
            assertEquals(calls.get(21), history.getItemAt(0));
            assertEquals(20, history.getItemCount());

            // Re-rooting at whatever the history has selected, this time with a search, must leave
            // that call as the root.
            TestCall held = (TestCall) history.getSelectedItem();
            TestHost.gui().setRoot(held, true);
            assertEquals(held.getName(), TestHost.name(TestHost.tree().getModel().getRoot()));
            return null;
        });
    }

    @Test
    public void baseOnThisCallMakesTheRowTheRootAndKeepsTheOldRootInHistory() throws Exception {
        TestCall root = new TestCall("root", new TestCall("child")).released();
        JTree tree = TestHost.tree();
        JComboBox history = TestHost.find(TestHost.gui(), JComboBox.class).get(2);
        TestHost.edt(() -> {
            TestHost.gui().setRoot(root, true);
            return null;
        });
        TestHost.waitFor("child", () -> TestHost.childNames(tree.getModel().getRoot()).equals(List.of("child")));
        TestHost.edt(() -> {
            // Item 1 of the row's context menu is the base-on-this-call entry; clicking it
            // re-roots the tree at child.
            menuItemsOnRow(tree, 1).get(1).doClick();
            CallHierarchyDockable.getDockable().getContextMenu().setVisible(false);
            assertEquals("child", TestHost.name(tree.getModel().getRoot()));
            // The replaced root goes to the front of the history.
            assertSame(root, history.getItemAt(0));
            return null;
        });
    }

    @Test
    public void restingOnTheRowOfAHoverableCallShowsItsHover() throws Exception {
        TestCall root = new TestCall("root", new HoverCall("hoverable")).released();
        JTree tree = TestHost.tree();
        TestHost.edt(() -> {
            TestHost.gui().setRoot(root, true);
            return null;
        });
        TestHost.waitFor("child", () -> TestHost.childNames(tree.getModel().getRoot()).equals(List.of("hoverable")));
        Rectangle row = TestHost.edt(() -> tree.getRowBounds(1));
        // Five pixels inside the row of the hoverable child.
        restMouse(tree, row.x + 5, row.y + 5);
        TestHost.waitFor("hover", () -> "Hover of hoverable".equals(shownHover()));

        // Twenty pixels past the row's right end is off every row, so the hover must go away.
        restMouse(tree, row.x + row.width + 20, row.y + 5);
        Thread.sleep(1000);
        assertNull(TestHost.edt(CallHierarchyGUITest::shownHover));
        Rectangle rootRow = TestHost.edt(() -> tree.getRowBounds(0));
        // The root is a plain TestCall, not a HoverableCall, so no hover may show there; the sleep
        // gives a wrong hover time to appear.
        restMouse(tree, rootRow.x + 5, rootRow.y + 5);
        Thread.sleep(1000);
        assertNull(TestHost.edt(CallHierarchyGUITest::shownHover));
    }

    /** Right-clicks row; the enabled state of the context menu's items. */
    private static List<Boolean> menuItemsEnabledOnRow(JTree tree, int row) throws Exception {
        // The menu is hidden again afterwards, so the next right-click opens it fresh.
        return TestHost.edt(() -> {
            List<Boolean> enabled = new ArrayList<>();
            for (JMenuItem item : menuItemsOnRow(tree, row)) {
                enabled.add(item.isEnabled());
            }
            CallHierarchyDockable.getDockable().getContextMenu().setVisible(false);
            return enabled;
        });
    }

    /** Right-clicks row, on the event thread; the items of the context menu that shows. */
    private static List<JMenuItem> menuItemsOnRow(JTree tree, int row) {
        Rectangle bounds = tree.getRowBounds(row);
        // A button-3 press with popupTrigger set, five pixels into the row, is the event expected
        // to open the context menu.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
            InputEvent.BUTTON3_DOWN_MASK, bounds.x + 5, bounds.y + 5, 1, true, MouseEvent.BUTTON3));
        assertTrue(CallHierarchyDockable.getDockable().getContextMenu().isVisible());
        // The items come back in layout order, so index 1 is the second entry.
        return TestHost.find(CallHierarchyDockable.getDockable().getContextMenu(), JMenuItem.class);
    }

    /** Moves the mouse to x, y of tree, where it rests. */
    private static void restMouse(JTree tree, int x, int y) throws Exception {
        TestHost.edt(() -> {
            Point screen = new Point(x, y);
            SwingUtilities.convertPointToScreen(screen, tree);
            // A MOUSE_MOVED event with no button, carrying both tree-relative and screen
            // coordinates; no further move follows, so the mouse rests at that spot.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0, x, y,
                screen.x, screen.y, 0, false, MouseEvent.NOBUTTON));
            return null;
        });
    }

    /** The text of the hover that shows, or null for none. */
    private static String shownHover() {
        // Every window is scanned, because a Swing tooltip can appear in its own window outside
        // the main frame.
        for (Window window : Window.getWindows()) {
            for (JToolTip tip : TestHost.find(window, JToolTip.class)) {
                if (tip.isShowing()) {
                    return tip.getTipText();
                }
            }
        }
        return null;
    }

    /**
     * Buttons are matched by their text, so the first panel button whose text equals the bundle
     * string wins; the test fails if none matches.
     */
    private static JButton button(String text) {
        for (JButton button : TestHost.find(TestHost.gui(), JButton.class)) {
            if (text.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }
}
