package oracle.javatools.icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Stand-in for the UI library's type: the library's icons by name. Nobody ships them here, so
 * every one is a blank 16x16 placeholder.
 */
public final class OracleIcons {

    private static final Icon BLANK = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

    private OracleIcons() {
    }

    public static Icon getIcon(String name) {
        return BLANK;
    }
}
