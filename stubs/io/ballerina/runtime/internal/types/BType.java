// Stand-in of the runtime that loads the module: a type with its name and module. Plain types (the
// JSON map, errors) are made as this class; the kinds the module reads more of extend it.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BType implements Type {
    private final String name;
    private final Module pkg;

    public BType(String name, Module pkg) {
        this.name = name;
        this.pkg = pkg;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Module getPackage() {
        return pkg;
    }
}
