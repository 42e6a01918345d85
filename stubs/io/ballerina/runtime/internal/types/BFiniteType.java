// Stand-in of the runtime that loads the module: a type of a fixed set of values. Nothing in the
// stand-in tests membership, so only the name is kept.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {
    public BFiniteType(String typeName, String originalName, Set<Object> values, int typeFlags) {
        super(typeName, null);
    }
}
