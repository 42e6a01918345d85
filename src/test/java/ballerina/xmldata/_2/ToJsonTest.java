/*
 * Tests toJson and toRecord, the conversions from XML to JSON and to records. It covers attribute
 * prefixes, namespace handling with and without preserveNamespaces, empty elements, sequences of
 * several top-level elements and mixed content. It also checks the errors for a text item and for
 * a closed record type. Results are compared as text, so key order matters.
 */
package ballerina.xmldata._2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.Set;

import static ballerina.xmldata._2.Host.call;
import static ballerina.xmldata._2.Host.options;
import static ballerina.xmldata._2.Host.text;
import static ballerina.xmldata._2.Host.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

class ToJsonTest {
    private static final String NOTE = "<ns:note xmlns:ns=\"http://example.com/ns\" ns:lang=\"en\">hi</ns:note>";

    @Test
    void toJson() {
        // The attribute takes the default "@" prefix, repeated author elements become an array,
        // and an element holding only text becomes a string.
        assertEquals("{\"book\":{\"@id\":\"7\",\"title\":\"XML\",\"author\":[\"A\",\"B\"]}}",
                text(call("toJson", xml("<book id=\"7\"><title>XML</title><author>A</author><author>B</author></book>"), null)));
    }

    @Test
    void toRecord() {
        // Colons in names and prefixes become underscores. The text goes under #content because
        // the element also has an attribute, and the result is an instance of the generated
        // anonymous record class.
        Object record = call("toRecord", xml("<ns:note xmlns:ns=\"http://example.com/ns\">hi</ns:note>"), null, null);
        assertEquals("{\"ns_note\":{\"@xmlns_ns\":\"http://example.com/ns\",\"#content\":\"hi\"}}", text(record));
        assertInstanceOf($value$$anonType$toRecord$_0.class, record);
    }

    @Test
    void rulesOfTheWalk() {
        assertEquals("{\"ns:note\":{\"@xmlns:ns\":\"http://example.com/ns\",\"@ns:lang\":\"en\",\"#content\":\"hi\"}}",
                text(call("toJson", xml(NOTE), null)));
        // preserveNamespaces false drops the prefixes and the xmlns declaration.
        assertEquals("{\"note\":{\"@lang\":\"en\",\"#content\":\"hi\"}}",
                text(call("toJson", xml(NOTE), options("XmlOptions", "{\"preserveNamespaces\":false}"))));
        assertEquals("{\"b\":{\"@xmlns\":\"http://d\",\"c\":\"1\"}}",
                text(call("toJson", xml("<b xmlns=\"http://d\"><c>1</c></b>"), null)));
        assertEquals("{\"note\":{\"_lang\":\"en\",\"#content\":\"hi\"}}",
                text(call("toJson", xml("<note lang=\"en\">hi</note>"), options("XmlOptions", "{\"attributePrefix\":\"_\"}"))));
        // An empty element gives an empty string. The built-in xml prefix needs no declaration and
        // stays as written.
        assertEquals("{\"a\":\"\"}", text(call("toJson", xml("<a/>"), null)));
        assertEquals("{\"a\":{\"@xml:lang\":\"en\"}}", text(call("toJson", xml("<a xml:lang=\"en\"/>"), null)));
        // Top-level elements merge into one object, and a repeated name becomes an array.
        assertEquals("{\"x\":\"1\",\"y\":[\"2\",\"3\"]}", text(call("toJson", xml("<x>1</x><y>2</y><y>3</y>"), null)));
        // Whitespace-only text is left out, while the text t goes under #content next to b.
        assertEquals("{\"a\":{\"b\":\"1\",\"#content\":\"t\"}}", text(call("toJson", xml("<a>\n  <b>1</b>t</a>"), null)));

        assertEquals("{\"note\":\"hi\"}", text(call("toRecord", xml(NOTE.replace(" ns:lang=\"en\"", "")), false, null)));
        // The first p:b has an attribute and so becomes an object; the second becomes a plain
        // string.
        assertEquals("{\"a\":{\"@xmlns_p\":\"u\",\"p_b\":[{\"@p_c\":\"1\",\"#content\":\"x\"},\"y\"]}}",
                text(call("toRecord", xml("<a xmlns:p=\"u\"><p:b p:c=\"1\">x</p:b><p:b>y</p:b></a>"), true, null)));
        // A lone text item gives an Error value that is returned, not thrown.
        Object error = call("toRecord", xml("text"), true, null);
        assertEquals("Error", ((ErrorValue) error).getType().getName());
        // Sealed type that allows only the field note; the other element breaks it in the next
        // assertion.
        BRecordType closed = new BRecordType("Note", null, true, Set.of("note"), Map.of());
        assertEquals("{\"note\":\"hi\"}", text(call("toRecord", xml("<note>hi</note>"), true, new TypedescValue(closed))));
        assertEquals("field 'other' cannot be added to the closed record 'Note'",
                ((BError) call("toRecord", xml("<other/>"), true, new TypedescValue(closed))).getMessage());
    }
}
