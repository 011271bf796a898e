/*
 * Provides the Brazilian Portuguese strings of the call hierarchy feature through
 * java.util.ListResourceBundle. ResourceBundle calls getContents to get a table of {key, text}
 * rows and builds its key map from them. The public constants below hold the same key strings,
 * with each value equal to its name, so code can pass a constant instead of a literal. There are
 * 19 rows and 19 constants, and each constant names exactly one row.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

/**
 * The suffix _pt_BR lets ResourceBundle choose this class for Portuguese as used in Brazil, ahead
 * of any bundle carrying only the language.
 */
public class Bundle_pt_BR extends ListResourceBundle {

    /**
     * Hands back the same static array each time rather than a copy. ListResourceBundle reads it
     * once when it first builds its lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * For example, a request for SCOPE_TOOLTIP finds "Escopo: {0}", and a MessageFormat pass with
     * the argument "Projeto" would give "Escopo: Projeto". The '&' characters stay in the stored
     * text.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"CALLHIERARCHY_ACTION", "&Chamadas..."},
        {"CALLHIERARCHY_VIEW_ACTION", "C&hamadas"},
        {"SYNC_ACTION", "Sincronizar Automaticamente a Hierarquia de Chamadas com o Editor"},
        {"NAVIGATE_CATEGORY", "Navegar"},
        {"VIEW_CATEGORY", "Exibir"},
        {"CALLHEIRARCHY_DIALOG_TITLE", "Chamadas"},
        {"SCOPE_TOOLTIP", "Escopo: {0}"},
        {"SCOPE_WORKSPACE", "Aplicação"},
        {"SCOPE_PROJECT", "Projeto"},
        {"SCOPE_WORKING_SET", "Conjunto de Trabalho"},
        {"TYPE_TOOLTIP", "Direção: {0}"},
        {"TYPE_CALLERS", "Chama para"},
        {"TYPE_CALLEES", "Chama de"},
        {"TOOLBAR_REFRESH", "Atualizar"},
        {"TOOLBAR_STOP", "Interromper Pesquisa"},
        {"TOOLBAR_HISTORY", "Histórico de Chamadas Recentes"},
        {"MENU_GO_TO_SOURCE", "Ir Para &Origem"},
        {"MENU_BASE_ON_THIS_CALL", "&Basear Nesta Chamada"},
        {"CONTROLLER_FAILURE_MSG", "Uma hierarquia de chamada não pode ser gerada, pois não há chamada selecionada."},
    };

    /**
     * Key names only: each value is the table key of the same name, and the translated text is
     * reached through the bundle, not through these fields.
     */
    public static final String CALLHIERARCHY_ACTION = "CALLHIERARCHY_ACTION";
    public static final String CALLHIERARCHY_VIEW_ACTION =
                                    "CALLHIERARCHY_VIEW_ACTION";
    public static final String SYNC_ACTION = "SYNC_ACTION";
    public static final String NAVIGATE_CATEGORY = "NAVIGATE_CATEGORY";
    public static final String VIEW_CATEGORY = "VIEW_CATEGORY";

    public static final String CALLHEIRARCHY_DIALOG_TITLE = "CALLHEIRARCHY_DIALOG_TITLE";
    public static final String SCOPE_TOOLTIP = "SCOPE_TOOLTIP";
    public static final String SCOPE_WORKSPACE = "SCOPE_WORKSPACE";
    public static final String SCOPE_PROJECT = "SCOPE_PROJECT";
    public static final String SCOPE_WORKING_SET = "SCOPE_WORKING_SET";
    public static final String TYPE_TOOLTIP = "TYPE_TOOLTIP";
    public static final String TYPE_CALLERS = "TYPE_CALLERS";
    public static final String TYPE_CALLEES = "TYPE_CALLEES";
    public static final String TOOLBAR_REFRESH = "TOOLBAR_REFRESH";
    public static final String TOOLBAR_STOP = "TOOLBAR_STOP";
    public static final String TOOLBAR_HISTORY = "TOOLBAR_HISTORY";
    public static final String MENU_GO_TO_SOURCE = "MENU_GO_TO_SOURCE";
    public static final String MENU_BASE_ON_THIS_CALL = "MENU_BASE_ON_THIS_CALL";
    public static final String CONTROLLER_FAILURE_MSG = "CONTROLLER_FAILURE_MSG";
}
