// Stand-in of the runtime that loads the module: the saved locals of a paused call.
package io.ballerina.runtime.internal.scheduling;

public class FunctionFrame {
    public String yieldLocation;
    public String yieldStatus;
}
