package oracle.ide.hover;

import java.awt.Point;
import java.util.List;

/**
 * Stand-in for the host IDE's type: answers the hover for a point on screen, or null.
 */
public interface Hoverable {
    Hover hover(Point screenPoint, List<HoverFlavor> flavors);
}
