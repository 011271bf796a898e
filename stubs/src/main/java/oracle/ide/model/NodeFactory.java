package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host IDE's type: hands out one node per URL.
 */
public final class NodeFactory {

    private static final Map<String, Node> nodes = new HashMap<>();

    private NodeFactory() {
    }

    /**
     * The node for url, a TextNode for a file, made on first request.
     */
    public static synchronized Node findOrCreate(URL url)
            throws IllegalAccessException, InstantiationException {
        return nodes.computeIfAbsent(url.toExternalForm(), key -> new TextNode(url));
    }
}
