package oracle.ide.layout;

/**
 * Stand-in for the host IDE's type: the id of a view, "TYPE.name".
 */
public final class ViewId {

    private final String id;

    public ViewId(String id) {
        this.id = id;
    }

    /** The view type, the part before the first dot. */
    public String getType() {
        int dot = id.indexOf('.');
        return dot < 0 ? id : id.substring(0, dot);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ViewId && id.equals(((ViewId) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
