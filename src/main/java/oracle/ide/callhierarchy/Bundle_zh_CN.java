/*
 * Supplies the Simplified Chinese texts of the call hierarchy feature as a ListResourceBundle.
 * ResourceBundle asks getContents for a table of {key, text} rows and answers lookups from it. A
 * key missing from the table falls back to a parent bundle, if there is one. The trailing String
 * constants spell every key once, each equal to its own name, 19 in all and matching the 19 rows.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix ties this class to the Chinese language with the CN country code in
 * ResourceBundle's name-based search.
 */
public class Bundle_zh_CN extends ListResourceBundle {

    /**
     * Returns the static table itself. ListResourceBundle turns it into a key map on first use, so
     * later edits to the array's rows need not show up in lookups.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Column 0 of each row is the key and column 1 is the text. The {0} in the tooltip rows is
     * filled in by whoever formats the string.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"CALLHIERARCHY_ACTION", "调用(&C)..."},
        {"CALLHIERARCHY_VIEW_ACTION", "调用(&A)"},
        {"SYNC_ACTION", "自动与编辑器同步调用层次"},
        {"NAVIGATE_CATEGORY", "导航"},
        {"VIEW_CATEGORY", "视图"},
        {"CALLHEIRARCHY_DIALOG_TITLE", "调用"},
        {"SCOPE_TOOLTIP", "作用域: {0}"},
        {"SCOPE_WORKSPACE", "应用程序"},
        {"SCOPE_PROJECT", "项目"},
        {"SCOPE_WORKING_SET", "工作区"},
        {"TYPE_TOOLTIP", "方向: {0}"},
        {"TYPE_CALLERS", "对以下对象的调用"},
        {"TYPE_CALLEES", "来自以下对象的调用"},
        {"TOOLBAR_REFRESH", "刷新"},
        {"TOOLBAR_STOP", "停止搜索"},
        {"TOOLBAR_HISTORY", "最近的调用历史记录"},
        {"MENU_GO_TO_SOURCE", "转到源(&S)"},
        {"MENU_BASE_ON_THIS_CALL", "基于此调用(&B)"},
        {"CONTROLLER_FAILURE_MSG", "由于未选择任何调用, 无法生成调用层次。"},
    };

    /**
     * Each constant is inlined into callers at compile time, so a renamed key also needs those
     * callers recompiled.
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
