// Stand-in of the runtime that loads the module: an object value; the module defines no object type.
package io.ballerina.runtime.api.values;

public interface BObject {
}
