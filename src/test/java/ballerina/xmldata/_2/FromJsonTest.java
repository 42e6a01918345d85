/*
 * Tests the module's fromJson conversion from JSON to XML, and the helper functions it is built
 * from. Each case reads JSON or XML text into runtime values with Host and calls the module
 * function by name on Host's shared strand. It then compares the text form of the result, so the
 * order of attributes and keys is part of every check. Host's static block starts the module once,
 * before the first call in any test class.
 */
package ballerina.xmldata._2;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.MapValue;
import org.junit.jupiter.api.Test;

import static ballerina.xmldata._2.Host.call;
import static ballerina.xmldata._2.Host.json;
import static ballerina.xmldata._2.Host.options;
import static ballerina.xmldata._2.Host.text;
import static ballerina.xmldata._2.Host.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class FromJsonTest {

    /**
     * A null options text passes a null argument instead of a JsonOptions record; LifecycleTest
     * shows that $fromJson_options turns null into the default record.
     */
    private static String fromJson(String json, String options) {
        return text(call("fromJson", json(json), options == null ? null : options("JsonOptions", options)));
    }

    @Test
    void fromJson() {
        assertEquals("<book id=\"7\"><title>XML</title><author>A</author><author>B</author></book>",
                fromJson("{\"book\":{\"@id\":\"7\",\"title\":\"XML\",\"author\":[\"A\",\"B\"]}}", null));
    }

    @Test
    void rulesOfTheBuilder() {
        // Round trip: each XML goes through toJson and back through fromJson and must come out
        // identical, including the prefixed element, its namespace declaration and its prefixed
        // attribute.
        for (String xml : new String[] {"<note lang=\"en\">hi</note>", "<a/>",
                "<ns:note xmlns:ns=\"http://example.com/ns\" ns:lang=\"en\">hi</ns:note>"}) {
            assertEquals(xml, text(call("fromJson", call("toJson", xml(xml), null), null)));
        }
        // @xmlns sets the default namespace on d, and @xmlns:p declares p on f. On f the
        // declaration is written first, then p:g, then h, and the numbers 1 and 2 become attribute
        // text.
        assertEquals("<d xmlns=\"http://d\"><e><p:f xmlns:p=\"http://p\" p:g=\"1\" h=\"2\"/></e></d>",
                fromJson("{\"d\":{\"@xmlns\":\"http://d\",\"e\":{\"p:f\":{\"@xmlns:p\":\"http://p\",\"@p:g\":1,\"@h\":2}}}}", null));
        // An object with more than one key, or a bare array, is wrapped in root. Here a's array
        // gives one a element per item, and the inner array [2,3] is written with the default
        // entry tag, item.
        assertEquals("<root><a>1</a><a><item>2</item><item>3</item></a></root>", fromJson("{\"a\":[1,[2,3]]}", null));
        assertEquals("<root><e>1</e><e>2</e></root>", fromJson("[1,2]", "{\"arrayEntryTag\":\"e\"}"));
        assertEquals("<nums><item>1</item><item>2</item></nums>", fromJson("[1,2]", "{\"rootTag\":\"nums\"}"));
        assertEquals("<root><a>1</a><b>true</b></root>", fromJson("{\"a\":1,\"b\":true}", null));
        assertEquals("<root><a><b/></a><c>2</c></root>", fromJson("{\"a\":{\"b\":{}},\"c\":2}", null));
        // With attributePrefix "_", _x becomes attribute x of the root, and a null value gives an
        // empty element.
        assertEquals("<root x=\"1\"><a/></root>", fromJson("{\"_x\":1,\"a\":null}", "{\"attributePrefix\":\"_\"}"));
        assertEquals("<r><a>t</a></r>", fromJson("{\"a\":{\"#content\":\"t\"}}", "{\"rootTag\":\"r\"}"));
        // A JSON string becomes a text item, not an element.
        assertEquals("hi", fromJson("\"hi\"", null));
        assertEquals("<t>1.5</t>", fromJson("1.5", "{\"rootTag\":\"t\"}"));
        // A null input gives null, not an error.
        assertNull(call("fromJson", null, null));
        assertEquals("attribute cannot be an object or array",
                ((BError) call("fromJson", json("{\"a\":{\"@x\":{\"y\":1}}}"), null)).getMessage());
    }

    @Test
    void helpersByName() {
        MapValue options = options("JsonOptions", "{}");
        Object node = json("{\"@xmlns:p\":\"http://p\",\"@p:a\":\"1\",\"b\":2}");
        // Parent namespaces come first and the node's own @xmlns:p is added under the bare prefix
        // p.
        MapValue namespaces = (MapValue) call("getNamespacesMap", node, options, json("{\"xmlns\":\"http://d\"}"));
        assertEquals("{\"xmlns\":\"http://d\",\"p\":\"http://p\"}", text(namespaces));
        MapValue attributes = (MapValue) call("getAttributesMap", node, options, json("{}"), namespaces);
        // Attributes are keyed by expanded name, the URI in braces followed by the local name. So
        // p:a resolves through the namespaces map above, and the p declaration is kept under the
        // xmlns namespace URI.
        assertEquals("{\"{http://p}a\":\"1\",\"{http://www.w3.org/2000/xmlns/}p\":\"http://p\"}", text(attributes));
        // The result is discarded, so the xmlns declaration expected on the element below depends
        // on this call changing attributes in place.
        call("addNamespaces", attributes, json("{\"xmlns\":\"http://d\"}"));
        assertEquals("<p:b xmlns:p=\"http://p\" xmlns=\"http://d\" p:a=\"1\">x</p:b>",
                text(call("getElement", StringUtils.fromString("p:b"), xml("x"), attributes, namespaces, options)));
        // A null key falls back to root.
        assertEquals("<root><b>2</b></root>", text(call("traverseNode", json("{\"b\":2}"), options, json("{}"), json("{}"), null)));
        // True when the object's value is not an array; false for [2].
        assertEquals(true, call("isSingleNode", json("{\"b\":2}")));
        assertEquals(false, call("isSingleNode", json("{\"b\":[2]}")));
        // Index of ":" in "p:b" as a long, or -1 when it is absent.
        assertEquals(1L, call("getStartIndex", StringUtils.fromString(":"), StringUtils.fromString("p:b")));
        assertEquals(-1L, call("getStartIndex", StringUtils.fromString(":"), StringUtils.fromString("b")));
    }
}
