package oracle.ide.editor;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.TextNode;

/**
 * Stand-in for the host IDE's type: the main window's editor area, one tab an editor.
 */
public final class EditorManager {

    private static final EditorManager instance = new EditorManager();

    private final JTabbedPane tabs = new JTabbedPane();

    private final List<Editor> editors = new ArrayList<>();

    private final List<EditorListener> listeners = new CopyOnWriteArrayList<>();

    private Editor current;

    private EditorManager() {
        tabs.addChangeListener(e -> setCurrent(editorAt(tabs.getSelectedIndex())));
    }

    public static EditorManager getEditorManager() {
        return instance;
    }

    public JTabbedPane getGUI() {
        return tabs;
    }

    public void addEditorListener(EditorListener listener) {
        listeners.add(listener);
    }

    public void removeEditorListener(EditorListener listener) {
        listeners.remove(listener);
    }

    /** The editor in front, or null. */
    public Editor getCurrentEditor() {
        return current;
    }

    /** Every open editor, in tab order. */
    public List<Editor> getEditors() {
        return new ArrayList<>(editors);
    }

    /**
     * Opens a code editor on the context's node for the context's project, or brings the one
     * open on that node to front, and gives its pane the focus.
     */
    public Editor openEditor(OpenEditorOptions options) {
        Context context = options.getContext();
        CodeEditor editor = null;
        for (Editor open : editors) {
            if (open.getContext().getNode() == context.getNode()) {
                editor = (CodeEditor) open;
            }
        }
        if (editor == null) {
            editor = new CodeEditor((TextNode) context.getNode(), context.getProject());
            editors.add(editor);
            for (EditorListener listener : listeners) {
                listener.editorOpened(editor);
            }
            tabs.addTab(null, editor.getGUI());
            tabs.setTabComponentAt(tabs.getTabCount() - 1, tabComponent(editor));
        }
        tabs.setSelectedComponent(editor.getGUI());
        editor.getFocusedEditorPane().requestFocusInWindow();
        return editor;
    }

    /** Closes editor; the next one comes to front. */
    public void closeEditor(Editor editor) {
        int index = editors.indexOf(editor);
        editors.remove(index);
        tabs.removeTabAt(index);
        for (EditorListener listener : listeners) {
            listener.editorClosed(editor);
        }
    }

    private Editor editorAt(int index) {
        return index < 0 || index >= editors.size() ? null : editors.get(index);
    }

    private void setCurrent(Editor editor) {
        if (editor == current) {
            return;
        }
        Editor old = current;
        current = editor;
        for (EditorListener listener : listeners) {
            if (old != null) {
                listener.editorDeactivated(old);
            }
            if (editor != null) {
                listener.editorActivated(editor);
            }
        }
    }

    /** The node's name and a button that closes the editor. */
    private JPanel tabComponent(Editor editor) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        panel.setOpaque(false);
        panel.add(new JLabel(editor.getContext().getNode().getShortLabel()));
        JButton close = new JButton("\u00d7");
        close.setBorderPainted(false);
        close.setContentAreaFilled(false);
        close.setToolTipText("Close");
        close.addActionListener(e -> closeEditor(editor));
        panel.add(close);
        return panel;
    }
}
