/*
 * Italian strings for the call hierarchy UI, chosen by ResourceBundle when the locale is Italian.
 * Bundle.getBundle loads it by class name, so no code needs to reference it. It carries the same
 * keys as the default Bundle, and any key left out falls back to the English table through the
 * parent chain. The {0} placeholders in the tooltip patterns are preserved so Bundle.format
 * substitutes into them. The key constants at the end duplicate Bundle's and must keep identical
 * values.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

public class Bundle_it extends ListResourceBundle {

    /**
     * ListResourceBundle builds its key lookup from this array. Adding a row here is enough to
     * translate another string.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key from Bundle with its Italian text. A key that differs from Bundle's
     * spelling is never looked up, and the English text shows instead.
     */
    final static Object[][] contents = {
        { "CALLHIERARCHY_ACTION", "&Chiamate..."},
        { "CALLHIERARCHY_VIEW_ACTION", "Chia&mate"}, 
        { "SYNC_ACTION", "Sincronizzazione automatica della gerarchia delle chiamate con l'editor"},
        { "NAVIGATE_CATEGORY", "Naviga"},
        { "VIEW_CATEGORY", "Visualizza"},
        { "CALLHEIRARCHY_DIALOG_TITLE", "Chiamate"},
        { "SCOPE_TOOLTIP", "Ambito: {0}"},
        { "SCOPE_WORKSPACE", "Applicazione"},
        { "SCOPE_PROJECT", "Progetto"},
        { "SCOPE_WORKING_SET", "Insieme di lavoro"},
        { "TYPE_TOOLTIP", "Direzione: {0}"},
        { "TYPE_CALLERS", "Chiamate a"},
        { "TYPE_CALLEES", "Chiamate da"},
        { "TOOLBAR_REFRESH", "Aggiorna"},
        { "TOOLBAR_STOP", "Interrompi ricerca"},
        { "TOOLBAR_HISTORY", "Cronologia chiamate recenti"},
        { "MENU_GO_TO_SOURCE", "Vai a &origine"},
        { "MENU_BASE_ON_THIS_CALL", "&Basa su questa chiamata"},
        { "CONTROLLER_FAILURE_MSG", "Impossibile generare una gerarchia di chiamate "
            + "poiché non è selezionata alcuna chiamata."},
    };

    /**
     * Mirror Bundle's key constants. Lookups always go through Bundle.get, whichever copy the
     * caller reads.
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
