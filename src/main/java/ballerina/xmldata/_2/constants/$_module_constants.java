/*
 * Holds the module's identity, which the type references and the module class name it by.
 */
package ballerina.xmldata._2.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {
    public static final Module $module0 = new Module("ballerina", "xmldata", "2");
    private $_module_constants() {}
}
