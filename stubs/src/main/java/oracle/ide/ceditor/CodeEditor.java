package oracle.ide.ceditor;

import java.awt.Component;

import javax.swing.JScrollPane;

import oracle.ide.Context;
import oracle.ide.editor.Editor;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;

/**
 * Stand-in for the host IDE's type: an editable text pane on a TextNode's buffer, so that typing
 * changes the node's text. Each caret move is a selection change.
 */
public class CodeEditor extends Editor {

    private final TextNode node;

    private final Project project;

    private final EditorPane pane;

    private final JScrollPane gui;

    public CodeEditor(TextNode node, Project project) {
        this.node = node;
        this.project = project;
        pane = new EditorPane(node.getDocument());
        pane.addCaretListener(e -> fireViewSelectionChanged());
        gui = new JScrollPane(pane);
    }

    public EditorPane getFocusedEditorPane() {
        return pane;
    }

    /**
     * The node, the project, this editor as view and the caret offset as it is now.
     */
    @Override
    public Context getContext() {
        Context context = new Context(this, node);
        context.setProject(project);
        context.setCaretPosition(pane.getCaretPosition());
        return context;
    }

    @Override
    public Component getGUI() {
        return gui;
    }
}
