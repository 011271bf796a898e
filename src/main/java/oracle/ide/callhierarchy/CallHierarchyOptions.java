package oracle.ide.callhierarchy;

import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.util.Copyable;

/**
 * Call hierarchy preferences held in a hash structure stored under KEY_SETTINGS.
 */
public class CallHierarchyOptions extends HashStructureAdapter
                                  implements Copyable {

  /**
   * Key where settings are stored in PropertyStorage.
   */
  public static final String KEY_SETTINGS = "CallHierarchyOptions";

  /**
   * The XML namespace URL of the settings.
   */
  public static final String NS_URL = "http://xmlns.oracle.com/ide/hash";

  /**
   * The XML root element qualified name of the settings.
   */
  public static final String ROOTQNAME = "call-hierarchy-preferences";

  private CallHierarchyOptions(final HashStructure hash) {
    super(hash);
  }

  /**
   * Retrieve an instance of call hierarchy option values from the
   * <code>PropertyStorage</code>.
   */
  public static CallHierarchyOptions getInstance(
    final PropertyStorage storage) {
    // Each call makes a new wrapper around the structure findOrCreate returns for KEY_SETTINGS.
    return (new CallHierarchyOptions(
      findOrCreate(storage, KEY_SETTINGS)));
  }

  /**
   * Indicate whether root changes to sync with selections in the
   * workspace.
   */
  public boolean isAutoEnabled() {
    // Defaults to false when the value was never stored.
    return (_hash.getBoolean(AUTO_ENABLED, false));
  }

  /**
   * Set whether root changes to sync with selections in the
   * workspace.
   * @param enabled <tt>true</tt> if automatically synchronize.
   */
  public void setAutoEnabled(final Boolean enabled) {
    // The stored value is written only when it differs from the current one.
    if (enabled == isAutoEnabled()) {
      return;
    }
    _hash.putBoolean(AUTO_ENABLED, enabled);
  }

  private static final String AUTO_ENABLED = "autoEnable";
}
