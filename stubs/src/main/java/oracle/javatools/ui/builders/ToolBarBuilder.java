package oracle.javatools.ui.builders;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Stand-in for the UI library's type: lays out a toolbar, the leading items from the left and
 * the trailing ones at the right end.
 */
public final class ToolBarBuilder {

    private JToolBar toolBar;

    private final List<Component> leading = new ArrayList<>();

    private final List<Component> trailing = new ArrayList<>();

    public void setToolBar(JToolBar toolBar) {
        this.toolBar = toolBar;
    }

    public void addComponents(boolean lead, Component[] components) {
        for (Component component : components) {
            (lead ? leading : trailing).add(component);
        }
    }

    /** Each action becomes a button that shows its name. */
    public void addActions(boolean lead, Action[] actions) {
        for (Action action : actions) {
            JButton button = new JButton(action);
            button.setFocusable(false);
            (lead ? leading : trailing).add(button);
        }
    }

    public BuiltToolBar build() {
        for (Component component : leading) {
            // Kept at their preferred size, so that combo boxes don't stretch.
            component.setMaximumSize(component.getPreferredSize());
            toolBar.add(component);
        }
        toolBar.add(Box.createHorizontalGlue());
        for (Component component : trailing) {
            toolBar.add(component);
        }
        return new BuiltToolBar(toolBar);
    }
}
