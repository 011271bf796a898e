package oracle.ide.callhierarchy;

/**
 * Defines the search scope and type for the Call Hierarchy view running
 * in the IDE.
 * <p>
 * A {@link CallHierarchyProvider} can use this object to restrict its
 * search results.
 * <p>
 * The scope is <code>Scope.WORKSPACE</code> by default,
 * and the type is <code>Type.CALLERS</code> by default.
 */
public final class CallHierarchyContext
{
    /**
     * Restricts the scope of the hierarchy.
     */
    public enum Scope
    {
        WORKSPACE,
        PROJECT,
        CURRENT_WORKING_SET
    }
    
    /**
     * Whether the view should search for callers or callees.
     */
    public enum Type
    {
        CALLERS,
        CALLEES
    }
    
    
    private Scope scope = Scope.WORKSPACE;
    private Type type = Type.CALLERS;
    
    /**
     * One shared instance, reachable only inside this package. Providers read scope and type, and
     * only this package can change them.
     */
    private static CallHierarchyContext INSTANCE = new CallHierarchyContext();
    
    private CallHierarchyContext() { /* intentionally empty */ }
    
    static CallHierarchyContext getInstance()
    {
        return INSTANCE;
    }
    
    /**
     * Returns the current search scope for the Call Hierarchy view.
     * @return one of the <code>Scope</code> values,
     *   <code>WORKSPACE</code> by default.
     */
    public final Scope getScope()
    {
        return this.scope;
    }
    
    /**
     * Returns the current search type for the Call Hierarchy view
     * (callers vs. callees).
     * @return <code>Type.CALLERS</code> or
     *   <code>Type.CALLEES</code> (default:
     *   <code>CALLERS</code>)
     */
    public final Type getType()
    {
        return this.type;
    }
    
    /**
     * Stored as given with no null check, so getScope returns whatever was set last.
     */
    final void setScope(Scope scope)
    {
        this.scope = scope;
    }
    
    final void setType(Type type)
    {
        this.type = type;
    }
}
