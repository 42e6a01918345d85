/*
 * Holds the saved locals of one paused call, an untyped value and a map, so they can be read back
 * when it resumes.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$anonType$_0$gen$$0046$0060init$0062 extends FunctionFrame {

    public Object _1;
    public MapValue $__self;

    public int state;
    public int functionInvocation;
}
