/*
 * Checks that providers declared in the test manifest are returned per node class. ScratchNode
 * gets ScratchProvider and then JavaCallProvider; a declared provider class that does not exist is
 * logged as SEVERE instead of breaking the lookup. A plain TextNode gets only JavaCallProvider,
 * while a Project or null gets none. A handler on the extension registry's logger collects records
 * during the lookups and is removed in finally.
 */
package oracle.ide.callhierarchy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.java.JavaCallProvider;
import oracle.ide.model.Project;
import oracle.ide.model.TextNode;

public class ProvidersTest {

    /** A node class that the test manifest declares a missing and a working provider for. */
    public static class ScratchNode extends TextNode {
        public ScratchNode(URL url) {
            super(url);
        }
    }

    /**
     * Does nothing; only its class is compared.
     */
    public static class ScratchProvider implements CallHierarchyProvider {
        @Override
        public boolean hasCall(Context context) {
            return false;
        }

        @Override
        public Call getCall(Context context) {
            return null;
        }
    }

    @BeforeClass
    public static void startHost() throws Exception {
        TestHost.start();
    }

    @Test
    public void manifestProvidersServeTheirNodeClassesInOrder() throws Exception {
        List<LogRecord> logged = new ArrayList<>();
        Logger logger = ExtensionRegistry.getExtensionRegistry().getLogger();
        // Keeps every record it is given; flush and close have nothing to do.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            URL url = new File(TestHost.app, "Main.java").toURI().toURL();
            List<Class<?>> served = new ArrayList<>();
            for (CallHierarchyProvider provider : CallHierarchyHook.get().getProviders(new ScratchNode(url))) {
                served.add(provider.getClass());
            }
            assertEquals(List.of(ScratchProvider.class, JavaCallProvider.class), served);
            // The missing class is reported at SEVERE with its name at the end of the message,
            // while the working providers are still returned.
            assertTrue(logged.stream().anyMatch(r -> r.getLevel() == Level.SEVERE
                && r.getMessage().endsWith("oracle.ide.callhierarchy.NoSuchProvider")));

            Collection<CallHierarchyProvider> forText = CallHierarchyHook.get().getProviders(new TextNode(url));
            assertEquals(1, forText.size());
            assertTrue(forText.iterator().next() instanceof JavaCallProvider);
            // A node with no declared provider, and a null node, both give an empty collection.
            assertTrue(CallHierarchyHook.get().getProviders(new Project(TestHost.app)).isEmpty());
            assertTrue(CallHierarchyHook.get().getProviders(null).isEmpty());
        } finally {
            logger.removeHandler(handler);
        }
    }
}
