package oracle.javatools.data;

import java.util.EventObject;

/**
 * Stand-in for the UI library's type: a value changed in the HashStructure that is its source.
 */
public final class StructureChangeEvent extends EventObject {
    public StructureChangeEvent(HashStructure source) {
        super(source);
    }
}
