/*
 * Sets up the module's named type references in two steps: $typeref_type_init creates each
 * reference with only its name and module, and $populate_typeref_types later attaches what each
 * one refers to. The four constant references get finite types with a single string member from
 * $_string_constants_0. Error and the record references get type objects already held in $_init.
 * Both steps must run, in that order, before a reference is used, and the $_init type fields must
 * be set before the second step.
 */
package ballerina.xmldata._2.constants;

import ballerina.xmldata._2.$_init;

import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * {@code $_typeref_type_constants} contains the type reference type constants for the module.
 */
public class $_typeref_type_constants {

    /**
     * Until $populate_typeref_types runs, these references exist but refer to nothing.
     */
    public static BTypeReferenceType $typeRefType$$anonType$XMLNS_NAMESPACE_URI$_0;
    public static BTypeReferenceType $typeRefType$$anonType$CONTENT$_0;
    public static BTypeReferenceType $typeRefType$$anonType$ATTRIBUTE_PREFIX$_0;
    public static BTypeReferenceType $typeRefType$$anonType$XMLNS$_0;
    public static BTypeReferenceType $typeRefType$Error;
    /**
     * The NameConfig, NamespaceConfig, JsonOptions and XmlOptions references are filled from
     * $_init, so they mirror whatever type objects $_init holds when the populate step runs.
     */
    public static BTypeReferenceType $typeRefType$NameConfig;
    public static BTypeReferenceType $typeRefType$NamespaceConfig;
    public static BTypeReferenceType $typeRefType$$anonType$return$getModifiedRecord$_0;
    public static BTypeReferenceType $typeRefType$JsonOptions;
    public static BTypeReferenceType $typeRefType$XmlOptions;
    public static BTypeReferenceType $typeRefType$$anonType$toRecord$_0;
    private $_typeref_type_constants() {}

    /**
     * Must run before $populate_typeref_types; otherwise each populate method reads a null field,
     * and its setReferredType call throws a NullPointerException.
     */
    public static void $typeref_type_init() {
        $typeRefType$$anonType$XMLNS_NAMESPACE_URI$_0 = new BTypeReferenceType("$anonType$XMLNS_NAMESPACE_URI$_0", $_module_constants.$module0, 6, true);
        $typeRefType$$anonType$CONTENT$_0 = new BTypeReferenceType("$anonType$CONTENT$_0", $_module_constants.$module0, 6, true);
        $typeRefType$$anonType$ATTRIBUTE_PREFIX$_0 = new BTypeReferenceType("$anonType$ATTRIBUTE_PREFIX$_0", $_module_constants.$module0, 6, true);
        $typeRefType$$anonType$XMLNS$_0 = new BTypeReferenceType("$anonType$XMLNS$_0", $_module_constants.$module0, 6, true);
        $typeRefType$Error = new BTypeReferenceType("Error", $_module_constants.$module0, 0, true);
        $typeRefType$NameConfig = new BTypeReferenceType("NameConfig", $_module_constants.$module0, 6, false);
        $typeRefType$NamespaceConfig = new BTypeReferenceType("NamespaceConfig", $_module_constants.$module0, 6, false);
        $typeRefType$$anonType$return$getModifiedRecord$_0 = new BTypeReferenceType("$anonType$return$getModifiedRecord$_0", $_module_constants.$module0, 6, false);
        $typeRefType$JsonOptions = new BTypeReferenceType("JsonOptions", $_module_constants.$module0, 6, false);
        $typeRefType$XmlOptions = new BTypeReferenceType("XmlOptions", $_module_constants.$module0, 6, false);
        $typeRefType$$anonType$toRecord$_0 = new BTypeReferenceType("$anonType$toRecord$_0", $_module_constants.$module0, 6, false);
    }

    /**
     * Builds a finite type whose only member is the $bString13 value, so this reference admits
     * exactly that one string; the other three constant types follow the same pattern with their
     * own string.
     */
    static void populateXmlnsNamespaceUriType() {
        BTypeReferenceType type = $typeRefType$$anonType$XMLNS_NAMESPACE_URI$_0;
        // A fresh set per type, so the four finite types never share a member set.
        Set finiteMemberSet = new LinkedHashSet<>();
        finiteMemberSet.add($_string_constants_0.$bString13);
        type.setReferredType(new BFiniteType("$anonType$XMLNS_NAMESPACE_URI$_0", "XMLNS_NAMESPACE_URI", finiteMemberSet, 6));
    }

    static void populateContentType() {
        BTypeReferenceType type = $typeRefType$$anonType$CONTENT$_0;
        Set finiteMemberSet = new LinkedHashSet<>();
        finiteMemberSet.add($_string_constants_0.$bString10);
        type.setReferredType(new BFiniteType("$anonType$CONTENT$_0", "CONTENT", finiteMemberSet, 6));
    }

    static void populateAttributePrefixType() {
        BTypeReferenceType type = $typeRefType$$anonType$ATTRIBUTE_PREFIX$_0;
        Set finiteMemberSet = new LinkedHashSet<>();
        finiteMemberSet.add($_string_constants_0.$bString6);
        type.setReferredType(new BFiniteType("$anonType$ATTRIBUTE_PREFIX$_0", "ATTRIBUTE_PREFIX", finiteMemberSet, 6));
    }

    static void populateXmlnsType() {
        BTypeReferenceType type = $typeRefType$$anonType$XMLNS$_0;
        Set finiteMemberSet = new LinkedHashSet<>();
        finiteMemberSet.add($_string_constants_0.$bString15);
        type.setReferredType(new BFiniteType("$anonType$XMLNS$_0", "XMLNS", finiteMemberSet, 6));
    }

    /**
     * Unlike the constant types, Error and the record references take an existing type object from
     * $_init instead of building one here; if that field is still null, the reference ends up
     * pointing at null.
     */
    static void populateErrorType() {
        $typeRefType$Error.setReferredType($_init.$type$Error);
    }

    static void populateNameConfigType() {
        $typeRefType$NameConfig.setReferredType($_init.$type$NameConfig);
    }

    static void populateNamespaceConfigType() {
        $typeRefType$NamespaceConfig.setReferredType($_init.$type$NamespaceConfig);
    }

    static void populateGetModifiedRecordType() {
        $typeRefType$$anonType$return$getModifiedRecord$_0.setReferredType($_init.$type$$anonType$return$getModifiedRecord$_0);
    }

    static void populateJsonOptionsType() {
        $typeRefType$JsonOptions.setReferredType($_init.$type$JsonOptions);
    }

    static void populateXmlOptionsType() {
        $typeRefType$XmlOptions.setReferredType($_init.$type$XmlOptions);
    }

    static void populateToRecordType() {
        $typeRefType$$anonType$toRecord$_0.setReferredType($_init.$type$$anonType$toRecord$_0);
    }

    /**
     * Each populate step touches only its own reference, so their order among themselves does not
     * matter; what matters is that all of them run after $typeref_type_init.
     */
    public static void $populate_typeref_types() {
        populateXmlnsNamespaceUriType();
        populateContentType();
        populateAttributePrefixType();
        populateXmlnsType();
        populateErrorType();
        populateNameConfigType();
        populateNamespaceConfigType();
        populateGetModifiedRecordType();
        populateJsonOptionsType();
        populateXmlOptionsType();
        populateToRecordType();
    }
}
