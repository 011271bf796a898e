package oracle.javatools.ui;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Stand-in for the UI library's type: an animated icon for tree and list cells. The stand-in
 * paints the icon it is given.
 */
public class AnimatedCellIcon implements Icon {

    private final Icon icon;

    public AnimatedCellIcon(Icon icon) {
        this.icon = icon;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
        icon.paintIcon(c, g, x, y);
    }

    @Override
    public int getIconWidth() {
        return icon.getIconWidth();
    }

    @Override
    public int getIconHeight() {
        return icon.getIconHeight();
    }
}
