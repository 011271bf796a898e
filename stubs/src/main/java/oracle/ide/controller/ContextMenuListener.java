package oracle.ide.controller;

import oracle.ide.Context;

/**
 * Stand-in for the host IDE's type: fills a context menu before it shows.
 */
public interface ContextMenuListener {
    void menuWillShow(ContextMenu contextMenu);
    void menuWillHide(ContextMenu contextMenu);
    boolean handleDefaultAction(Context context);
}
