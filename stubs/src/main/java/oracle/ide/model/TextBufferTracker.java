package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Stand-in for the host IDE's type: records each insert and remove in a node's buffer, so that an
 * offset taken at an older version can be moved to where that text stands now. The version is
 * the number of edits recorded.
 */
public final class TextBufferTracker implements DocumentListener {

    private static final Map<TextNode, TextBufferTracker> trackers = new WeakHashMap<>();

    /** Each edit as {offset, length}, the length negative for a remove. */
    private final List<int[]> edits = new ArrayList<>();

    private TextBufferTracker() {
    }

    public static synchronized TextBufferTracker getTracker(TextNode node) {
        TextBufferTracker tracker = trackers.get(node);
        if (tracker == null) {
            tracker = new TextBufferTracker();
            node.getDocument().addDocumentListener(tracker);
            trackers.put(node, tracker);
        }
        return tracker;
    }

    public synchronized int getVersion() {
        return edits.size();
    }

    /**
     * Moves offset and length, taken at version, past every later edit into out[0] and out[1]:
     * text inserted or removed before the range moves it, text inserted or removed inside it
     * grows or shrinks it.
     */
    public synchronized void adjustOffsetLength(int offset, int length, int version, int[] out) {
        for (int[] edit : edits.subList(version, edits.size())) {
            int at = edit[0];
            if (edit[1] > 0) {
                if (at <= offset) {
                    offset += edit[1];
                } else if (at < offset + length) {
                    length += edit[1];
                }
            } else {
                int end = at - edit[1];
                int before = Math.max(0, Math.min(end, offset) - at);
                int inside = Math.max(0, Math.min(end, offset + length) - Math.max(at, offset));
                offset -= before;
                length -= inside;
            }
        }
        out[0] = offset;
        out[1] = length;
    }

    @Override
    public synchronized void insertUpdate(DocumentEvent e) {
        edits.add(new int[] { e.getOffset(), e.getLength() });
    }

    @Override
    public synchronized void removeUpdate(DocumentEvent e) {
        edits.add(new int[] { e.getOffset(), -e.getLength() });
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
    }
}
