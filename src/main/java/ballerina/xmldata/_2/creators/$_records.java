/*
 * Builds a new record value from its type name: each case constructs the value class with its type
 * from $_init, runs that class's $init on a fresh Strand, and returns it. A name with no case
 * throws an ErrorValue naming it.
 */
package ballerina.xmldata._2.creators;

import ballerina.xmldata._2.$_init;
import ballerina.xmldata._2.$value$$anonType$return$getModifiedRecord$_0;
import ballerina.xmldata._2.$value$JsonOptions;
import ballerina.xmldata._2.$value$NameConfig;
import ballerina.xmldata._2.$value$NamespaceConfig;
import ballerina.xmldata._2.$value$XmlOptions;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_records {
    static StrandMetadata STRAND_METADATA = new StrandMetadata("ballerina", "xmldata", "2", null, "createRecordValue");
    /**
     * Every call builds a new instance; nothing is cached between calls.
     */
    public static MapValue<String, Object> createRecordValue(String recordName) {
        return createRecordValueImpl(recordName);
    }

    private static MapValue<String, Object> createRecordValueImpl(String recordName) {
        switch (recordName) {
            case "JsonOptions": {
                // $_init.$type$JsonOptions is read at call time, so calling this before the
                // module's types are set up passes null as the type.
                $value$JsonOptions value = new $value$JsonOptions<>($_init.$type$JsonOptions);
                // The Strand gets only STRAND_METADATA, with null for its other arguments, so
                // $init runs outside any caller's strand.
                $value$JsonOptions.$init(new Strand(null, STRAND_METADATA, null, null, null, null), value);
                return value;
            }
            case "NamespaceConfig": {
                $value$NamespaceConfig value = new $value$NamespaceConfig<>($_init.$type$NamespaceConfig);
                $value$NamespaceConfig.$init(new Strand(null, STRAND_METADATA, null, null, null, null), value);
                return value;
            }
            case "XmlOptions": {
                $value$XmlOptions value = new $value$XmlOptions<>($_init.$type$XmlOptions);
                $value$XmlOptions.$init(new Strand(null, STRAND_METADATA, null, null, null, null), value);
                return value;
            }
            // This anonymous record is looked up by its written type text, not by a declared name,
            // so callers must pass that exact string, including its spacing.
            case "record {| anydata...; |}": {
                $value$$anonType$return$getModifiedRecord$_0 value = new $value$$anonType$return$getModifiedRecord$_0<>($_init.$type$$anonType$return$getModifiedRecord$_0);
                $value$$anonType$return$getModifiedRecord$_0.$init(new Strand(null, STRAND_METADATA, null, null, null, null), value);
                return value;
            }
            case "NameConfig": {
                $value$NameConfig value = new $value$NameConfig<>($_init.$type$NameConfig);
                $value$NameConfig.$init(new Strand(null, STRAND_METADATA, null, null, null, null), value);
                return value;
            }
        }
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordName));
    }
}
