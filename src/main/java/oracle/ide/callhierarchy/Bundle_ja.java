/*
 * Supplies Japanese display text for the call hierarchy feature as a java.util.ListResourceBundle.
 * ResourceBundle lookups call getContents, which hands over a table of key and text pairs. The
 * public String constants below repeat each key, so callers can name a key without typing the
 * literal. Each constant's value equals its own name and matches exactly one row of the table,
 * with 19 rows and 19 constants.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

public class Bundle_ja extends ListResourceBundle {

    /**
     * Returns the shared static table itself on every call. ListResourceBundle reads it to build
     * its key lookup the first time a string is requested.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}, and the trailing comma after the last row adds no row. The {0} in
     * the two tooltip texts is a MessageFormat argument slot, and '&' is stored as plain text that
     * this class never interprets.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"CALLHIERARCHY_ACTION", "コール(&C)..."},
        {"CALLHIERARCHY_VIEW_ACTION", "コール(&A)"},
        {"SYNC_ACTION", "コール階層とエディタの自動同期"},
        {"NAVIGATE_CATEGORY", "ナビゲート"},
        {"VIEW_CATEGORY", "ビュー"},
        {"CALLHEIRARCHY_DIALOG_TITLE", "コール"},
        {"SCOPE_TOOLTIP", "スコープ: {0}"},
        {"SCOPE_WORKSPACE", "アプリケーション"},
        {"SCOPE_PROJECT", "プロジェクト"},
        {"SCOPE_WORKING_SET", "ワーキング・セット"},
        {"TYPE_TOOLTIP", "方向: {0}"},
        {"TYPE_CALLERS", "コール先"},
        {"TYPE_CALLEES", "コール元"},
        {"TOOLBAR_REFRESH", "リフレッシュ"},
        {"TOOLBAR_STOP", "検索の停止"},
        {"TOOLBAR_HISTORY", "最近のコール履歴"},
        {"MENU_GO_TO_SOURCE", "ソースに移動(&S)"},
        {"MENU_BASE_ON_THIS_CALL", "このコールに基づく(&B)"},
        {"CONTROLLER_FAILURE_MSG", "コールが選択されていないため、コール階層を生成できません。"},
    };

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
