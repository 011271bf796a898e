package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Stand-in for the host IDE's type: the controller that a manifest gives an action.
 */
public interface TriggerController {

    /** Performs action; true where this controller handled it. */
    boolean handleEvent(IdeAction action, Context context);

    /** Sets action's enabled state for context; true where this controller handled it. */
    boolean update(IdeAction action, Context context);

    /** What the status line shows when action is invoked while disabled. */
    Object getInvalidStateMessage(IdeAction action, Context context);
}
