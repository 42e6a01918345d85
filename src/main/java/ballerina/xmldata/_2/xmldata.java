package ballerina.xmldata._2;

import ballerina.xmldata._2.constants.$_string_constants_0;
import ballerina.xmldata._2.creators.$_records;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.ValueUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;
import io.ballerina.stdlib.xmldata.utils.ModuleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;

/**
 * The module's functions. XML becomes JSON, records and maps through one walk (toJson, toRecord,
 * fromXml), and JSON, maps and records become XML through one builder (fromJson, toXml). A
 * defaulted parameter passed as null takes the default that its $function_parameter function
 * gives. Errors are returned, not thrown.
 */
public class xmldata {

    public static Object toJson(Strand strand, XmlValue xml, MapValue options) {
        if (options == null) options = $toJson_options(strand, xml);
        // the xml prefix is bound without a declaration; then attributePrefix, preserveNamespaces
        return content(newMap(), xml.getItems(), Map.of(XMLConstants.XML_NS_URI, XMLConstants.XML_NS_PREFIX),
                options.get($_string_constants_0.$bString1).toString(),
                (Boolean) options.get($_string_constants_0.$bString5));
    }

    public static Object toRecord(Strand strand, XmlValue xml, Boolean preserveNamespaces, TypedescValue returnType) {
        if (preserveNamespaces == null) preserveNamespaces = $toRecord_preserveNamespaces(strand, xml);
        if (returnType == null) returnType = $toRecord_returnType(strand, xml, preserveNamespaces);
        MapValue options = $toJson_options(strand, xml);
        options.put($_string_constants_0.$bString5, preserveNamespaces);
        Object json = toJson(strand, xml, options);
        if (!(json instanceof MapValue)) {
            return ModuleUtils.createError(StringUtils.fromString("failed to convert to a record: the XML '" + xml
                    + "' does not make a JSON object"));
        }
        MapValue record = new $value$$anonType$toRecord$_0<>($_init.$type$$anonType$toRecord$_0);
        $value$$anonType$toRecord$_0.$init(strand, record);
        return ValueUtils.convert(withoutColons(json, record), returnType.getDescribingType());
    }

    /**
     * A single element gives its own content; other XML gives the content of the sequence.
     */
    public static Object fromXml(Strand strand, XmlValue xml, TypedescValue returnType) {
        if (returnType == null) returnType = $fromXml_returnType(strand, xml);
        boolean element = xml.getElementName() != null;
        Object json = content(element ? xml.getAttributesMap() : newMap(),
                element ? xml.getChildren().getItems() : xml.getItems(), Map.of(), $_init.ATTRIBUTE_PREFIX.getValue(), false);
        return ValueUtils.convert(json, returnType.getDescribingType());
    }

