/*
 * Holds the Korean strings of the call hierarchy feature in a ListResourceBundle. A lookup by key
 * goes through ResourceBundle to getContents, which returns a table of {key, text} rows. The
 * String constants at the end give each key a compile-time name whose value is the key itself.
 * Rows and constants pair up one to one, 19 of each, in the same order.
 */
package oracle.ide.callhierarchy;

import java.util.ListResourceBundle;

/**
 * The class-name suffix _ko is how ResourceBundle matches this class to a Korean locale when it
 * searches by base name.
 */
public class Bundle_ko extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * A key absent from this table is looked for in the parent bundle along ResourceBundle's
     * search chain. A row whose key differs by even one letter from a constant below is never
     * reached through that constant.
     */
    static final Object[][] contents = {
        // LOCALIZE THIS
        {"CALLHIERARCHY_ACTION", "호출(&C)..."},
        {"CALLHIERARCHY_VIEW_ACTION", "호출(&A)"},
        {"SYNC_ACTION", "편집기를 사용하여 호출 계층 자동 동기화"},
        {"NAVIGATE_CATEGORY", "이동"},
        {"VIEW_CATEGORY", "보기"},
        {"CALLHEIRARCHY_DIALOG_TITLE", "호출"},
        {"SCOPE_TOOLTIP", "범위: {0}"},
        {"SCOPE_WORKSPACE", "응용 프로그램"},
        {"SCOPE_PROJECT", "프로젝트"},
        {"SCOPE_WORKING_SET", "작업 집합"},
        {"TYPE_TOOLTIP", "방향: {0}"},
        {"TYPE_CALLERS", "호출자"},
        {"TYPE_CALLEES", "호출 수신자"},
        {"TOOLBAR_REFRESH", "새로 고침"},
        {"TOOLBAR_STOP", "검색 정지"},
        {"TOOLBAR_HISTORY", "최근 호출 내역"},
        {"MENU_GO_TO_SOURCE", "소스로 이동(&S)"},
        {"MENU_BASE_ON_THIS_CALL", "현재 호출 기준(&B)"},
        {"CONTROLLER_FAILURE_MSG", "선택된 호출이 없어 호출 계층을 생성할 수 없습니다."},
    };

    /**
     * These are compile-time constants, so callers inline the key text. Changing a value here
     * means the matching row key in the table must change too.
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
