package oracle.ide.model;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Stand-in for the host IDE's type: a text file and its buffer, loaded from its URL on first use.
 * Code editors on the node edit this buffer.
 */
public class TextNode extends Node {

    private Document document;

    public TextNode(URL url) {
        super(url);
    }

    public synchronized Document getDocument() {
        if (document == null) {
            try {
                PlainDocument buffer = new PlainDocument();
                String text = Files.readString(getFile().toPath()).replace("\r\n", "\n");
                buffer.insertString(0, text, null);
                document = buffer;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
        return document;
    }

    /** The buffer's text as it is now. */
    public String getText() {
        Document buffer = getDocument();
        try {
            return buffer.getText(0, buffer.getLength());
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }
}
