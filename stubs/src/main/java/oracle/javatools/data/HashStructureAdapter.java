package oracle.javatools.data;

/**
 * Stand-in for the UI library's type: the base of typed views of a HashStructure.
 */
public abstract class HashStructureAdapter {

    protected final HashStructure _hash;

    protected HashStructureAdapter(HashStructure hash) {
        _hash = hash;
    }

    /**
     * The structure under key in storage, made when there is none.
     */
    protected static HashStructure findOrCreate(PropertyStorage storage, String key) {
        return storage.getProperties().getOrCreateHashStructure(key);
    }

    public void addStructureChangeListener(StructureChangeListener listener) {
        _hash.addStructureChangeListener(listener);
    }
}
