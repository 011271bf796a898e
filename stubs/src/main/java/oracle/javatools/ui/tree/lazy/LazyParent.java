package oracle.javatools.ui.tree.lazy;

import java.util.List;

import javax.swing.SwingWorker;

/**
 * Stand-in for the UI library's type: a tree item whose children are loaded by a worker.
 */
public interface LazyParent<T> {

    /** A new worker that loads the children, or null for none (a leaf). */
    SwingWorker<List<T>, ?> getChildWorker();
}
