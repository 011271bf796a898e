package oracle.javatools.ui.builders;

import javax.swing.JScrollPane;
import javax.swing.JTree;

/**
 * Stand-in for the UI library's type: a tree made by TreeBuilder, in its scroll pane.
 */
public final class BuiltTree {

    private final JTree tree;

    private final JScrollPane gui;

    BuiltTree(JTree tree) {
        this.tree = tree;
        this.gui = new JScrollPane(tree);
    }

    public JTree getTree() {
        return tree;
    }

    public JScrollPane getGUI() {
        return gui;
    }
}
