package oracle.javatools.ui.tree.lazy;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingWorker;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Stand-in for the UI library's type: a tree node whose children are loaded the first time it
 * expands, by the worker of its LazyParent. While the worker runs the node holds one
 * LazyProgressNode; the result becomes one LazyParentNode per item. A null worker makes a leaf.
 */
public class LazyParentNode extends DefaultMutableTreeNode {

    private enum State { NEW, LOADING, LOADED }

    private final DefaultTreeModel model;

    private final LazyProgressController controller;

    private State state = State.NEW;

    public LazyParentNode(DefaultTreeModel model, LazyParent parent, LazyProgressController controller) {
        super(parent);
        this.model = model;
        this.controller = controller;
    }

    DefaultTreeModel getModel() {
        return model;
    }

    @Override
    public boolean isLeaf() {
        return state == State.LOADED && getChildCount() == 0;
    }

    /** Starts loading the children, unless they are loaded or loading. */
    void load() {
        if (state != State.NEW) {
            return;
        }
        SwingWorker<? extends List<?>, ?> worker = ((LazyParent<?>) getUserObject()).getChildWorker();
        if (worker == null) {
            state = State.LOADED;
            model.nodeStructureChanged(this);
            return;
        }
        state = State.LOADING;
        final LazyProgressNode progress = new LazyProgressNode(this, worker);
        add(progress);
        model.nodeStructureChanged(this);
        worker.addPropertyChangeListener(e -> {
            if ("state".equals(e.getPropertyName()) && e.getNewValue() == SwingWorker.StateValue.DONE) {
                loaded(worker);
            }
        });
        controller.started(worker);
        worker.execute();
    }

    /** Replaces the progress row by the worker's result; a cancelled load can start again. */
    private void loaded(SwingWorker<? extends List<?>, ?> worker) {
        removeAllChildren();
        state = State.LOADED;
        if (worker.isCancelled()) {
            state = State.NEW;
        } else {
            try {
                for (Object item : worker.get()) {
                    add(new LazyParentNode(model, (LazyParent) item, controller));
                }
            } catch (InterruptedException | ExecutionException e) {
                Logger.getLogger(LazyParentNode.class.getName()).log(Level.WARNING, "Loading children failed", e);
            }
        }
        model.nodeStructureChanged(this);
        controller.finished(worker);
    }
}
