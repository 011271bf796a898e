package oracle.javatools.data;

/**
 * Stand-in for the UI library's type: hears of a value changed in a HashStructure.
 */
public interface StructureChangeListener {
    void structureValuesChanged(StructureChangeEvent e);
}
