package oracle.ide.hover;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.Timer;

/**
 * Stand-in for the host IDE's type: when the mouse rests on a registered component, asks its
 * Hoverable and shows the Hover it returns near the mouse, until the mouse moves on.
 */
public final class HoverableRegistry {

    private static final int REST_MILLIS = 700;

    private static final Map<JComponent, MouseAdapter> registered = new HashMap<>();

    private HoverableRegistry() {
    }

    public static void registerComponent(JComponent component, Hoverable hoverable) {
        unregisterComponent(component, hoverable);
        MouseAdapter watcher = new MouseAdapter() {
            private Point rest;
            private Popup popup;
            private final Timer timer = new Timer(REST_MILLIS, e -> show());

            {
                timer.setRepeats(false);
            }

            private void show() {
                Hover hover = hoverable.hover(new Point(rest), Collections.<HoverFlavor>emptyList());
                if (hover != null && component.isShowing()) {
                    JToolTip tip = component.createToolTip();
                    tip.setTipText(hover.getText());
                    popup = PopupFactory.getSharedInstance().getPopup(component, tip, rest.x + 12, rest.y + 16);
                    popup.show();
                }
            }

            private void hide() {
                timer.stop();
                if (popup != null) {
                    popup.hide();
                    popup = null;
                }
            }

            @Override
            public void mouseMoved(MouseEvent e) {
                hide();
                rest = e.getLocationOnScreen();
                timer.restart();
            }

            @Override
            public void mouseExited(MouseEvent e) {
                hide();
            }

            @Override
            public void mousePressed(MouseEvent e) {
                hide();
            }
        };
        component.addMouseListener(watcher);
        component.addMouseMotionListener(watcher);
        registered.put(component, watcher);
    }

    public static void unregisterComponent(JComponent component, Hoverable hoverable) {
        MouseAdapter watcher = registered.remove(component);
        if (watcher != null) {
            component.removeMouseListener(watcher);
            component.removeMouseMotionListener(watcher);
        }
    }
}
