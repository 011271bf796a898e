package oracle.javatools.ui.tree.lazy;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeWillExpandListener;

/**
 * Stand-in for the UI library's type: loads a LazyParentNode's children when it expands (a new
 * root at once), and fires the property progressActive, true while any load runs and false after.
 */
public final class LazyProgressController {

    private final PropertyChangeSupport support = new PropertyChangeSupport(this);

    private final List<SwingWorker<?, ?>> running = new ArrayList<>();

    public LazyProgressController(JTree tree) {
        tree.addTreeWillExpandListener(new TreeWillExpandListener() {
            @Override
            public void treeWillExpand(TreeExpansionEvent e) {
                load(e.getPath().getLastPathComponent());
            }

            @Override
            public void treeWillCollapse(TreeExpansionEvent e) {
            }
        });
        // The tree shows a new root expanded without asking, so a new root loads at once.
        tree.getModel().addTreeModelListener(new TreeModelListener() {
            private Object root;

            @Override
            public void treeStructureChanged(TreeModelEvent e) {
                if (e.getTreePath() != null && e.getTreePath().getPathCount() == 1
                        && e.getTreePath().getLastPathComponent() != root) {
                    root = e.getTreePath().getLastPathComponent();
                    load(root);
                }
            }

            @Override
            public void treeNodesChanged(TreeModelEvent e) {
            }

            @Override
            public void treeNodesInserted(TreeModelEvent e) {
            }

            @Override
            public void treeNodesRemoved(TreeModelEvent e) {
            }
        });
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        support.addPropertyChangeListener(listener);
    }

    /** Cancels every running load; their nodes drop their progress rows. */
    public void cancelProgress() {
        for (SwingWorker<?, ?> worker : new ArrayList<>(running)) {
            worker.cancel(true);
        }
    }

    private static void load(Object node) {
        if (node instanceof LazyParentNode) {
            ((LazyParentNode) node).load();
        }
    }

    void started(SwingWorker<?, ?> worker) {
        running.add(worker);
        if (running.size() == 1) {
            support.firePropertyChange("progressActive", false, true);
        }
    }

    void finished(SwingWorker<?, ?> worker) {
        if (running.remove(worker) && running.isEmpty()) {
            support.firePropertyChange("progressActive", true, false);
        }
    }
}
