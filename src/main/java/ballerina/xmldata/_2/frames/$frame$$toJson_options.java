/*
 * Saves a map and an XML value held by a paused call so both come back when it resumes.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $frame$$toJson_options extends FunctionFrame {

    public MapValue map0;
    public XmlValue xml1;

    public int state;
    public int functionInvocation;
}
