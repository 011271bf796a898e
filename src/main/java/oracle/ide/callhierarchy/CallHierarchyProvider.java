package oracle.ide.callhierarchy;

import oracle.ide.Context;

/**
 * Supplies the root call for a context. Implementations are registered through CallHierarchyHook
 * against a node class. hasCall must agree with getCall returning non-null.
 */
public interface CallHierarchyProvider {

  /**
   * Return <tt>true</tt> if the call return from
   * {@link #getCall(Context)} is not <tt>null</tt>.
   *
   * @param context Context.
   * @return <tt>true</tt> if getCall(context) will return a non-null call.
   */
  boolean hasCall(Context context);

  /**
   * Get call for a context.  If there is no call available for
   * context, return <tt>null</tt>.
   *
   * @param context Context.
   * @return Call for context, or null if none.
   */
  Call getCall(Context context);
}
