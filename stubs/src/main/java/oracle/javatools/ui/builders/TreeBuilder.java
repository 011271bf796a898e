package oracle.javatools.ui.builders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Stand-in for the UI library's type: builds a tree whose double-click on a row fires the
 * double-click listener, and whose popup trigger selects the row under the mouse and fires the
 * context listener with that MouseEvent as the ActionEvent's source. Shift+F10 and the context menu
 * key fire the context listener with the tree as the source.
 */
public final class TreeBuilder {

    private TreeModel model;

    private TreeCellRenderer renderer;

    private ActionListener contextListener;

    private ActionListener doubleClickListener;

    public void setModel(TreeModel model) {
        this.model = model;
    }

    public void setRenderer(TreeCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void setContextListener(ActionListener listener) {
        contextListener = listener;
    }

    public void setDoubleClickListener(ActionListener listener) {
        doubleClickListener = listener;
    }

    public BuiltTree build() {
        final JTree tree = new JTree(model);
        tree.setCellRenderer(renderer);
        tree.setShowsRootHandles(true);
        ToolTipManager.sharedInstance().registerComponent(tree);
        tree.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                popup(e);
            }

            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e) && doubleClickListener != null
                        && tree.getPathForLocation(e.getX(), e.getY()) != null) {
                    doubleClickListener.actionPerformed(new ActionEvent(tree, ActionEvent.ACTION_PERFORMED, "open"));
                }
            }

            private void popup(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                if (e.isPopupTrigger() && path != null && contextListener != null) {
                    tree.setSelectionPath(path);
                    contextListener.actionPerformed(new ActionEvent(e, ActionEvent.ACTION_PERFORMED, "context"));
                }
            }
        });
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_DOWN_MASK), "context");
        tree.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0), "context");
        tree.getActionMap().put("context", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (contextListener != null) {
                    contextListener.actionPerformed(new ActionEvent(tree, ActionEvent.ACTION_PERFORMED, "context"));
                }
            }
        });
        return new BuiltTree(tree);
    }
}
