/*
 * Holds the default call hierarchy UI strings and gives static access to them. getBundle loads the
 * bundle once by this class's name, so ResourceBundle picks a locale subclass such as Bundle_de
 * when one matches. For keys that subclass lacks, it falls back to this class's contents. get and
 * res return the raw string for a key. format fills {0}-style placeholders through MessageFormat.
 * The String constants repeat the keys so callers need not type literals.
 */
package oracle.ide.callhierarchy;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Bundle extends ListResourceBundle {

    /**
     * Cached after the first getBundle call, so the locale in effect at that moment fixes the
     * strings for the rest of the run.
     */
    private static ResourceBundle instance;
    
    public final static ResourceBundle getBundle() {
        if (instance == null) {
            // Loading by class name lets ResourceBundle choose among Bundle, Bundle_en, Bundle_de,
            // Bundle_es, Bundle_fr and Bundle_it by locale.
            instance = ResourceBundle.getBundle(Bundle.class.getName());
        }
        return instance;
    }
    
    public static String get(String key) {
        // getString throws MissingResourceException when no bundle in the chain has the key.
        return getBundle().getString(key);
    }

    /**
     * Same lookup as get, under another name for callers that use res.
     */
    public static String res(String key) {
        return get(key);
    }
    
    /**
     * Example: format(SCOPE_TOOLTIP, "Project") turns the English pattern "Scope: {0}" into
     * "Scope: Project". Keys without placeholders come back unchanged apart from MessageFormat
     * quoting rules.
     */
    public static String format(String key, Object... arguments) {
        return MessageFormat.format(get(key), arguments);
    }
    
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a key and its English text. Locale subclasses must use the same keys for their
     * rows to replace these.
     */
    final static Object[][] contents = {
        { "CALLHIERARCHY_ACTION", "&Calls..."},
        { "CALLHIERARCHY_VIEW_ACTION", "C&alls"}, 
        { "SYNC_ACTION", "Auto Sync Call Hierarchy with Editor"},
        { "NAVIGATE_CATEGORY", "Navigate"},
        { "VIEW_CATEGORY", "View"},
        { "CALLHEIRARCHY_DIALOG_TITLE", "Calls"},
        { "SCOPE_TOOLTIP", "Scope: {0}"},
        { "SCOPE_WORKSPACE", "Application"},
        { "SCOPE_PROJECT", "Project"},
        { "SCOPE_WORKING_SET", "Working Set"},
        { "TYPE_TOOLTIP", "Direction: {0}"},
        { "TYPE_CALLERS", "Calls To"},
        { "TYPE_CALLEES", "Calls From"},
        { "TOOLBAR_REFRESH", "Refresh"},
        { "TOOLBAR_STOP", "Stop Searching"},
        { "TOOLBAR_HISTORY", "Recent Call History"},
        { "MENU_GO_TO_SOURCE", "Go To &Source"},
        { "MENU_BASE_ON_THIS_CALL", "&Base On This Call"},
        { "CONTROLLER_FAILURE_MSG", "A call hierarchy can't be generated "
            + "as there is no call selected."},
    };

    /**
     * Each constant's value must equal its key in contents exactly, or lookups through it fail.
     */
    public final static String CALLHIERARCHY_ACTION = "CALLHIERARCHY_ACTION";
    public final static String CALLHIERARCHY_VIEW_ACTION = "CALLHIERARCHY_VIEW_ACTION";
    public final static String SYNC_ACTION = "SYNC_ACTION";
    public final static String NAVIGATE_CATEGORY = "NAVIGATE_CATEGORY";
    public final static String VIEW_CATEGORY = "VIEW_CATEGORY";
    public final static String CALLHEIRARCHY_DIALOG_TITLE = "CALLHEIRARCHY_DIALOG_TITLE";
    public final static String SCOPE_TOOLTIP = "SCOPE_TOOLTIP";
    public final static String SCOPE_WORKSPACE = "SCOPE_WORKSPACE";
    public final static String SCOPE_PROJECT = "SCOPE_PROJECT";
    public final static String SCOPE_WORKING_SET = "SCOPE_WORKING_SET";
    public final static String TYPE_TOOLTIP = "TYPE_TOOLTIP";
    public final static String TYPE_CALLERS = "TYPE_CALLERS";
    public final static String TYPE_CALLEES = "TYPE_CALLEES";
    public final static String TOOLBAR_REFRESH = "TOOLBAR_REFRESH";
    public final static String TOOLBAR_STOP = "TOOLBAR_STOP";
    public final static String TOOLBAR_HISTORY = "TOOLBAR_HISTORY";
    public final static String MENU_GO_TO_SOURCE  = "MENU_GO_TO_SOURCE";
    public final static String MENU_BASE_ON_THIS_CALL = "MENU_BASE_ON_THIS_CALL";
    public final static String CONTROLLER_FAILURE_MSG = "CONTROLLER_FAILURE_MSG";
}
