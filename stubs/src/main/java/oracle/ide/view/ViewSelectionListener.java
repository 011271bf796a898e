package oracle.ide.view;

/**
 * Stand-in for the host IDE's type: hears of each selection (caret) change in a view.
 */
public interface ViewSelectionListener {
    void viewSelectionChanged(ViewSelectionEvent e);
}
