package oracle.javatools.ui.list;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Stand-in for the UI library's type: a JLabel list renderer that lets the subclass format each
 * cell (index -1 is a closed combo box's own cell).
 */
public abstract class LabelListCellRenderer<T> extends DefaultListCellRenderer {

    public abstract void formatLabel(JLabel label, JList list, T value, int index,
            boolean isSelected, boolean cellHasFocus);

    @Override
    @SuppressWarnings("unchecked")
    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        formatLabel(this, list, (T) value, index, isSelected, cellHasFocus);
        return this;
    }
}
