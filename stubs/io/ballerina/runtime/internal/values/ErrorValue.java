// Stand-in of the runtime that loads the module: an error value with its type and message.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BType;

public class ErrorValue extends BError {
    private final Type type;

    public ErrorValue(BString message) {
        this(new BType("error", null), message);
    }

    public ErrorValue(Type type, BString message) {
        super(message.getValue());
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
