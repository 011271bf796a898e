/*
 * Handles three IDE actions, each matched by reference against the action found for its command
 * name. The call action turns automatic sync off when it is on, opens the window, and roots the
 * hierarchy at the first call any provider returns. The view action only opens the window. The
 * sync toggle applies its state to the shared auto controller and to the stored option. update
 * enables the call action only when some provider has a call for the context.
 */
package oracle.ide.callhierarchy;

import oracle.ide.Context;
import oracle.ide.config.Preferences;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.TriggerController;
import oracle.ide.docking.DockStation;

/**
 * Handles the Call Hierarchy actions.
 */
public class CallHierarchyController
implements TriggerController
{
    public static final String CALL_HIERARCHY_CMD_NAME = "oracle.ide.callhierarchy.call-hierarchy";
    public static final String VIEW_HIERARCHY_CMD_NAME = "oracle.ide.callhierarchy.view-call-hierarchy";
    public static final String AUTO_SYNC_CMD_NAME = "oracle.ide.callhierarchy.sync";
    
    /**
     * Found once when the class loads; handleEvent and update compare incoming actions against
     * these references.
     */
    private static final IdeAction callAction = IdeAction.find(CALL_HIERARCHY_CMD_NAME);
    private static final IdeAction viewAction = IdeAction.find(VIEW_HIERARCHY_CMD_NAME);
    private static final IdeAction syncAction = IdeAction.find(AUTO_SYNC_CMD_NAME);
    
    /**
     * Shared by all controller instances; the sync toggle and the call action both change its
     * state.
     */
    static final CallHierarchyAutoController autoController = new CallHierarchyAutoController();
    
    public CallHierarchyController()
    {
        super();
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
        if (action == callAction)
        {
            // An explicit request turns sync off first, so a later automatic update does not
            // replace the chosen root; the stored option is cleared to match.
            if(syncAction.getState()){
                autoController.setActive(false);
                CallHierarchyOptions options = CallHierarchyOptions.getInstance(Preferences.getPreferences());
                options.setAutoEnabled(false);
            }
            // The window opens even when no provider gives a call, and its root is then left
            // unchanged.
            showDockable();
            for (CallHierarchyProvider provider : CallHierarchyHook.get().getProviders(context.getNode()))
            {
                Call call = provider.getCall(context);
                
                if (call != null)
                {
                    CallHierarchyDockable.getDockable().getGUI().setRoot(call, true);
                    break;
                }
            }
            return true;
        }
        else if (action == viewAction)
        {
            showDockable();
            return true;
        }
        else if (action == syncAction)
        {
            // called when the sync toggle action is triggered
            autoController.setActive(syncAction.getState());
            // The stored option gets the same toggle state as the auto controller, keeping the two
            // in step.
            CallHierarchyOptions options = CallHierarchyOptions.getInstance(Preferences.getPreferences());
            options.setAutoEnabled(syncAction.getState());
            return true;
        }
      
        // Returning false tells the caller this controller does not handle the action.
        return false;
    }

    private void showDockable()
    {
        DockStation dockStation = DockStation.getDockStation();
        final CallHierarchyDockable hierarchyDockable = CallHierarchyDockable.getDockable();
        dockStation.activateDockable(hierarchyDockable);
    }

    public boolean update(IdeAction action, Context context)
    {
        if (action == callAction)
        {
            // Starts false, so with no providers, or none reporting a call, the action stays
            // disabled.
            boolean enabled = false;
            
            // go through all providers and see if any of them have a call
            // for this symbol
            for (CallHierarchyProvider provider : CallHierarchyHook.get().getProviders(context.getNode()))
            {
                if (provider.hasCall(context))
                {
                    enabled = true;
                    break;
                }
            }
            
            action.setEnabled(enabled);
            return true;
        }
        else if (action == viewAction)
        {
            // Returning true marks the action as handled without changing its enabled state.
            return true;
        }
        else if (action == syncAction)
        {
            return true;
        }
        else
            return false;
    }

    /**
     * @see TriggerController#getInvalidStateMessage(IdeAction, Context)
     */
    public Object getInvalidStateMessage(IdeAction action,
                                              Context context)
    {
        // The same message is returned for every action and context.
        return Bundle.get("CONTROLLER_FAILURE_MSG");
    }

    
}
