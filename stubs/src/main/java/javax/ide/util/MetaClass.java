package javax.ide.util;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the host IDE's type: a class known by name, loaded only when an instance is asked
 * for.
 */
public final class MetaClass<T> {

    private final ClassLoader loader;

    private final String className;

    public MetaClass(ClassLoader loader, String className) {
        this.loader = loader;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Loads the class and creates it through its no-argument constructor, which may be
     * package-private. A failure throws; the caller logs it.
     */
    @SuppressWarnings("unchecked")
    public T newInstance() throws ReflectiveOperationException {
        Constructor<?> constructor = Class.forName(className, true, loader).getDeclaredConstructor();
        constructor.setAccessible(true);
        return (T) constructor.newInstance();
    }
}
