// Stand-in of the runtime that loads the module: string helpers.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {
    private StringUtils() {}

    public static BString fromString(String value) {
        return new BmpStringValue(value);
    }
}
