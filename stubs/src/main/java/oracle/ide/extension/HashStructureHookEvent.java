package oracle.ide.extension;

import java.util.EventObject;

import oracle.javatools.data.HashStructure;

/**
 * Stand-in for the host IDE's type: an element handed to a HashStructureHook.
 */
public final class HashStructureHookEvent extends EventObject {

    private final transient HashStructure newElement;

    private final transient HashStructure combined;

    public HashStructureHookEvent(HashStructureHook hook, HashStructure newElement,
            HashStructure combined) {
        super(hook);
        this.newElement = newElement;
        this.combined = combined;
    }

    public HashStructure getNewElementHashStructure() {
        return newElement;
    }

    public HashStructure getCombinedHashStructure() {
        return combined;
    }
}
