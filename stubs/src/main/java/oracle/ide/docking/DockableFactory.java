package oracle.ide.docking;

import oracle.ide.layout.ViewId;

/**
 * Stand-in for the host IDE's type: makes the dockables of one view type, declared in a
 * manifest; the registry calls install() at start.
 */
public interface DockableFactory {
    Dockable getDockable(ViewId viewId);
    void install();
}
