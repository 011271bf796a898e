/*
 * German strings for the call hierarchy UI, chosen by ResourceBundle when the locale is German.
 * Bundle.getBundle loads it by name, so this class is not referenced directly. It has the same
 * keys as the default Bundle, and any key missing here falls back to the default table through the
 * parent chain. The {0} placeholders in the tooltip patterns stay in place, so Bundle.format fills
 * them the same way it fills the English ones. The key constants at the end copy Bundle's and must
 * keep exactly the same string values.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

public class Bundle_de extends ListResourceBundle {

    /**
     * ListResourceBundle reads this table once to build its key lookup. Rows added here take
     * effect without further code.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key from Bundle with its German text. A misspelled key would go unnoticed,
     * and the English default would show.
     */
    final static Object[][] contents = {
        { "CALLHIERARCHY_ACTION", "&Ruft auf..."},
        { "CALLHIERARCHY_VIEW_ACTION", "&Aufrufe"}, 
        { "SYNC_ACTION", "Hierarchie der Aufrufe automatisch mit Editor synchronisieren"},
        { "NAVIGATE_CATEGORY", "Navigieren"},
        { "VIEW_CATEGORY", "Anzeigen"},
        { "CALLHEIRARCHY_DIALOG_TITLE", "Aufrufe"},
        { "SCOPE_TOOLTIP", "Geltungsbereich: {0}"},
        { "SCOPE_WORKSPACE", "Anwendung"},
        { "SCOPE_PROJECT", "Projekt"},
        { "SCOPE_WORKING_SET", "Arbeitsbereich"},
        { "TYPE_TOOLTIP", "Richtung: {0}"},
        { "TYPE_CALLERS", "Aufrufe an"},
        { "TYPE_CALLEES", "Aufrufe von"},
        { "TOOLBAR_REFRESH", "Aktualisieren"},
        { "TOOLBAR_STOP", "Suche stoppen"},
        { "TOOLBAR_HISTORY", "Aktuelle Aufrufhistorie"},
        { "MENU_GO_TO_SOURCE", "Gehe zu &Quelle"},
        { "MENU_BASE_ON_THIS_CALL", "Auf diesem Aufruf &basieren"},
        { "CONTROLLER_FAILURE_MSG", "Es kann keine Aufrufhierarchie "
            + "generiert werden, da kein Aufruf ausgewählt wurde."},
    };

    /**
     * These repeat Bundle's constants. Callers normally use Bundle's copies, and lookups go
     * through Bundle.get either way.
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
