package oracle.javatools.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the UI library's type: a tree of named values as read from an XML element. An
 * attribute is a String under its name, the element's text a String under "#text", a child
 * element a HashStructure under its name, and a repeated child a List of them.
 */
public final class HashStructure {

    private static final String TEXT = "#text";

    private final Map<String, Object> values = new LinkedHashMap<>();

    private final List<StructureChangeListener> listeners = new CopyOnWriteArrayList<>();

    private HashStructure parent;

    /**
     * A repeated or single child as a List, or null where there is none.
     */
    public List getAsList(String key) {
        Object value = values.get(key);
        if (value == null || value instanceof List) {
            return (List) value;
        }
        return Collections.singletonList(value);
    }

    /**
     * The (first) child structure under key, or null.
     */
    public HashStructure getHashStructure(String key) {
        List list = getAsList(key);
        return list != null && list.get(0) instanceof HashStructure ? (HashStructure) list.get(0) : null;
    }

    /**
     * The child structure under key, made and put in place when there is none.
     */
    public HashStructure getOrCreateHashStructure(String key) {
        HashStructure child = getHashStructure(key);
        if (child == null) {
            child = new HashStructure();
            put(key, child);
        }
        return child;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void putBoolean(String key, boolean value) {
        String text = String.valueOf(value);
        if (!text.equals(values.get(key))) {
            values.put(key, text);
            fireValuesChanged();
        }
    }

    public void addStructureChangeListener(StructureChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Appends every value of other to this one's, a key found in both becoming a List.
     */
    public void addAll(HashStructure other) {
        for (Map.Entry<String, Object> entry : other.values.entrySet()) {
            List list = other.getAsList(entry.getKey());
            for (Object value : list) {
                put(entry.getKey(), value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void put(String key, Object value) {
        if (value instanceof HashStructure) {
            ((HashStructure) value).parent = this;
        }
        Object old = values.get(key);
        if (old == null) {
            values.put(key, value);
        } else {
            List list = old instanceof List ? (List) old : new ArrayList<>(Collections.singletonList(old));
            list.add(value);
            values.put(key, list);
        }
    }

    /** Listeners of this structure and of every structure above it hear of a change. */
    private void fireValuesChanged() {
        StructureChangeEvent event = new StructureChangeEvent(this);
        for (HashStructure hash = this; hash != null; hash = hash.parent) {
            for (StructureChangeListener listener : hash.listeners) {
                listener.structureValuesChanged(event);
            }
        }
    }

    /**
     * Reads an element, its attributes, text and child elements (by local name).
     */
    public static HashStructure read(Element element) {
        HashStructure hash = new HashStructure();
        for (int i = 0; i < element.getAttributes().getLength(); i++) {
            Node attribute = element.getAttributes().item(i);
            if (!attribute.getNodeName().startsWith("xmlns")) {
                hash.put(attribute.getNodeName(), attribute.getNodeValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                hash.put(child.getLocalName(), read((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        if (!text.toString().isBlank()) {
            hash.put(TEXT, text.toString().trim());
        }
        return hash;
    }

    /**
     * Writes this structure into element, as read reads it back.
     */
    public void write(Element element) {
        Document document = element.getOwnerDocument();
        for (String key : values.keySet()) {
            for (Object value : getAsList(key)) {
                if (value instanceof HashStructure) {
                    Element child = document.createElement(key);
                    element.appendChild(child);
                    ((HashStructure) value).write(child);
                } else if (TEXT.equals(key)) {
                    element.appendChild(document.createTextNode((String) value));
                } else {
                    element.setAttribute(key, (String) value);
                }
            }
        }
    }
}
