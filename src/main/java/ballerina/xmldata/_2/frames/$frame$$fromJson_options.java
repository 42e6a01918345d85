/*
 * Saves a map and an untyped value from a paused call, ready to be read back on resume.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$$fromJson_options extends FunctionFrame {

    public MapValue map0;
    public Object object1;

    public int state;
    public int functionInvocation;
}
