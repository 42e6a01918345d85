/*
 * Tests toXml, which turns JSON or records into XML, and fromXml, which turns XML into a record.
 * Keys that start with attribute_ become attributes, and Name and Namespace annotations on a
 * record type choose the element name and its namespace. annotatedRecord builds such records
 * directly as open Book values. Results are compared as text, so attribute and key order count.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.creators.$_records;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import static ballerina.xmldata._2.Host.call;
import static ballerina.xmldata._2.Host.json;
import static ballerina.xmldata._2.Host.text;
import static ballerina.xmldata._2.Host.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ToXmlTest {
    private static final String BOOK = "<book id=\"7\"><title>XML</title><author>A</author><author>B</author></book>";

    /**
     * A record of a type with the given Name and Namespace annotations, made as the host makes one.
     */
    private static MapValue annotatedRecord(String name, String prefix, String uri) {
        // Annotations are keyed by name, holding NameConfig and NamespaceConfig records. Namespace
        // is added only when uri is given, and prefix only when it is not null.
        Map<String, Object> annotations = new HashMap<>();
        MapValue nameConfig = $_records.createRecordValue("NameConfig");
        nameConfig.put(StringUtils.fromString("value"), StringUtils.fromString(name));
        annotations.put("Name", nameConfig);
        if (uri != null) {
            MapValue namespaceConfig = $_records.createRecordValue("NamespaceConfig");
            if (prefix != null) {
                namespaceConfig.put(StringUtils.fromString("prefix"), StringUtils.fromString(prefix));
            }
            namespaceConfig.put(StringUtils.fromString("uri"), StringUtils.fromString(uri));
            annotations.put("Namespace", namespaceConfig);
        }
        // An open record type (sealed false) that declares only title, so the undeclared
        // attribute_id can still be put.
        MapValue record = new MapValueImpl<>(new BRecordType("Book", null, false, Set.of("title"), annotations));
        record.put(StringUtils.fromString("title"), StringUtils.fromString("XML"));
        // The attribute_ prefix makes toXml write this entry as attribute id.
        record.put(StringUtils.fromString("attribute_id"), StringUtils.fromString("7"));
        return record;
    }

    @Test
    void toXml() {
        assertEquals("<book id=\"7\"><title>XML</title></book>",
                text(call("toXml", json("{\"book\":{\"attribute_id\":\"7\",\"title\":\"XML\"}}"))));
    }

    @Test
    void fromXml() {
        // The root element's name is dropped, and id becomes attribute_id.
        assertEquals("{\"attribute_id\":\"7\",\"title\":\"XML\",\"author\":[\"A\",\"B\"]}", text(call("fromXml", xml(BOOK), null)));
    }

    @Test
    void rulesOfRecordsAndAnnotations() {
        // A prefix with a URI gives a prefixed element with its declaration. A URI alone gives a
        // default namespace, and no URI gives a plain element.
        assertEquals("<bk:book xmlns:bk=\"http://example.com/book\" id=\"7\"><title>XML</title></bk:book>",
                text(call("toXml", annotatedRecord("book", "bk", "http://example.com/book"))));
        assertEquals("<book xmlns=\"http://b\" id=\"7\"><title>XML</title></book>",
                text(call("toXml", annotatedRecord("book", null, "http://b"))));
        assertEquals("<book id=\"7\"><title>XML</title></book>", text(call("toXml", annotatedRecord("book", null, null))));
        // Several top-level keys are wrapped in root, and null gives an empty element.
        assertEquals("<root><a>1</a><b/></root>", text(call("toXml", json("{\"a\":1,\"b\":null}"))));
        // attribute_id at the top level lands on root, with the number 7 written as text.
        assertEquals("<root id=\"7\"><a><b>1</b><b>2</b></a></root>",
                text(call("toXml", json("{\"attribute_id\":7,\"a\":{\"b\":[1,2]}}"))));
        // This message ends with a period, unlike fromJson's message for the same case.
        assertEquals("attribute cannot be an object or array.",
                ((BError) call("toXml", json("{\"a\":{\"attribute_x\":[1]}}"))).getMessage());

        // Prefixes and declarations are dropped, and the two top-level elements merge into one
        // record.
        assertEquals("{\"a\":\"1\",\"b\":\"2\"}", text(call("fromXml", xml("<p:a xmlns:p=\"u\">1</p:a><b>2</b>"), null)));
        // The prefixed attribute p:lang becomes attribute_lang and the text goes under #content.
        assertEquals("{\"attribute_lang\":\"en\",\"#content\":\"hi\"}",
                text(call("fromXml", xml("<p:n xmlns:p=\"u\" p:lang=\"en\">hi</p:n>"), null)));
        // A closed Book that declares only title, so the attribute_id that fromXml makes is
        // rejected.
        TypedescValue closed = new TypedescValue(new BRecordType("Book", null, true, Set.of("title"), Map.of()));
        assertEquals("field 'attribute_id' cannot be added to the closed record 'Book'",
                ((BError) call("fromXml", xml(BOOK), closed)).getMessage());
        // The text hi, not a map, reaches the conversion, which fails for the default return type.
        assertEquals("value 'hi' cannot be converted to '$anonType$_0'",
                ((BError) call("fromXml", xml("<a>hi</a>"), null)).getMessage());
    }
}
