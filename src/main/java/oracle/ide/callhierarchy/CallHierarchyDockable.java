package oracle.ide.callhierarchy;

import javax.swing.Icon;

import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockableWindow;
import oracle.ide.help.HelpInfo;
import oracle.javatools.icons.OracleIcons;

/**
 * The Call Hierarchy window as a Dockable component.
 */
final class CallHierarchyDockable
extends DockableWindow
{
    // Singleton instance of the Dockable
    private static CallHierarchyDockable instance = new CallHierarchyDockable();
    
    private static final String CALL_HIERARCHY_WINDOW_ID = "CallHierarchy";
    
    // GUI panel, created only when it is first requested.
    private CallHierarchyGUI callHierarchyGUI;

    private CallHierarchyDockable()
    {
        // The view id joins the view-type prefix with the window id.
        super("CALL_HIERARCHY_VIEW_TYPE." + CALL_HIERARCHY_WINDOW_ID);
    }
    
    static CallHierarchyDockable getDockable()
    {
        return instance;
    }
    
    @Override
    public CallHierarchyGUI getGUI()
    {
        // The panel is created on the first getGUI call. getToolbar and getContextMenu go through
        // here too.
        if (this.callHierarchyGUI == null)
            this.callHierarchyGUI = new CallHierarchyGUI(this);
        
        return this.callHierarchyGUI;
    }
    
    public HelpInfo getHelpInfo()
    {
        return new HelpInfo("f1_jed_callhierarchy_html");
    }
    
    public Toolbar getToolbar()
    {
        return getGUI().getToolbar();
    }
    
    public String getTitleName() {
        return Bundle.get("CALLHEIRARCHY_DIALOG_TITLE");
    }

    public String getTabName() {
        return getTitleName();
    }

    public Icon getTabIcon() {
        return OracleIcons.getIcon("hierarchy.png");
    }
    
    public ContextMenu getContextMenu()
    {
        return getGUI().getContextMenu();
    }
}
