package oracle.ide.docking;

/**
 * Stand-in for the host IDE's type: where to dock a window.
 */
public final class DockingParam {

    private Dockable tabbedWith;

    public void setTabbedWith(Dockable dockable) {
        tabbedWith = dockable;
    }

    public Dockable getTabbedWith() {
        return tabbedWith;
    }
}
