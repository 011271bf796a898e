/*
 * French strings for the call hierarchy UI, chosen by ResourceBundle when the locale is French.
 * Bundle.getBundle loads it by class name, so the class is not used directly. It supplies the same
 * keys as the default Bundle, and any missing key falls back to the default English table through
 * the parent chain. The {0} placeholders in the tooltip patterns are kept so Bundle.format fills
 * them. The key constants below repeat Bundle's and must keep exactly the same string values.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

public class Bundle_fr extends ListResourceBundle {

    /**
     * ListResourceBundle turns this array into its key lookup the first time a key is requested.
     * New rows need no other code.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key from Bundle with its French text. The key must match Bundle's spelling
     * exactly, or the English default shows.
     */
    final static Object[][] contents = {
        { "CALLHIERARCHY_ACTION", "&Appels..."},
        { "CALLHIERARCHY_VIEW_ACTION", "App&els"}, 
        { "SYNC_ACTION", "Synchronisation automatique de la hiérarchie des appels avec l'éditeur"},
        { "NAVIGATE_CATEGORY", "Naviguer"},
        { "VIEW_CATEGORY", "Visualiser"},
        { "CALLHEIRARCHY_DIALOG_TITLE", "Appels"},
        { "SCOPE_TOOLTIP", "Portée : {0}"},
        { "SCOPE_WORKSPACE", "Application"},
        { "SCOPE_PROJECT", "Projet"},
        { "SCOPE_WORKING_SET", "Jeu de pages mémoire"},
        { "TYPE_TOOLTIP", "Direction : {0}"},
        { "TYPE_CALLERS", "Appels à"},
        { "TYPE_CALLEES", "Appels de"},
        { "TOOLBAR_REFRESH", "Régénérer"},
        { "TOOLBAR_STOP", "Arrêter la recherche"},
        { "TOOLBAR_HISTORY", "Historique des appels récents"},
        { "MENU_GO_TO_SOURCE", "Accéder à la &source"},
        { "MENU_BASE_ON_THIS_CALL", "Se &baser sur cet appel"},
        { "CONTROLLER_FAILURE_MSG", "Impossible de générer une hiérarchie des "
            + "appels car aucun appel n'est sélectionné."},
    };

    /**
     * Same names and values as Bundle's constants. Callers usually reach the strings through
     * Bundle.get with Bundle's copies.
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
