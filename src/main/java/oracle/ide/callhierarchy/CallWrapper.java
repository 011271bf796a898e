package oracle.ide.callhierarchy;

import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingWorker;

import oracle.ide.model.Displayable;
import oracle.javatools.ui.tree.lazy.LazyParent;

/**
 * <b>VERY IMPORTANT:</b> This wrapper class has some primary uses that are
 * very important in conjunction with how the call hierarchy's lazy tree model works.
 * 
 * <ol>
 * <li> Transform the {@link Call} type into a lazy node that is applicable in
 * a generic lazy tree model, like that used in this call hierarchy API.</li>
 * <li> Since the <code>Call</code> objects have no concept of what their child
 * calls are, that work needs to be tracked outside of the <code>Call</code>.
 * This class provides an anchor point to hang that work off of.</li>
 * </ol>
 * 
 * @param <T>
 *   the call type
 */
@SuppressWarnings("hiding")
public final class CallWrapper<T extends Call>
  implements LazyParent<CallWrapper>, Displayable {
  private T call;
  
  public CallWrapper(T call) {
    this.call = call;
  }

  /**
   * Gets the associated {@link Call}.
   * 
   * @return the associated call
   */
  public T getCall() {
    return this.call;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o instanceof CallWrapper) {
      // Two wrappers are equal when their calls are equal, whatever their type parameters. A
      // wrapper holding a null call throws NullPointerException here.
      return call.equals(((CallWrapper)o).call);
    }
    
    // For any other object this is Object identity, so the result is false.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    // Equal wrappers hold equal calls, so they share the call's hash code.
    return call.hashCode();
  }

  @Override
  public SwingWorker<List<CallWrapper>, Object> getChildWorker() {
    // Children are not cached here. Every request goes to the wrapped call with the shared context
    // instance.
    return call.getChildWorker(CallHierarchyContext.getInstance());
  }

  @Override
  public String getShortLabel() {
    return call.getName();
  }

  @Override
  public String getLongLabel() {
    return call.getDescription();
  }

  @Override
  public Icon getIcon() {
    return call.getIcon();
  }
  
  @Override
  public String getToolTipText() {
    return call.getToolTipText();
  }
}
