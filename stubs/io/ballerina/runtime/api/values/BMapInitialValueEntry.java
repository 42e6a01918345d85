// Stand-in of the runtime that loads the module: an initial entry of a map constructor; the module
// makes none.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry {
}