    /**
     * The JSON of an element's attributes and items, or of a sequence's items: attributes as
     * attributePrefix + name (namespace declarations only with preserveNamespaces), child elements
     * as name: value (a repeated name as an array), and the text, without whitespace-only parts,
     * under CONTENT; just the text when there is nothing else. prefixes maps the namespace URIs in
     * scope, the attributes' declarations among them, to their prefixes.
     */
    private static Object content(MapValue<BString, Object> attributes, List<XmlValue> items, Map<String, String> prefixes,
                                  String attributePrefix, boolean preserveNamespaces) {
        MapValue<BString, Object> json = newMap();
        for (Map.Entry<BString, Object> attribute : attributes.entrySet()) {
            String prefix = declaredPrefix(attribute.getKey().getValue());
            if (prefix == null) {
                json.put(StringUtils.fromString(attributePrefix + name(attribute.getKey().getValue(), prefixes,
                        preserveNamespaces)), attribute.getValue());
            } else if (preserveNamespaces) {
                json.put(StringUtils.fromString(attributePrefix + $_init.XMLNS
                        + (prefix.isEmpty() ? "" : $_string_constants_0.$bString11 + prefix)), attribute.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (XmlValue item : items) {
            if (item.getElementName() == null) {
                if (!item.getTextValue().isBlank()) {
                    text.append(item.getTextValue());
                }
                continue;
            }
            Map<String, String> inScope = inScope(item.getAttributesMap(), prefixes);
            BString key = StringUtils.fromString(name(item.getElementName(), inScope, preserveNamespaces));
            Object value = content(item.getAttributesMap(), item.getChildren().getItems(), inScope, attributePrefix,
                    preserveNamespaces);
            Object earlier = json.get(key);
            if (earlier instanceof ArrayValue array) {
                array.add(value);
            } else if (json.containsKey(key)) {
                ArrayValue array = new ArrayValue();
                array.add(earlier);
                array.add(value);
                json.put(key, array);
            } else {
                json.put(key, value);
            }
        }
        if (json.isEmpty()) {
            return StringUtils.fromString(text.toString());
        }
        if (text.length() > 0) {
            json.put($_init.CONTENT, StringUtils.fromString(text.toString()));
        }
        return json;
    }

    /**
     * The prefixes of the namespace URIs in scope after an element's declarations.
     */
    private static Map<String, String> inScope(MapValue<BString, Object> attributes, Map<String, String> prefixes) {
        Map<String, String> inScope = new HashMap<>(prefixes);
        for (Map.Entry<BString, Object> attribute : attributes.entrySet()) {
            String prefix = declaredPrefix(attribute.getKey().getValue());
            if (prefix != null) {
                inScope.put(attribute.getValue().toString(), prefix);
            }
        }
        return inScope;
    }

    /**
     * The prefix that an attribute key declares ("" for the default namespace), or null when the key
     * is not a namespace declaration.
     */
    private static String declaredPrefix(String key) {
        if (key.equals($_init.XMLNS.getValue())) {
            return "";
        }
        String start = declarationKeyStart();
        return key.startsWith(start) ? key.substring(start.length()) : null;
    }

    /**
     * The start of the runtime's key of a prefixed namespace declaration: {XMLNS_NAMESPACE_URI}.
     */
    private static String declarationKeyStart() {
        return $_string_constants_0.$bString12 + $_init.XMLNS_NAMESPACE_URI.getValue() + $_string_constants_0.$bString14;
    }

    /**
     * The JSON name of an expanded name: prefix:local with preserveNamespaces and a prefix in
     * scope, else the local name.
     */
    private static String name(String expandedName, Map<String, String> prefixes, boolean preserveNamespaces) {
        if (!expandedName.startsWith($_string_constants_0.$bString12.getValue())) {
            return expandedName;
        }
        int end = expandedName.indexOf($_string_constants_0.$bString14.getValue());
        String prefix = prefixes.get(expandedName.substring(1, end));
        String local = expandedName.substring(end + 1);
        return !preserveNamespaces || prefix == null || prefix.isEmpty() ? local
                : prefix + $_string_constants_0.$bString11 + local;
    }

    /**
     * Copies a JSON value with every ':' in its keys, at any depth, replaced by '_'. A map is copied
     * into target when one is given.
     */
    private static Object withoutColons(Object value, MapValue target) {
        if (value instanceof ArrayValue array) {
            ArrayValue copy = new ArrayValue();
            for (Object item : array) {
                copy.add(withoutColons(item, null));
            }
            return copy;
        }
        if (!(value instanceof MapValue<?, ?> map)) {
            return value;
        }
        MapValue copy = target != null ? target : newMap();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put(StringUtils.fromString(entry.getKey().toString().replace($_string_constants_0.$bString11.getValue(),
                    $_string_constants_0.$bString17.getValue())), withoutColons(entry.getValue(), null));
        }
        return copy;
    }

    /**
     * Top level: null gives nil; an object that makes exactly one element and has no attribute key
     * gives that element; other objects and arrays are wrapped in an element named rootTag, else
     * root; a rootTag always wraps; a lone string, number or boolean is a text item.
     */
    public static Object fromJson(Strand strand, Object json, MapValue options) {
        if (options == null) options = $fromJson_options(strand, json);
        if (json == null) {
            return null;
        }
        Object rootTag = options.get($_string_constants_0.$bString4);
        if (rootTag == null && !(json instanceof MapValue || json instanceof ArrayValue)) {
            return XmlValue.createText(json.toString());
        }
        Object root = traverseNode(strand, json, options, newMap(), newMap(), rootTag);
        if (rootTag == null && root instanceof XmlValue element && element.getAttributesMap().isEmpty()
                && isSingleNode(strand, json)) {
            return element.getChildren();
        }
        return root;
    }

    /**
     * The XML of one entry: an element named key holding the node's content. options gives
     * attributePrefix and arrayEntryTag; parentNamespaces holds the namespaces in scope (prefix to
     * URI, the default namespace under XMLNS); attributeMap is the attribute map of the element,
     * which this call fills from the node's attribute keys. An object's other keys make
     * child elements (an array value one per item) and CONTENT its text; an array makes one
     * arrayEntryTag element per item; a string, number or boolean is the text; null makes an empty
     * element.
     */
    public static Object traverseNode(Strand strand, Object node, MapValue options, MapValue parentNamespaces,
                                      MapValue attributeMap, Object key) {
        if (key == null) key = $traverseNode_key(strand, node, options, parentNamespaces, attributeMap);
        MapValue namespaces = getNamespacesMap(strand, node, options, parentNamespaces);
        Object attributes = getAttributesMap(strand, node, options, attributeMap, namespaces);
        if (attributes instanceof BError) {
            return attributes;
        }
        List<XmlValue> children = new ArrayList<>();
        // an array is an entry whose items are arrayEntryTag elements
        Map<?, ?> entries = node instanceof ArrayValue ? Map.of(options.get($_string_constants_0.$bString3), node)
                : node instanceof MapValue<?, ?> map ? map : Map.of();
        String attributePrefix = options.get($_string_constants_0.$bString1).toString();
        for (Map.Entry<?, ?> entry : entries.entrySet()) {
            Object value = entry.getValue();
            if ($_init.CONTENT.equals(entry.getKey())) {
                children.add(XmlValue.createText(String.valueOf(value)));
            } else if (!entry.getKey().toString().startsWith(attributePrefix)) {
                for (Object item : value instanceof ArrayValue array ? array : Collections.singletonList(value)) {
                    Object child = traverseNode(strand, item, options, namespaces, newMap(), entry.getKey());
                    if (child instanceof BError) {
                        return child;
                    }
                    children.add((XmlValue) child);
                }
            }
        }
        if (entries.isEmpty() && node != null && !(node instanceof MapValue)) {
            children.add(XmlValue.createText(node.toString()));
        }
        return getElement(strand, (BString) key, XmlValue.createSequence(children), attributeMap, namespaces, options);
    }

    /**
     * An element with the given name (a p:name takes the namespace of p in namespaces, an
     * unprefixed name the default namespace), children and attributes. The options do not shape it.
     */
    public static XmlValue getElement(Strand strand, BString name, XmlValue children, MapValue attributeMap,
                                      MapValue namespaces, MapValue options) {
        if (attributeMap == null) attributeMap = $getElement_attributes(strand, name, children, namespaces, options);
        return XmlValue.createElement(expandedName(strand, name.getValue(), namespaces, true), attributeMap,
                children);
    }

    /**
     * The expanded name of p:name, or of an unprefixed element name in the default namespace; a
     * prefix not in scope leaves the name as it is.
     */
    private static String expandedName(Strand strand, String name, MapValue namespaces, boolean element) {
        int colon = (int) getStartIndex(strand, $_string_constants_0.$bString11, StringUtils.fromString(name));
        Object uri = colon >= 0 ? namespaces.get(StringUtils.fromString(name.substring(0, colon)))
                : element ? namespaces.get($_init.XMLNS) : null;
        return uri == null ? name
                : $_string_constants_0.$bString12 + uri.toString() + $_string_constants_0.$bString14 + name.substring(colon + 1);
    }

    /**
     * Puts the node's attribute keys (those under the options' attributePrefix) into attributeMap in
     * the runtime's key form, with names resolved in parentNamespaces, and its namespace
     * declarations through addNamespaces. A map or array value there is an error.
     */
    public static Object getAttributesMap(Strand strand, Object node, MapValue options, MapValue attributeMap,
                                          MapValue parentNamespaces) {
        if (parentNamespaces == null) parentNamespaces = $getAttributesMap_parentNamespaces(strand, node, options, attributeMap);
        if (!(node instanceof MapValue<?, ?> map)) {
            return attributeMap;
        }
        String attributePrefix = options.get($_string_constants_0.$bString1).toString();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = entry.getKey().toString();
            if (!key.startsWith(attributePrefix)) {
                continue;
            }
            if (entry.getValue() instanceof MapValue || entry.getValue() instanceof ArrayValue) {
                return ModuleUtils.createError($_string_constants_0.$bString16);
            }
            String name = key.substring(attributePrefix.length());
            if (!isDeclaration(name)) {
                attributeMap.put(StringUtils.fromString(expandedName(strand, name, parentNamespaces, false)),
                        StringUtils.fromString(String.valueOf(entry.getValue())));
            }
        }
        addNamespaces(strand, attributeMap, getNamespacesMap(strand, node, options, newMap()));
        return attributeMap;
    }

    private static boolean isDeclaration(String name) {
        return name.equals($_init.XMLNS.getValue()) || name.startsWith($_init.XMLNS.getValue() + $_string_constants_0.$bString11);
    }

    /**
     * The namespaces in scope after the node's declarations: parentNamespaces (the parent's
     * namespaces) with the node's xmlns:p and xmlns attribute keys, under the attributePrefix of
     * options, added as prefix to URI (the default namespace under XMLNS).
     */
    public static MapValue getNamespacesMap(Strand strand, Object node, MapValue options, MapValue parentNamespaces) {
        if (parentNamespaces == null) parentNamespaces = $getNamespacesMap_parentNamespaces(strand, node, options);
        MapValue namespaces = newMap();
        namespaces.putAll(parentNamespaces);
        if (node instanceof MapValue<?, ?> map) {
            String attributePrefix = options.get($_string_constants_0.$bString1).toString();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = entry.getKey().toString();
                if (!key.startsWith(attributePrefix)) {
                    continue;
                }
                String name = key.substring(attributePrefix.length());
                if (isDeclaration(name) && entry.getValue() instanceof BString uri) {
                    namespaces.put(name.equals($_init.XMLNS.getValue()) ? $_init.XMLNS
                            : StringUtils.fromString(name.substring($_init.XMLNS.getValue().length() + 1)), uri);
                }
            }
        }
        return namespaces;
    }

