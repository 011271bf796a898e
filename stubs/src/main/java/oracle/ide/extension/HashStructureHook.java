package oracle.ide.extension;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.data.HashStructure;

/**
 * Stand-in for the host IDE's type: the handler of one manifest element. The registry hands it
 * every such element of every manifest, read into a HashStructure.
 */
public class HashStructureHook {

    private final List<HashStructureHookListener> listeners = new ArrayList<>();

    /** The children of every element seen so far, one list per child name. */
    private final HashStructure combined = new HashStructure();

    public HashStructureHook() {
    }

    public void addHashStructureHookListener(HashStructureHookListener listener) {
        listeners.add(listener);
        listener.listenerAttached(new HashStructureHookEvent(this, null, combined));
    }

    /**
     * Called by the registry for each element that this hook is registered for.
     */
    public void elementVisited(HashStructure element) {
        combined.addAll(element);
        for (HashStructureHookListener listener : listeners) {
            listener.elementVisited(new HashStructureHookEvent(this, element, combined));
        }
    }
}
