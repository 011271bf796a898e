package oracle.ide.config;

import java.io.File;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

import oracle.ide.ExtensionRegistry;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.PropertyStorage;

/**
 * Stand-in for the host IDE's type: the user's settings, saved to a file on each change and read
 * back at the next start. The file is named by the system property ide.preferences, by default
 * .ide-preferences.xml in the user's home.
 */
public final class Preferences implements PropertyStorage {

    private static Preferences instance;

    private final File file;

    private final HashStructure hash;

    private Preferences(File file) {
        this.file = file;
        this.hash = file.isFile() ? load(file) : new HashStructure();
        hash.addStructureChangeListener(e -> save());
    }

    public static synchronized Preferences getPreferences() {
        if (instance == null) {
            instance = new Preferences(new File(System.getProperty("ide.preferences",
                    new File(System.getProperty("user.home"), ".ide-preferences.xml").getPath())));
        }
        return instance;
    }

    @Override
    public HashStructure getProperties() {
        return hash;
    }

    private static HashStructure load(File file) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return HashStructure.read(factory.newDocumentBuilder().parse(file).getDocumentElement());
        } catch (Exception e) {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.WARNING,
                    "Cannot read preferences " + file, e);
            return new HashStructure();
        }
    }

    private void save() {
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            document.appendChild(document.createElement("preferences"));
            hash.write(document.getDocumentElement());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(document), new StreamResult(file));
        } catch (Exception e) {
            ExtensionRegistry.getExtensionRegistry().getLogger().log(Level.WARNING,
                    "Cannot save preferences " + file, e);
        }
    }
}
