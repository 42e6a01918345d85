/*
 * Covers the module's lifecycle entry points and its record creator, including the default field
 * values of each options record. It also tests the default-argument functions, the anonymous type
 * lookup and the errors thrown for unknown names. The last test checks how the init class treats a
 * strand that has a pending panic or has been cancelled. Each call goes through Host, so the
 * module is already started before any of these calls.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.creators.$_records;
import ballerina.xmldata._2.types.$_anon_types;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.stdlib.xmldata.utils.ModuleUtils;
import org.junit.jupiter.api.Test;

import static ballerina.xmldata._2.Host.call;
import static ballerina.xmldata._2.Host.text;
import static ballerina.xmldata._2.Host.xml;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class LifecycleTest {

    @Test
    void lifecycleAndRecordCreation() {
        // Host has already run init, so this is a second call; it still returns null.
        assertNull(call("$moduleInit"));
        // init handed the module to ModuleUtils, which makes the module's errors with it
        ErrorValue error = (ErrorValue) ModuleUtils.createError(StringUtils.fromString("m"));
        // The error's type carries the same Module object that the module keeps as
        // $_init.$moduleName.
        assertSame($_init.$moduleName, error.getType().getPackage());
        assertEquals("Error", error.getType().getName());
        assertNull(call("$moduleStart"));
        assertNull(call("$moduleExecute"));
        assertNull(call("$gen$$0046$0060stop$0062"));

        // The text keeps field order, so these strings check both the default values and the order
        // of fields in each record.
        assertEquals("{\"attributePrefix\":\"@\",\"preserveNamespaces\":true}", text($_records.createRecordValue("XmlOptions")));
        assertEquals("{\"attributePrefix\":\"@\",\"arrayEntryTag\":\"item\",\"rootTag\":null}",
                text($_records.createRecordValue("JsonOptions")));
        assertEquals("{\"value\":null}", text($_records.createRecordValue("NameConfig")));
        assertEquals("{\"uri\":null}", text($_records.createRecordValue("NamespaceConfig")));
        // An open record with only a rest field starts empty.
        assertEquals("{}", text($_records.createRecordValue("record {| anydata...; |}")));
        // Every created XmlOptions value shares the one type object kept in $_init.
        assertSame($_init.$type$XmlOptions, $_records.createRecordValue("XmlOptions").getType());
        // An unknown record name throws rather than returning an error value.
        BError unknown = assertThrows(BError.class, () -> $_records.createRecordValue("Other"));
        assertEquals("No such record: Other", unknown.getMessage());
    }

    @Test
    void defaultsAnonTypesAndUnknownNames() {
        var a = xml("<a/>");
        // Default-argument functions take the arguments that come before the defaulted one and
        // build a fresh default. $fromJson_options ignores its null argument.
        assertEquals("{\"attributePrefix\":\"@\",\"preserveNamespaces\":true}", text(call("$toJson_options", a)));
        assertEquals("{\"attributePrefix\":\"@\",\"arrayEntryTag\":\"item\",\"rootTag\":null}",
                text(call("$fromJson_options", (Object) null)));
        assertEquals(true, call("$toRecord_preserveNamespaces", a));
        // The return typedesc for toRecord, with preserveNamespaces true, describes the anonymous
        // type kept in $_init.
        assertSame($_init.$type$$anonType$toRecord$_0,
                ((TypedescValue) call("$toRecord_returnType", a, true)).getDescribingType());
        assertSame($_init.$type$$anonType$_0, ((TypedescValue) call("$fromXml_returnType", a)).getDescribingType());
        // With all arguments null, the defaults are the key root and empty maps.
        assertEquals("\"root\"", text(call("$traverseNode_key", null, null, null, null)));
        assertEquals("{}", text(call("$getAttributesMap_parentNamespaces", null, null, null)));
        assertEquals("{}", text(call("$getNamespacesMap_parentNamespaces", null, null)));
        assertEquals("{}", text(call("$getElement_attributes", null, null, null, null)));

        // Each hash paired with an empty name finds its type. For an unknown hash, the error
        // quotes the name that was passed, not the hash.
        assertEquals("$anonType$XMLNS_NAMESPACE_URI$_0", $_anon_types.getAnonType(557950448, "").getName());
        assertEquals("$anonType$return$getModifiedRecord$_0", $_anon_types.getAnonType(-1089688369, "").getName());
        assertEquals("$anonType$ATTRIBUTE_PREFIX$_0", $_anon_types.getAnonType(405648611, "").getName());
        assertEquals("$anonType$_0", $_anon_types.getAnonType(1312984398, "").getName());
        assertEquals("$anonType$XMLNS$_0", $_anon_types.getAnonType(114180028, "").getName());
        assertEquals("$anonType$CONTENT$_0", $_anon_types.getAnonType(1820353174, "").getName());
        assertEquals("No such type: T", assertThrows(BError.class, () -> $_anon_types.getAnonType(1, "T")).getMessage());
        assertEquals("No such function: nosuch", assertThrows(BError.class, () -> call("nosuch")).getMessage());
    }

    @Test
    void initRethrowsAPanicOnceAndStopsOnACancelledStrand() {
        Strand strand = Host.strand();
        // A pending panic on a strand blocked on an extern call is thrown by setModule. Both flags
        // are cleared before that, so a second call would not throw the same panic again.
        strand.blockedOnExtern = true;
        strand.panic = new ErrorValue(StringUtils.fromString("panic"));
        assertEquals("panic", assertThrows(BError.class, () -> init.setModule(strand)).getMessage());
        assertNull(strand.panic);
        assertFalse(strand.blockedOnExtern);

        Strand cancelled = Host.strand();
        // Init on a cancelled strand throws instead of running.
        cancelled.cancel = true;
        assertThrows(BError.class, () -> $_init.$moduleInit(cancelled));
    }
}
