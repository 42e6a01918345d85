// Stand-in of the runtime that loads the module: a named reference to a type that is set later.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BTypeReferenceType extends BType {
    private Type referredType;

    public BTypeReferenceType(String typeName, Module pkg, int typeFlags, boolean readonly) {
        super(typeName, pkg);
    }

    public void setReferredType(Type referredType) {
        this.referredType = referredType;
    }
}
