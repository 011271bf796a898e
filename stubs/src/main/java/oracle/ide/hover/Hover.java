package oracle.ide.hover;

/**
 * Stand-in for the host IDE's type: what shows near the mouse when it rests on a component.
 */
public class Hover {

    private final String text;

    public Hover(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
