package oracle.ide.model;

import javax.swing.Icon;

/**
 * Stand-in for the host IDE's type: something shown with a label and an icon.
 */
public interface Displayable {
    String getShortLabel();
    String getLongLabel();
    Icon getIcon();
    String getToolTipText();
}
