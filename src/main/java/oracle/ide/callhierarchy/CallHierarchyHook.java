/*
 * Gathers call hierarchy provider registrations from extension hash structures into a list of
 * references, each pairing a provider MetaClass with the Node MetaClass it applies to. Its
 * listener fills the list both from each newly visited element and from the combined structure
 * when the listener attaches. getProviders filters that list for a given node, and get fetches the
 * registered hook instance by its element name.
 */
package oracle.ide.callhierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;

import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;
import oracle.ide.extension.HashStructureHookEvent;
import oracle.ide.extension.HashStructureHookListener;
import oracle.ide.extension.LazyClassAdapter;
import oracle.ide.extension.RegisteredByExtension;
import oracle.ide.model.Node;
import oracle.javatools.data.HashStructure;

/**
 * This hook collects information about the call hierarchy providers.
 */
@RegisteredByExtension("oracle.ide.callhierarchy")
final class CallHierarchyHook extends HashStructureHook {

  /**
   * The listener is attached in the constructor, so the list fills as the extension registry calls
   * back.
   */
  CallHierarchyHook() {
    super();
    addHashStructureHookListener(new HashStructureHookListener() {
      @Override
      public void elementVisited(final HashStructureHookEvent e) {
        // A newly visited element adds only its own providers.
        addProviders(e.getNewElementHashStructure());
      }

      @Override
      public void listenerAttached(final HashStructureHookEvent e) {
        // On attach, the combined structure adds the providers registered so far.
        addProviders(e.getCombinedHashStructure());
      }
    });
  }

  private static final ElementName NAME =
    new ElementName("http://xmlns.oracle.com/ide/extension", "call-hierarchy");

  /**
   * Get singleton.
   *
   * @return Singleton.
   */
  public static CallHierarchyHook get() {

    // The cast holds only if the hook registered under NAME is this class.
    return ((CallHierarchyHook)
             ExtensionRegistry.getExtensionRegistry().getHook(NAME));
  }

  /**
   * Add providers.
   *
   * @param hs HashStructure.
   */
  private void addProviders(final HashStructure hs) {

    // A null structure or a missing "provider" list adds nothing.
    if (hs == null) {
      return;
    }
    final List newProviderRefs = hs.getAsList("provider");
    if (newProviderRefs == null) {
      return;
    }
    for (Object o : newProviderRefs) {
      final HashStructure hsProvider = (HashStructure) o;
      final HashStructure classHash =
        hsProvider.getHashStructure("provider-class");
      // The class name is the text of the provider-class element; the node-class element is read
      // the same way.
      MetaClass<CallHierarchyProvider> providerClass =
        LazyClassAdapter.getInstance(classHash).getMetaClass("#text");
      final HashStructure nodeHash =
        hsProvider.getHashStructure("node-class");
      MetaClass<Node> nodeClass =
        LazyClassAdapter.getInstance(nodeHash).getMetaClass("#text");
      // References are appended in visit order, and getProviders returns providers in that order.
      providerRefs.add(new CallHierarchyProviderReference(providerClass,
                                                          nodeClass));
    }
  }

  /**
   * Get call hierarchy providers for a node.
   *
   * @param node Node.
   * @return Call hierarchy providers.
   */
  Collection<CallHierarchyProvider> getProviders(final Node node) {

    // A null node gives an empty list rather than null.
    if (node == null) {
      return (Collections.<CallHierarchyProvider>emptyList());
    }
    final Collection<CallHierarchyProvider> providers =
      new ArrayList<CallHierarchyProvider>();
    for (CallHierarchyProviderReference providerRef : providerRefs) {
      // A reference counts only if it accepts the node and also yields a non-null provider.
      if (providerRef.canProvide(node) && providerRef.provider() != null) {
        providers.add(providerRef.provider());
      }
    }

    return (providers);
  }

  /**
   * Filled only by addProviders and read by getProviders.
   */
  private Collection<CallHierarchyProviderReference> providerRefs =
    new ArrayList<CallHierarchyProviderReference>();
}
