// Stand-in of the runtime that loads the module: reads XML text into xml values with the JDK's
// parser. The text may hold several top-level items; comments and processing instructions are
// dropped.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Comments and processing instructions never become items here, whereas the Ballerina runtime's
 * own XML parser keeps them as comment and processing-instruction items.
 */
public class XmlUtils {
    private XmlUtils() {}

    public static XmlValue parse(String text) {
        Deque<Open> open = new ArrayDeque<>();
        open.push(new Open(null, null));
        DefaultHandler handler = new DefaultHandler() {
            @Override
            public void startElement(String uri, String localName, String qName, Attributes atts) {
                open.peek().flushText();
                MapValue<BString, Object> attributes = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
                for (int i = 0; i < atts.getLength(); i++) {
                    String name = atts.getQName(i);
                    String key = name.equals("xmlns") ? name : name.startsWith("xmlns:")
                            ? "{http://www.w3.org/2000/xmlns/}" + name.substring(6)
                            : expandedName(atts.getURI(i), atts.getLocalName(i));
                    attributes.put(StringUtils.fromString(key), StringUtils.fromString(atts.getValue(i)));
                }
                open.push(new Open(expandedName(uri, localName), attributes));
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                Open element = open.pop();
                element.flushText();
                open.peek().items.add(XmlValue.createElement(element.name, element.attributes,
                        XmlValue.createSequence(element.items)));
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                open.peek().text.append(ch, start, length);
            }
        };
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
            // the text is parsed inside a wrapper element, so that it may hold several items
            factory.newSAXParser().parse(new InputSource(new StringReader("<r>" + text + "</r>")), handler);
        } catch (SAXException | IOException | ParserConfigurationException e) {
            throw new ErrorValue(StringUtils.fromString("invalid XML: " + e.getMessage()));
        }
        return open.pop().items.get(0).getChildren();
    }

    private static String expandedName(String uri, String localName) {
        return uri.isEmpty() ? localName : "{" + uri + "}" + localName;
    }

    private static final class Open {
        final String name;
        final MapValue<BString, Object> attributes;
        final List<XmlValue> items = new ArrayList<>();
        final StringBuilder text = new StringBuilder();

        Open(String name, MapValue<BString, Object> attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        void flushText() {
            if (text.length() > 0) {
                items.add(XmlValue.createText(text.toString()));
                text.setLength(0);
            }
        }
    }
}
