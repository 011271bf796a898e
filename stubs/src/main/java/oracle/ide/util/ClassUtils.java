package oracle.ide.util;

/**
 * Stand-in for the host IDE's type: class helpers.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * True where type, one of its superclasses or one of their interfaces is named className.
     */
    public static boolean isInstanceOf(Class<?> type, String className) {
        if (type == null) {
            return false;
        }
        if (type.getName().equals(className) || isInstanceOf(type.getSuperclass(), className)) {
            return true;
        }
        for (Class<?> face : type.getInterfaces()) {
            if (isInstanceOf(face, className)) {
                return true;
            }
        }
        return false;
    }
}
