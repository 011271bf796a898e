package oracle.javatools.util;

/**
 * Stand-in for the UI library's type: marks a class whose instances can be copied.
 */
public interface Copyable {
}
