package oracle.ide.callhierarchy;

import oracle.ide.Context;

/**
 * getAutoCall returns null when the Context yields no Call; callers must check.
 */
public interface CallHierarchyAuto {
     
    /**
     * See if there is a Call that can be determined from the context
     *
     * @return Call or null if no Call was found
     */
    Call getAutoCall(Context context);
     
    
}
