package oracle.javatools.ui.tree.lazy;

import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Stand-in for the UI library's type: the one row that a LazyParentNode shows while its worker
 * runs. Its user object is the item being loaded; its text follows the worker's progressText
 * property.
 */
public final class LazyProgressNode extends DefaultMutableTreeNode {

    private String progressText = "";

    LazyProgressNode(LazyParentNode parent, SwingWorker<?, ?> worker) {
        super(parent.getUserObject(), false);
        worker.addPropertyChangeListener(e -> {
            if ("progressText".equals(e.getPropertyName())) {
                progressText = String.valueOf(e.getNewValue());
                parent.getModel().nodeChanged(this);
            }
        });
    }

    public String getProgressText() {
        return progressText;
    }
}