    /**
     * Puts the declarations of nsMap (prefix to URI, the default namespace under XMLNS) into the
     * attribute map in the runtime's key form.
     */
    public static void addNamespaces(Strand strand, MapValue map, MapValue nsMap) {
        for (Map.Entry<?, ?> namespace : ((Map<?, ?>) nsMap).entrySet()) {
            map.put($_init.XMLNS.equals(namespace.getKey()) ? $_init.XMLNS
                    : StringUtils.fromString(declarationKeyStart() + namespace.getKey()), namespace.getValue());
        }
    }

    /**
     * Whether the node is an object of one key that makes one element: not CONTENT, and not an
     * array, which makes an element per item.
     */
    public static boolean isSingleNode(Strand strand, Object node) {
        if (!(node instanceof MapValue<?, ?> map) || map.size() != 1) {
            return false;
        }
        Map.Entry<?, ?> entry = map.entrySet().iterator().next();
        return !$_init.CONTENT.equals(entry.getKey()) && !(entry.getValue() instanceof ArrayValue);
    }

    /**
     * The index of inputPattern in inputString, -1 when it is absent.
     */
    public static long getStartIndex(Strand strand, BString inputPattern, BString inputString) {
        return inputString.getValue().indexOf(inputPattern.getValue());
    }

    /**
     * fromJson with the record conventions: ATTRIBUTE_PREFIX marks attributes, and the attribute
     * error ends with a period.
     */
    public static Object toXml(Strand strand, MapValue map) {
        return convertMapXml(strand, getModifiedRecord(strand, map, new TypedescValue(map.getType())));
    }

