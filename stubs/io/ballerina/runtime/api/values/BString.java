// Stand-in of the runtime that loads the module: a string value.
package io.ballerina.runtime.api.values;

public interface BString {
    String getValue();
}
