/*
 * Looks up a module function by its name string and runs it, so a caller holding only a name and
 * an Object array can invoke any listed function. Each case unpacks args by position, casting each
 * element to the type the target expects. It passes the caller's strand through unchanged and
 * returns the target's result. Most targets live in xmldata, while the lifecycle entries go to
 * $_init and init. A name that matches no case falls out of the switch and ends in an error.
 */
package ballerina.xmldata._2.creators;

import ballerina.xmldata._2.$_init;
import ballerina.xmldata._2.init;
import ballerina.xmldata._2.xmldata;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $_function_calls {
    /**
     * Switching on a String matches names exactly and case-sensitively, and a null functionName
     * throws a NullPointerException before any case is tried. Because args are cast without
     * checks, too few elements throw ArrayIndexOutOfBoundsException and an element of the wrong
     * class throws ClassCastException; extra elements are ignored.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        switch (functionName) {
            // The target returns nothing, so null is returned to keep a single Object result for
            // every case.
            case "$gen$$0046$0060stop$0062": {
                $_init.$gen$$0046$0060stop$0062(strand);
                return null;
            }
            case "getStartIndex": {
                BString inputPattern = (BString) args[0];
                BString inputString = (BString) args[1];
                return xmldata.getStartIndex(strand, inputPattern, inputString);
            }
            // args must be laid out as xml, preserveNamespaces, returnType; casting null always
            // succeeds, so a null element passes these casts unchecked.
            case "toRecord": {
                XmlValue xml = (XmlValue) args[0];
                Boolean preserveNamespaces = (Boolean) args[1];
                TypedescValue returnType = (TypedescValue) args[2];
                return xmldata.toRecord(strand, xml, preserveNamespaces, returnType);
            }
            case "$gen$$0046$0060start$0062": {
                return $_init.$gen$$0046$0060start$0062(strand);
            }
            case "getNamespacesMap": {
                // Any element, including null, is passed on as node without a check.
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                MapValue parentNamespaces = (MapValue) args[2];
                return xmldata.getNamespacesMap(strand, node, options, parentNamespaces);
            }
            case "fromJson": {
                Object json = args[0];
                MapValue options = (MapValue) args[1];
                return xmldata.fromJson(strand, json, options);
            }
            case "isSingleNode": {
                Object node = args[0];
                return xmldata.isSingleNode(strand, node);
            }
            // Names that begin with $ and end in a parameter name take a different, shorter
            // argument list than the function they are named after; $fromJson_options takes only
            // json, while fromJson also takes options.
            case "$fromJson_options": {
                Object json = args[0];
                return xmldata.$fromJson_options(strand, json);
            }
            // Lifecycle entries are dispatched like ordinary functions; this switch neither
            // enforces an order among them nor checks whether one already ran.
            case "$moduleInit": {
                return $_init.$moduleInit(strand);
            }
            case "toJson": {
                XmlValue xml = (XmlValue) args[0];
                MapValue options = (MapValue) args[1];
                return xmldata.toJson(strand, xml, options);
            }
            case "$moduleStart": {
                return $_init.$moduleStart(strand);
            }
            // Five arguments in the order name, children, attributeMap, namespaces, options.
            case "getElement": {
                BString name = (BString) args[0];
                XmlValue children = (XmlValue) args[1];
                MapValue attributeMap = (MapValue) args[2];
                MapValue namespaces = (MapValue) args[3];
                MapValue options = (MapValue) args[4];
                return xmldata.getElement(strand, name, children, attributeMap, namespaces, options);
            }
            case "fromXml": {
                XmlValue xml = (XmlValue) args[0];
                TypedescValue returnType = (TypedescValue) args[1];
                return xmldata.fromXml(strand, xml, returnType);
            }
            case "$traverseNode_key": {
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                MapValue parentNamespaces = (MapValue) args[2];
                MapValue attributeMap = (MapValue) args[3];
                return xmldata.$traverseNode_key(strand, node, options, parentNamespaces, attributeMap);
            }
            case "getModifiedRecord": {
                MapValue record = (MapValue) args[0];
                TypedescValue returnType = (TypedescValue) args[1];
                return xmldata.getModifiedRecord(strand, record, returnType);
            }
            case "init": {
                init.init(strand);
                return null;
            }
            // Takes the same first four arguments as $traverseNode_key, with key as the fifth
            // element.
            case "traverseNode": {
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                MapValue parentNamespaces = (MapValue) args[2];
                MapValue attributeMap = (MapValue) args[3];
                Object key = args[4];
                return xmldata.traverseNode(strand, node, options, parentNamespaces, attributeMap, key);
            }
            case "toXml": {
                MapValue map = (MapValue) args[0];
                return xmldata.toXml(strand, map);
            }
            case "addNamespaces": {
                MapValue map = (MapValue) args[0];
                MapValue nsMap = (MapValue) args[1];
                xmldata.addNamespaces(strand, map, nsMap);
                return null;
            }
            case "$moduleExecute": {
                return $_init.$moduleExecute(strand);
            }
            // Takes the arguments of getAttributesMap before parentNamespaces.
            case "$getAttributesMap_parentNamespaces": {
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                MapValue attributeMap = (MapValue) args[2];
                return xmldata.$getAttributesMap_parentNamespaces(strand, node, options, attributeMap);
            }
            case "$gen$$0046$0060init$0062": {
                return $_init.$gen$$0046$0060init$0062(strand);
            }
            case "setModule": {
                init.setModule(strand);
                return null;
            }
            case "$toRecord_preserveNamespaces": {
                XmlValue xml = (XmlValue) args[0];
                return xmldata.$toRecord_preserveNamespaces(strand, xml);
            }
            case "$fromXml_returnType": {
                XmlValue xml = (XmlValue) args[0];
                return xmldata.$fromXml_returnType(strand, xml);
            }
            case "$getNamespacesMap_parentNamespaces": {
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                return xmldata.$getNamespacesMap_parentNamespaces(strand, node, options);
            }
            // Takes every argument of getElement except attributeMap, with the rest kept in the
            // same relative order.
            case "$getElement_attributes": {
                BString name = (BString) args[0];
                XmlValue children = (XmlValue) args[1];
                MapValue namespaces = (MapValue) args[2];
                MapValue options = (MapValue) args[3];
                return xmldata.$getElement_attributes(strand, name, children, namespaces, options);
            }
            case "$toRecord_returnType": {
                XmlValue xml = (XmlValue) args[0];
                Boolean preserveNamespaces = (Boolean) args[1];
                return xmldata.$toRecord_returnType(strand, xml, preserveNamespaces);
            }
            case "$toJson_options": {
                XmlValue xml = (XmlValue) args[0];
                return xmldata.$toJson_options(strand, xml);
            }
            case "getAttributesMap": {
                Object node = args[0];
                MapValue options = (MapValue) args[1];
                MapValue attributeMap = (MapValue) args[2];
                MapValue parentNamespaces = (MapValue) args[3];
                return xmldata.getAttributesMap(strand, node, options, attributeMap, parentNamespaces);
            }
            case "convertMapXml": {
                Object value = args[0];
                return xmldata.convertMapXml(strand, value);
            }
        }
        // Reached only when no case returned, so the message names the unmatched function; the
        // error is thrown as an unchecked exception rather than returned.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