    public static Object convertMapXml(Strand strand, Object value) {
        MapValue options = $fromJson_options(strand, value);
        options.put($_string_constants_0.$bString1, $_init.ATTRIBUTE_PREFIX);
        Object xml = fromJson(strand, value, options);
        return xml instanceof BError ? ModuleUtils.createError($_string_constants_0.$bString18) : xml;
    }

    /**
     * The record's entries as they go to XML: under one key, the Name annotation's value (as
     * prefix:value when the Namespace annotation has a prefix), together with the Namespace
     * annotation's declaration, when the type has a Name annotation; else as they are.
     */
    public static MapValue getModifiedRecord(Strand strand, MapValue record, TypedescValue returnType) {
        MapValue modified = $_records.createRecordValue("record {| anydata...; |}");
        Map<String, Object> annotations = returnType.getDescribingType() instanceof BRecordType type
                ? type.getAnnotations() : Map.of();
        MapValue name = (MapValue) annotations.get("Name");
        MapValue entries = name == null ? modified : newMap();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) record).entrySet()) {
            entries.put(entry.getKey(), entry.getValue());
        }
        if (name == null) {
            return modified;
        }
        // value
        Object key = name.get($_string_constants_0.$bString8);
        MapValue namespace = (MapValue) annotations.get("Namespace");
        if (namespace != null) {
            Object prefix = namespace.get(StringUtils.fromString("prefix"));
            entries.put(StringUtils.fromString($_init.ATTRIBUTE_PREFIX.getValue() + $_init.XMLNS
                    + (prefix == null ? "" : $_string_constants_0.$bString11 + prefix.toString())),
                    namespace.get(StringUtils.fromString("uri")));
            key = prefix == null ? key : StringUtils.fromString(prefix + $_string_constants_0.$bString11.getValue() + key);
        }
        modified.put(key, entries);
        return modified;
    }

    public static MapValue $toJson_options(Strand strand, XmlValue xml) {
        return $_records.createRecordValue("XmlOptions");
    }

    public static MapValue $fromJson_options(Strand strand, Object json) {
        return $_records.createRecordValue("JsonOptions");
    }

    public static boolean $toRecord_preserveNamespaces(Strand strand, XmlValue xml) {
        return true;
    }

    public static TypedescValue $toRecord_returnType(Strand strand, XmlValue xml, Boolean preserveNamespaces) {
        return new TypedescValue($_init.$type$$anonType$toRecord$_0);
    }

    public static TypedescValue $fromXml_returnType(Strand strand, XmlValue xml) {
        return new TypedescValue($_init.$type$$anonType$_0);
    }

    public static BString $traverseNode_key(Strand strand, Object node, MapValue options, MapValue parentNamespaces,
                                            MapValue attributeMap) {
        return $_string_constants_0.$bString9;
    }

    public static MapValue $getAttributesMap_parentNamespaces(Strand strand, Object node, MapValue options,
                                                             MapValue attributeMap) {
        return newMap();
    }

    public static MapValue $getNamespacesMap_parentNamespaces(Strand strand, Object node, MapValue options) {
        return newMap();
    }

    public static MapValue $getElement_attributes(Strand strand, BString name, XmlValue children,
                                                  MapValue namespaces, MapValue options) {
        return newMap();
    }

    private static MapValue<BString, Object> newMap() {
        return new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
    }
}
