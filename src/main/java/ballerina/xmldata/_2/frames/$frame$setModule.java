/*
 * A strand frame saving one value, the resume state and the invocation number.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$setModule extends FunctionFrame {

    public Object _0;

    public int state;
    public int functionInvocation;
}
