package oracle.ide.explorer;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.docking.DockableWindow;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.OpenEditorOptions;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.layout.ViewId;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;

/**
 * Stand-in for the host IDE's type: owns the navigator, a plain dockable that lists the
 * workspace's projects and their files; double-click on a file opens it.
 */
public final class ExplorerManager {

    private static final ExplorerManager instance = new ExplorerManager();

    private static final String NAVIGATOR_VIEW_ID = "NAVIGATOR_VIEW_TYPE.Navigator";

    private ExplorerManager() {
    }

    public static ExplorerManager getExplorerManager() {
        return instance;
    }

    public ViewId getDefaultViewId() {
        return new ViewId(NAVIGATOR_VIEW_ID);
    }

    /** A navigator on projects. */
    public DockableWindow createNavigator(List<Project> projects) {
        return new Navigator(projects);
    }

    private static final class Navigator extends DockableWindow {

        private final JScrollPane gui;

        Navigator(List<Project> projects) {
            super(NAVIGATOR_VIEW_ID);
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("Workspace");
            for (Project project : projects) {
                DefaultMutableTreeNode folder = new DefaultMutableTreeNode(project);
                for (URL file : project.getFiles()) {
                    folder.add(new DefaultMutableTreeNode(new FileEntry(project, file)));
                }
                root.add(folder);
            }
            JTree tree = new JTree(root);
            tree.setRootVisible(false);
            for (int row = 0; row < tree.getRowCount(); row++) {
                tree.expandRow(row);
            }
            tree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                    if (e.getClickCount() == 2 && path != null) {
                        Object entry = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                        if (entry instanceof FileEntry) {
                            ((FileEntry) entry).open();
                        }
                    }
                }
            });
            gui = new JScrollPane(tree);
        }

        @Override
        public Component getGUI() {
            return gui;
        }

        @Override
        public String getTabName() {
            return "Navigator";
        }
    }

    /** A file of a project, shown by its path in the project. */
    private static final class FileEntry {

        private final Project project;

        private final URL url;

        FileEntry(Project project, URL url) {
            this.project = project;
            this.url = url;
        }

        void open() {
            try {
                Context context = Context.newIdeContext(NodeFactory.findOrCreate(url));
                context.setProject(project);
                EditorManager.getEditorManager().openEditor(new OpenEditorOptions(context, CodeEditor.class));
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalArgumentException("Cannot open URL: " + url, e);
            }
        }

        @Override
        public String toString() {
            return url.toExternalForm().substring(project.getURL().toExternalForm().length());
        }
    }
}
