package oracle.ide.ceditor;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Stand-in for the host IDE's type: the text pane of a code editor.
 */
public final class EditorPane extends JTextArea {

    EditorPane(Document document) {
        super(document);
        setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
        setTabSize(4);
    }

    /** Scrolls the pane so that the caret shows, once the pane is laid out. */
    public void ensureCaretVisible() {
        SwingUtilities.invokeLater(() -> {
            try {
                Rectangle2D caret = modelToView2D(getCaretPosition());
                if (caret != null) {
                    scrollRectToVisible(caret.getBounds());
                }
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
