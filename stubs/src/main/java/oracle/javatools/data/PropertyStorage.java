package oracle.javatools.data;

/**
 * Stand-in for the UI library's type: a store of settings held in one HashStructure.
 */
public interface PropertyStorage {
    HashStructure getProperties();
}
