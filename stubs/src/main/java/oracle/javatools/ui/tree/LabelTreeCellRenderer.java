package oracle.javatools.ui.tree;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Stand-in for the UI library's type: a JLabel tree renderer that lets the subclass format each
 * row.
 */
public abstract class LabelTreeCellRenderer<T> extends DefaultTreeCellRenderer {

    public abstract void formatLabel(JLabel label, JTree tree, T value, boolean isSelected,
            boolean expanded, boolean leaf, int row, boolean cellHasFocus);

    @Override
    @SuppressWarnings("unchecked")
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected,
            boolean expanded, boolean leaf, int row, boolean cellHasFocus) {
        super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, cellHasFocus);
        formatLabel(this, tree, (T) value, isSelected, expanded, leaf, row, cellHasFocus);
        return this;
    }
}
