package oracle.ide.view;

import java.awt.Component;

import oracle.ide.Context;

/**
 * Stand-in for the host IDE's type: a window part that shows something, with its context.
 */
public abstract class View {

    public abstract Context getContext();

    public abstract Component getGUI();

    /** Whether the view is on screen now. */
    public boolean isVisible() {
        return getGUI().isShowing();
    }
}
