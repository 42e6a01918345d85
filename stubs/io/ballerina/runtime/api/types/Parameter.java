// Stand-in of the runtime that loads the module: a function parameter; the module passes none.
package io.ballerina.runtime.api.types;

public class Parameter {
}
