/*
 * Holds the module's string literals as shared BString values. They are built once when the class
 * loads and are then read by other classes, such as $_constants, through the public static fields.
 */
package ballerina.xmldata._2.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $_string_constants_0 {
    static {
        $string_init();
    }
    public static BString $bString0;
    public static BString $bString1;
    public static BString $bString2;
    public static BString $bString3;
    public static BString $bString4;
    public static BString $bString5;
    public static BString $bString6;
    public static BString $bString7;
    public static BString $bString8;
    public static BString $bString9;
    public static BString $bString10;
    public static BString $bString11;
    public static BString $bString12;
    public static BString $bString13;
    public static BString $bString14;
    public static BString $bString15;
    public static BString $bString16;
    public static BString $bString17;
    public static BString $bString18;
    private $_string_constants_0() {}
    
    /**
     * Calling this again replaces every field with new objects, while copies already taken, such
     * as those stored in $_init, keep pointing at the earlier instances.
     */
    public static void $string_init() {
        $bString0 = new BmpStringValue("@");
        $bString1 = new BmpStringValue("attributePrefix");
        $bString2 = new BmpStringValue("item");
        $bString3 = new BmpStringValue("arrayEntryTag");
        $bString4 = new BmpStringValue("rootTag");
        $bString5 = new BmpStringValue("preserveNamespaces");
        $bString6 = new BmpStringValue("attribute_");
        $bString7 = new BmpStringValue("");
        $bString8 = new BmpStringValue("value");
        $bString9 = new BmpStringValue("root");
        $bString10 = new BmpStringValue("#content");
        $bString11 = new BmpStringValue(":");
        $bString12 = new BmpStringValue("{");
        $bString13 = new BmpStringValue("http://www.w3.org/2000/xmlns/");
        $bString14 = new BmpStringValue("}");
        $bString15 = new BmpStringValue("xmlns");
        // This message and $bString18 differ only by the trailing period, so they are distinct
        // values.
        $bString16 = new BmpStringValue("attribute cannot be an object or array");
        $bString17 = new BmpStringValue("_");
        $bString18 = new BmpStringValue("attribute cannot be an object or array.");
    }
}
