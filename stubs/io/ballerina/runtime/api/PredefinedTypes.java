// Stand-in of the runtime that loads the module: the built-in types that the module makes values of.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BType;

public class PredefinedTypes {
    public static final Type TYPE_MAP = new BType("map<json>", null);

    private PredefinedTypes() {}
}
