package oracle.ide;

import java.util.EventObject;

import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.view.View;

/**
 * Stand-in for the host IDE's type: what an action or a menu works on, the view, its node and
 * project, an editor's caret offset, and the event that opened a context menu.
 */
public final class Context {

    private final View view;

    private final Node node;

    private final EventObject event;

    private Project project;

    private int caretPosition = -1;

    public Context(View view, Node node) {
        this(view, node, null);
    }

    public Context(View view, Node node, EventObject event) {
        this.view = view;
        this.node = node;
        this.event = event;
    }

    public static Context newIdeContext(Node node) {
        return new Context(null, node);
    }

    public View getView() {
        return view;
    }

    public Node getNode() {
        return node;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    /** The editor's caret offset when the context was taken, or -1. */
    public int getCaretPosition() {
        return caretPosition;
    }

    public void setCaretPosition(int caretPosition) {
        this.caretPosition = caretPosition;
    }

    public EventObject getEvent() {
        return event;
    }
}
