// Stand-in of the runtime that loads the module: an error value, thrown as an unchecked exception.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException {
    protected BError(String message) {
        super(message);
    }
}
