/*
 * Copies four string constants into static fields of $_init; reading $_string_constants_0 first
 * runs its static initializer, so those strings are already built.
 */
package ballerina.xmldata._2.constants;

import ballerina.xmldata._2.$_init;

public class $_constants {
    private $_constants() {}
    static void constantInit0() {
        $_init.XMLNS_NAMESPACE_URI = $_string_constants_0.$bString13;
        $_init.CONTENT = $_string_constants_0.$bString10;
        $_init.ATTRIBUTE_PREFIX = $_string_constants_0.$bString6;
        $_init.XMLNS = $_string_constants_0.$bString15;
    }
    public static void $constant_init() {
        constantInit0();
    }
}
