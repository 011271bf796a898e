package oracle.ide.docking;

import java.awt.event.MouseEvent;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.help.HelpInfo;
import oracle.ide.layout.ViewId;
import oracle.ide.view.View;

/**
 * Stand-in for the host IDE's type: the base of docked windows.
 */
public abstract class DockableWindow extends View implements Dockable {

    private final ViewId viewId;

    protected DockableWindow(String viewId) {
        this.viewId = new ViewId(viewId);
    }

    @Override
    public ViewId getViewId() {
        return viewId;
    }

    @Override
    public Context getContext() {
        return getContext(null);
    }

    /** This window as view, with the mouse event that asked for a context menu. */
    public Context getContext(MouseEvent event) {
        return new Context(this, null, event);
    }

    @Override
    public String getTabName() {
        return viewId.toString();
    }

    @Override
    public Icon getTabIcon() {
        return null;
    }

    @Override
    public HelpInfo getHelpInfo() {
        return null;
    }
}
