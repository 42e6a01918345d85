// Stand-in of the runtime that loads the module: the errors that the runtime itself raises.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {
    private ErrorUtils() {}

    public static BError createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("future is already cancelled"));
    }
}
