package io.ballerina.stdlib.xmldata.utils;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Native helper of the module. It keeps the module that the module's init hands it, and the
 * module's errors are made with that module.
 */
public class ModuleUtils {
    private static Module module;

    private ModuleUtils() {}

    public static void setModule(BalEnvironment env) {
        module = env.getCurrentModule();
    }

    /**
     * An error of the module's Error type with the given message.
     */
    public static BError createError(BString message) {
        return new ErrorValue(new BType("Error", module), message);
    }
}
