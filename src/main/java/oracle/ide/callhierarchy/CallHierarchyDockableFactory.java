package oracle.ide.callhierarchy;

import oracle.ide.docking.DockStation;
import oracle.ide.docking.Dockable;
import oracle.ide.docking.DockableFactory;
import oracle.ide.docking.DockingParam;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.layout.ViewId;

public final class CallHierarchyDockableFactory
implements DockableFactory
{
    public CallHierarchyDockableFactory()
    {
        super();
    }

    public Dockable getDockable(ViewId viewId)
    {
        // The view id is ignored, and the same singleton is always returned.
        return CallHierarchyDockable.getDockable();
    }

    /**
     * Installs the Call Hierarchy viewer into the IDE, tabbed with the
     * default explorer.
     */
    public void install()
    {
        DockStation dockStation = DockStation.getDockStation();
        Dockable dockable = CallHierarchyDockable.getDockable();
        Dockable explorer = getExplorer();
        
        DockingParam dockParam = new DockingParam();
        // The explorer found below may be null when no default explorer dockable exists.
        dockParam.setTabbedWith(explorer);
        
        dockStation.dock(dockable, dockParam);
    }
    
    /**
     * Finds the Dockable of the default explorer view.
     * 
     * @return Dockable  can even be null
     */
    private Dockable getExplorer()
    {
        DockStation dockStation = DockStation.getDockStation();
        ExplorerManager mgr = ExplorerManager.getExplorerManager();
        ViewId viewId = mgr.getDefaultViewId();
        // Null when no docked window matches the default explorer view id.
        return dockStation.findDockable(viewId);
    }
}
