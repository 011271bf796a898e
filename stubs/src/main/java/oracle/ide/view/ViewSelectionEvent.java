package oracle.ide.view;

import java.util.EventObject;

/**
 * Stand-in for the host IDE's type: the selection of the view that is its source changed.
 */
public final class ViewSelectionEvent extends EventObject {

    public ViewSelectionEvent(View view) {
        super(view);
    }

    public View getView() {
        return (View) getSource();
    }
}
