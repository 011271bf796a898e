/*
 * Provides Traditional Chinese texts for the call hierarchy feature by way of ListResourceBundle.
 * ResourceBundle obtains the {key, text} table from getContents and serves getString and getObject
 * lookups from it. Lookups of keys not in the table fall back to a parent bundle. The public
 * constants repeat the 19 keys as names whose values are themselves, one per row of the table.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what ResourceBundle matches against a locale with language zh and country
 * TW.
 */
public class Bundle_zh_TW extends ListResourceBundle {

    /**
     * No copy is made: every call returns the same static array, which ListResourceBundle reads
     * when it first builds its lookup.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Nineteen {key, text} rows; the trailing comma after the last row is legal Java and adds
     * nothing. '&' and {0} are kept verbatim in the stored text.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"CALLHIERARCHY_ACTION", "呼叫(&C)..."},
        {"CALLHIERARCHY_VIEW_ACTION", "呼叫(&A)"},
        {"SYNC_ACTION", "自動將呼叫階層與編輯器同步"},
        {"NAVIGATE_CATEGORY", "瀏覽"},
        {"VIEW_CATEGORY", "檢視"},
        {"CALLHEIRARCHY_DIALOG_TITLE", "呼叫"},
        {"SCOPE_TOOLTIP", "範圍: {0}"},
        {"SCOPE_WORKSPACE", "應用程式"},
        {"SCOPE_PROJECT", "專案"},
        {"SCOPE_WORKING_SET", "工作組"},
        {"TYPE_TOOLTIP", "方向: {0}"},
        {"TYPE_CALLERS", "呼叫端"},
        {"TYPE_CALLEES", "被呼叫端"},
        {"TOOLBAR_REFRESH", "重新整理"},
        {"TOOLBAR_STOP", "停止搜尋"},
        {"TOOLBAR_HISTORY", "最近的呼叫歷史記錄"},
        {"MENU_GO_TO_SOURCE", "移至來源(&S)"},
        {"MENU_BASE_ON_THIS_CALL", "根據此呼叫(&B)"},
        {"CONTROLLER_FAILURE_MSG", "無法產生呼叫階層, 因為未選取任何呼叫."},
    };


    /**
     * Values must stay identical to the table keys above, or a lookup through a constant finds no
     * row here.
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
