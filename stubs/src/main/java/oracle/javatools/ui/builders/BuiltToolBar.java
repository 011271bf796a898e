package oracle.javatools.ui.builders;

import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * Stand-in for the UI library's type: a toolbar made by ToolBarBuilder.
 */
public final class BuiltToolBar {

    private final JToolBar toolBar;

    BuiltToolBar(JToolBar toolBar) {
        this.toolBar = toolBar;
    }

    public JToolBar getToolBar() {
        return toolBar;
    }

    public JComponent getGUI() {
        return toolBar;
    }
}
