package oracle.ide.callhierarchy;

import java.util.logging.Level;

import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Node;
import oracle.ide.util.ClassUtils;

/**
 * For internal use only. Not part of the public API.
 * 
 * A class that references a description of a <tt>CallHierarchyProvider</tt>
 * extension
 */
final class CallHierarchyProviderReference {
  private final MetaClass<CallHierarchyProvider> providerClass;
  private final MetaClass<Node> nodeClass;
  private CallHierarchyProvider provider;

  
  /**
   * Create a new reference to a call hierarchy provider
   * 
   * @param providerClass
   *        the call hierarchy provider implementation class
   * @param nodeClass
   *        the type of node supported by the call hierarchy provider
   */
  public CallHierarchyProviderReference(
    final MetaClass<CallHierarchyProvider> providerClass,
    final MetaClass<Node> nodeClass) {
    this.providerClass = providerClass;
    this.nodeClass = nodeClass;
  }
  
  /**
   * Instantiates the provider from the class if needed
   * and returns it.
   * 
   * @return
   *   the <code>CallHierarchyProvider</code> object or <code>null</code>
   *   if an appropriate object cannot be instantiated
   */
  synchronized CallHierarchyProvider provider() {
    try {
      // Synchronized check-and-create makes the provider at most once while creation succeeds.
      // After a failure it stays null, and each later call tries again.
      if (provider == null) {
        provider = providerClass.newInstance();        
      }
    } catch (Exception e) {
      ExtensionRegistry
        .getExtensionRegistry()
        .getLogger().log(Level.SEVERE, 
        "Failed to create call-hierarchy provider from class " // NOTRANS
        + providerClass.getClassName(), e);
    }
    return provider;
  }
  
  /**
   * Does this provider support the specified node?
   * 
   * @param node
   *   supplied node object
   * @return
   *   true if the node is supported
   */
  boolean canProvide(Node node) {
    // The supported type is compared by class name only. A null node throws NullPointerException.
    return ClassUtils.isInstanceOf(node.getClass(), nodeClass.getClassName());
  }

}
