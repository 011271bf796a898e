package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockingParam;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Project;

/**
 * Stand-in for the host IDE: its launcher and main window. The arguments are project folders;
 * the window holds the menus that the manifests declare, the dock station (the navigator and the
 * docked windows as tabs), the editor area and a status line.
 */
public final class Ide {

    private static final List<Project> projects = new ArrayList<>();

    private static final JLabel statusLine = new JLabel(" ");

    private Ide() {
    }

    public static void main(String[] projectFolders) {
        SwingUtilities.invokeLater(() -> {
            try {
                start(projectFolders).setVisible(true);
            } catch (Exception e) {
                throw new IllegalStateException("The IDE could not start", e);
            }
        });
    }

    /**
     * Opens the workspace on projectFolders, loads every manifest, and returns the main window,
     * not yet shown. Called once, on the event thread.
     */
    public static JFrame start(String... projectFolders) throws Exception {
        for (String folder : projectFolders) {
            projects.add(new Project(new File(folder)));
        }
        JFrame frame = new JFrame("IDE");
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        DockStation.getDockStation().dock(ExplorerManager.getExplorerManager().createNavigator(projects),
                new DockingParam());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, DockStation.getDockStation().getGUI(),
                EditorManager.getEditorManager().getGUI());
        split.setDividerLocation(760);
        statusLine.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        frame.getContentPane().add(split, BorderLayout.CENTER);
        frame.getContentPane().add(statusLine, BorderLayout.SOUTH);

        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        registry.load();
        JMenuBar menuBar = registry.getMenuBar();
        frame.setJMenuBar(menuBar);
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            bindShortcuts(frame.getRootPane(), menuBar.getMenu(i));
        }
        frame.setSize(new Dimension(1400, 800));
        return frame;
    }

    /** The workspace's projects, as given at start. */
    public static List<Project> getProjects() {
        return Collections.unmodifiableList(projects);
    }

    /** The context of the editor in front, or an empty one. */
    public static Context getCurrentContext() {
        Editor editor = EditorManager.getEditorManager().getCurrentEditor();
        return editor == null ? new Context(null, null) : editor.getContext();
    }

    public static void showStatus(String message) {
        statusLine.setText(message);
    }

    /**
     * A shortcut performs its action even where the menu item is disabled, so that the action's
     * controller can tell why.
     */
    private static void bindShortcuts(JComponent root, JMenu menu) {
        for (int i = 0; i < menu.getItemCount(); i++) {
            JMenuItem item = menu.getItem(i);
            final IdeAction action = (IdeAction) item.getAction();
            KeyStroke shortcut = (KeyStroke) action.getValue(IdeAction.ACCELERATOR_KEY);
            if (shortcut != null) {
                root.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(shortcut, shortcut);
                root.getActionMap().put(shortcut, new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        action.actionPerformed(e);
                    }
                });
            }
        }
    }
}
