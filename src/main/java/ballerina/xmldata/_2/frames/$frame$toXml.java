/*
 * Saves the locals of one paused call so the call can pick them up when it resumes. Most are
 * untyped values, maps, strings, type descriptors and errors, with one array, one long and one
 * flag. Each field is public and read back by name.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;

public class $frame$toXml extends FunctionFrame {

    public Object object0;
    public MapValue map1;
    /**
     * The only boolean here; false until the call stores a value.
     */
    public boolean flag2;
    public Object object4;

    public MapValue map9;
    public BString string12;
    public BString string13;
    public TypedescValue typedesc16;
    public Object object19;
    public Object object20;
    public Object object21;
    public MapValue map22;
    public TypedescValue typedesc24;
    public ErrorValue error33;

    public Object object41;

    public ArrayValue array43;
    /**
     * The only long slot, 0 in a new frame.
     */
    public long number45;
    public Object object52;
    public Object object53;
    public Object object54;
    public MapValue map59;
    public ErrorValue error68;

    public Object object74;
    public Object object75;
    public Object object76;
    public Object object77;
    public MapValue map83;
    public ErrorValue error92;

    public int state;
    public int functionInvocation;
}
