/*
 * Resolves an integer type hash to one of six anonymous type descriptors stored as static fields
 * of $_init; typeName is used only in the error message when no hash matches.
 */
package ballerina.xmldata._2.types;

import ballerina.xmldata._2.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This is an anon type factory class which gives an anon type for a given hash code.
 */
public class $_anon_types {

    public static Type getAnonType(int typeHash, String typeName) {
        return switch (typeHash) {
            case  557950448  ->
                $_init.$type$$anonType$XMLNS_NAMESPACE_URI$_0;
            case -1089688369  ->
                $_init.$type$$anonType$return$getModifiedRecord$_0;
            case  405648611  ->
                $_init.$type$$anonType$ATTRIBUTE_PREFIX$_0;
            case  1312984398  ->
                $_init.$type$$anonType$_0;
            case  114180028  ->
                $_init.$type$$anonType$XMLNS$_0;
            case  1820353174  ->
                $_init.$type$$anonType$CONTENT$_0;
            // An unmatched hash throws a Ballerina runtime error value instead of returning null,
            // so each new anonymous type needs its own case here.
            default -> throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        };
    }
}
