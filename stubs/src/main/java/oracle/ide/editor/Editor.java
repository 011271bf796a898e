package oracle.ide.editor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.view.View;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;

/**
 * Stand-in for the host IDE's type: a view that edits a node, in the main window's editor area.
 */
public abstract class Editor extends View {

    private final List<ViewSelectionListener> selectionListeners = new CopyOnWriteArrayList<>();

    public void addViewSelectionListener(ViewSelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeViewSelectionListener(ViewSelectionListener listener) {
        selectionListeners.remove(listener);
    }

    protected void fireViewSelectionChanged() {
        ViewSelectionEvent event = new ViewSelectionEvent(this);
        for (ViewSelectionListener listener : selectionListeners) {
            listener.viewSelectionChanged(event);
        }
    }
}
