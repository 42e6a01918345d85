// Stand-in of the runtime that loads the module: a typedesc value, which wraps the type it describes.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

public class TypedescValue {
    private final Type describingType;

    public TypedescValue(Type describingType) {
        this.describingType = describingType;
    }

    public Type getDescribingType() {
        return describingType;
    }
}
