package oracle.ide.extension;

/**
 * Stand-in for the host IDE's type: told of the elements that reach a HashStructureHook.
 */
public interface HashStructureHookListener {

    /** One new element has been read. */
    void elementVisited(HashStructureHookEvent e);

    /** The listener was added; the event's combined structure holds every element seen so far. */
    void listenerAttached(HashStructureHookEvent e);
}
