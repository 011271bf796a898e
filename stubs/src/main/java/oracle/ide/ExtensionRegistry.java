package oracle.ide;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ide.extension.ElementName;
import javax.ide.util.MetaClass;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.ide.controller.IdeAction;
import oracle.ide.controller.TriggerController;
import oracle.ide.docking.DockableFactory;
import oracle.ide.extension.HashStructureHook;
import oracle.javatools.data.HashStructure;

/**
 * Stand-in for the host IDE's type: reads every extension manifest on the class path and joins
 * what they declare to the host: hook handlers, then actions (names from the manifest's bundle,
 * "${KEY}"), their controllers, the elements that the hooks handle, the menus, and the dockable
 * factories, each installed.
 */
public final class ExtensionRegistry {

    /** Extensions' manifests, and the stand-in host's own. */
    private static final String[] MANIFESTS = { "META-INF/extension.xml", "META-INF/host/extension.xml" };

    private static final Pattern BUNDLE_KEY = Pattern.compile("\\$\\{(\\w+)\\}");

    private static final ExtensionRegistry instance = new ExtensionRegistry();

    private final Logger logger = Logger.getLogger(ExtensionRegistry.class.getName());

    private final Map<ElementName, HashStructureHook> hooks = new HashMap<>();

    private final Map<String, DockableFactory> dockableFactories = new HashMap<>();

    private final JMenuBar menuBar = new JMenuBar();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getExtensionRegistry() {
        return instance;
    }

    public Logger getLogger() {
        return logger;
    }

    public HashStructureHook getHook(ElementName name) {
        return hooks.get(name);
    }

    public DockableFactory getDockableFactory(String viewType) {
        return dockableFactories.get(viewType);
    }

    /** The menus that the manifests declare, each asking its actions' update before it opens. */
    public JMenuBar getMenuBar() {
        return menuBar;
    }

    /**
     * Reads the manifests and joins them to the host, in the order the class description gives.
     */
    void load() throws Exception {
        List<Element> manifests = new ArrayList<>();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        for (String name : MANIFESTS) {
            Enumeration<URL> urls = ExtensionRegistry.class.getClassLoader().getResources(name);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    Element manifest = factory.newDocumentBuilder().parse(in).getDocumentElement();
                    resolveNames(manifest, manifest.getAttribute("rsbundle-class"));
                    manifests.add(manifest);
                }
            }
        }
        for (Element manifest : manifests) {
            for (Element handler : children(manifest, "hook-handlers")) {
                HashStructureHook hook = this.<HashStructureHook>metaClass(handler, "handler-class").newInstance();
                hooks.put(new ElementName(handler.getAttribute("namespace"), handler.getAttribute("tag-name")), hook);
            }
            for (Element action : children(manifest, "actions")) {
                IdeAction.create(action.getAttribute("id"), action.getAttribute("name"),
                        action.getAttribute("category"), Boolean.parseBoolean(action.getAttribute("toggle")),
                        action.hasAttribute("accelerator") ? action.getAttribute("accelerator") : null);
            }
        }
        for (Element manifest : manifests) {
            for (Element controller : children(manifest, "controllers")) {
                TriggerController handler = this.<TriggerController>metaClass(controller, "class").newInstance();
                for (Element action : children(controller, null)) {
                    IdeAction.find(action.getAttribute("id")).setController(handler);
                }
            }
            for (Element element : children(manifest, "hooks")) {
                HashStructureHook hook = hooks.get(new ElementName(element.getNamespaceURI(), element.getLocalName()));
                if (hook == null) {
                    logger.warning("No hook handler for element " + element.getLocalName());
                } else {
                    hook.elementVisited(HashStructure.read(element));
                }
            }
            for (Element menu : children(manifest, "menus")) {
                addMenu(menu);
            }
        }
        for (Element manifest : manifests) {
            for (Element declared : children(manifest, "dockable-factories")) {
                DockableFactory dockableFactory = this.<DockableFactory>metaClass(declared, "class").newInstance();
                dockableFactories.put(declared.getAttribute("view-type"), dockableFactory);
                dockableFactory.install();
            }
        }
    }

    private void addMenu(Element declared) {
        JMenu menu = null;
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            if (menuBar.getMenu(i).getName().equals(declared.getAttribute("id"))) {
                menu = menuBar.getMenu(i);
            }
        }
        if (menu == null) {
            menu = new JMenu(declared.getAttribute("name"));
            menu.setName(declared.getAttribute("id"));
            final JMenu shown = menu;
            menu.addMenuListener(new MenuListener() {
                @Override
                public void menuSelected(MenuEvent e) {
                    Context context = Ide.getCurrentContext();
                    for (int i = 0; i < shown.getItemCount(); i++) {
                        ((IdeAction) shown.getItem(i).getAction()).update(context);
                    }
                }

                @Override
                public void menuDeselected(MenuEvent e) {
                }

                @Override
                public void menuCanceled(MenuEvent e) {
                }
            });
            menuBar.add(menu);
        }
        for (Element item : children(declared, null)) {
            menu.add(new JMenuItem(IdeAction.find(item.getAttribute("action"))));
        }
    }

    private <T> MetaClass<T> metaClass(Element element, String attribute) {
        return new MetaClass<T>(ExtensionRegistry.class.getClassLoader(), element.getAttribute(attribute));
    }

    /** The child elements of the first child named name, or of parent itself for a null name. */
    private static List<Element> children(Element parent, String name) {
        List<Element> found = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && name != null && name.equals(child.getLocalName())) {
                return children((Element) child, null);
            } else if (child instanceof Element && name == null) {
                found.add((Element) child);
            }
        }
        return found;
    }

    /** Replaces "${KEY}" in every attribute under element by KEY's text in bundle. */
    private static void resolveNames(Element element, String bundle) {
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attribute = element.getAttributes().item(i);
            Matcher key = BUNDLE_KEY.matcher(attribute.getNodeValue());
            if (key.matches()) {
                attribute.setNodeValue(ResourceBundle.getBundle(bundle).getString(key.group(1)));
            }
        }
        for (Element child : children(element, null)) {
            resolveNames(child, bundle);
        }
    }
}
