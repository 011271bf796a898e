package oracle.ide.editor;

/**
 * Stand-in for the host IDE's type: hears of editors opened, brought to front, left and closed.
 */
public interface EditorListener {
    void editorOpened(Editor editor);
    void editorActivated(Editor editor);
    void editorDeactivated(Editor editor);
    void editorClosed(Editor editor);
}
