package oracle.ide.extension;

import javax.ide.util.MetaClass;

import oracle.javatools.data.HashStructure;

/**
 * Stand-in for the host IDE's type: reads class names out of a HashStructure without loading
 * the classes.
 */
public final class LazyClassAdapter {

    private final HashStructure hash;

    private LazyClassAdapter(HashStructure hash) {
        this.hash = hash;
    }

    public static LazyClassAdapter getInstance(HashStructure hash) {
        return new LazyClassAdapter(hash);
    }

    /**
     * The class named by the value under key ("#text" is an element's text).
     */
    public <T> MetaClass<T> getMetaClass(String key) {
        return new MetaClass<T>(LazyClassAdapter.class.getClassLoader(), hash.getString(key).trim());
    }
}
