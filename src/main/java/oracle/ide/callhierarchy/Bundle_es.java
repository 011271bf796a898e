/*
 * Spanish strings for the call hierarchy UI, chosen by ResourceBundle when the locale is Spanish.
 * Bundle.getBundle loads it by name, so nothing needs to reference it directly. It keeps exactly
 * the keys of the default Bundle. If a key is absent, the lookup continues to the default English
 * table through the bundle parent chain. The {0} placeholders in the scope and direction tooltips
 * stay, so Bundle.format fills them as it fills the English patterns. The key constants at the
 * bottom mirror Bundle's and must keep identical values.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

public class Bundle_es extends ListResourceBundle {

    /**
     * ListResourceBundle builds its lookup from this array once. Adding a row is enough to add a
     * translated string.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a key from Bundle with its Spanish text. A key spelled differently from
     * Bundle's would be ignored, and the English text would show.
     */
    final static Object[][] contents = {
        { "CALLHIERARCHY_ACTION", "&Llamadas..."},
        { "CALLHIERARCHY_VIEW_ACTION", "L&lamadas"}, 
        { "SYNC_ACTION", "Jerarquía de Llamadas de Sincronización Automática con Editor"},
        { "NAVIGATE_CATEGORY", "Navegar"},
        { "VIEW_CATEGORY", "Ver"},
        { "CALLHEIRARCHY_DIALOG_TITLE", "Llamadas"},
        { "SCOPE_TOOLTIP", "Ámbito: {0}"},
        { "SCOPE_WORKSPACE", "Aplicación"},
        { "SCOPE_PROJECT", "Proyecto"},
        { "SCOPE_WORKING_SET", "Juego de Trabajo"},
        { "TYPE_TOOLTIP", "Dirección: {0}"},
        { "TYPE_CALLERS", "Llamadas a"},
        { "TYPE_CALLEES", "Llamadas desde"},
        { "TOOLBAR_REFRESH", "Refrescar"},
        { "TOOLBAR_STOP", "Parar la Búsqueda"},
        { "TOOLBAR_HISTORY", "Historial de Llamadas Reciente"},
        { "MENU_GO_TO_SOURCE", "Ir a &Origen"},
        { "MENU_BASE_ON_THIS_CALL", "&Basar en Esta Llamada"},
        { "CONTROLLER_FAILURE_MSG", "No se puede generar una jerarquía de llamadas "
            + "porque no hay ninguna llamada seleccionada."},
    };

    /**
     * Copies of Bundle's key constants. Lookups still go through Bundle.get whichever class the
     * constant is read from.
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
