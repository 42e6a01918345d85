// Stand-in of the runtime that loads the module: an xml value, which is an element, a text item or a
// sequence of items (an element or text item is also the sequence of itself). An element has an
// expanded name ({uri}local, or local with no namespace), attributes in document order keyed the same
// way, with namespace declarations under {http://www.w3.org/2000/xmlns/}p and xmlns, and children.
// Prefixes are not stored: writing out finds them from the declarations in scope.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XmlValue {
    private static final String XMLNS_KEY_PREFIX = "{http://www.w3.org/2000/xmlns/}";

    private final String name;
    private final MapValue<BString, Object> attributes;
    private final List<XmlValue> items;
    private final String text;

    private XmlValue(String name, MapValue<BString, Object> attributes, List<XmlValue> items, String text) {
        this.name = name;
        this.attributes = attributes;
        this.items = items;
        this.text = text;
    }

    public static XmlValue createElement(String name, MapValue<BString, Object> attributes, XmlValue children) {
        return new XmlValue(name, attributes, children.getItems(), null);
    }

    public static XmlValue createText(String text) {
        return new XmlValue(null, null, null, text);
    }

    /**
     * Joins the items of the given values; a sequence of one item is that item.
     */
    public static XmlValue createSequence(List<XmlValue> values) {
        List<XmlValue> flat = new ArrayList<>();
        for (XmlValue value : values) {
            flat.addAll(value.getItems());
        }
        return flat.size() == 1 ? flat.get(0) : new XmlValue(null, null, flat, null);
    }

    /**
     * The expanded name of an element; null for text and sequences.
     */
    public String getElementName() {
        return name;
    }

    public MapValue<BString, Object> getAttributesMap() {
        return attributes;
    }

    public XmlValue getChildren() {
        return createSequence(items);
    }

    public List<XmlValue> getItems() {
        return name == null && text == null ? items : List.of(this);
    }

    /**
     * The text of a text item; null for elements and sequences.
     */
    public String getTextValue() {
        return text;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out, Map.of());
        return out.toString();
    }

    private void write(StringBuilder out, Map<String, String> prefixes) {
        if (text != null) {
            out.append(escape(text, false));
            return;
        }
        if (name == null) {
            items.forEach(item -> item.write(out, prefixes));
            return;
        }
        Map<String, String> inScope = new HashMap<>(prefixes);
        StringBuilder declarations = new StringBuilder();
        for (Map.Entry<BString, Object> attribute : attributes.entrySet()) {
            String key = attribute.getKey().getValue();
            String uri = attribute.getValue().toString();
            if (key.equals("xmlns") || key.startsWith(XMLNS_KEY_PREFIX)) {
                String prefix = key.equals("xmlns") ? "" : key.substring(XMLNS_KEY_PREFIX.length());
                inScope.put(uri, prefix);
                declarations.append(prefix.isEmpty() ? " xmlns" : " xmlns:" + prefix)
                        .append("=\"").append(escape(uri, true)).append('"');
            }
        }
        String qualifiedName = qualify(name, inScope);
        out.append('<').append(qualifiedName).append(declarations);
        for (Map.Entry<BString, Object> attribute : attributes.entrySet()) {
            String key = attribute.getKey().getValue();
            if (!key.equals("xmlns") && !key.startsWith(XMLNS_KEY_PREFIX)) {
                out.append(' ').append(qualify(key, inScope)).append("=\"")
                        .append(escape(attribute.getValue().toString(), true)).append('"');
            }
        }
        int start = out.length();
        items.forEach(item -> item.write(out, inScope));
        if (out.length() == start) {
            out.append("/>");
        } else {
            out.insert(start, '>').append("</").append(qualifiedName).append('>');
        }
    }

    private static String qualify(String expandedName, Map<String, String> prefixes) {
        if (!expandedName.startsWith("{")) {
            return expandedName;
        }
        int end = expandedName.indexOf('}');
        String prefix = prefixes.get(expandedName.substring(1, end));
        String local = expandedName.substring(end + 1);
        return prefix == null || prefix.isEmpty() ? local : prefix + ":" + local;
    }

    private static String escape(String value, boolean inAttribute) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;");
        return inAttribute ? escaped.replace("\"", "&quot;") : escaped.replace(">", "&gt;");
    }
}
