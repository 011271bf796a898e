package oracle.ide.controller;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

/**
 * Stand-in for the host IDE's type: a popup menu that its listeners fill anew each time it shows.
 */
public class ContextMenu extends JPopupMenu {

    private final List<ContextMenuListener> listeners = new CopyOnWriteArrayList<>();

    public ContextMenu() {
        addPopupMenuListener(new PopupMenuListener() {
            @Override
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            }

            @Override
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                for (ContextMenuListener listener : listeners) {
                    listener.menuWillHide(ContextMenu.this);
                }
            }

            @Override
            public void popupMenuCanceled(PopupMenuEvent e) {
            }
        });
    }

    public void addContextMenuListener(ContextMenuListener listener) {
        listeners.add(listener);
    }

    /**
     * Empties the menu, lets the listeners fill it, and pops it up where the context's mouse
     * event was.
     */
    public void show(Context context) {
        removeAll();
        for (ContextMenuListener listener : listeners) {
            listener.menuWillShow(this);
        }
        MouseEvent event = (MouseEvent) context.getEvent();
        show(event.getComponent(), event.getX(), event.getY());
    }
}
