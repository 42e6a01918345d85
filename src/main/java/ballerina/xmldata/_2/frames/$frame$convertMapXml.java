/*
 * Stores the locals of one paused call, so they outlive the suspension and are read back on
 * resume. Most of them are XML values, maps and strings, with a few arrays, objects and a type
 * descriptor. Fields are public and accessed by name, so renaming or retyping one breaks any code
 * that writes or reads it.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $frame$convertMapXml extends FunctionFrame {

    public XmlValue xml0;
    public Object object1;
    public XmlValue xml2;
    public XmlValue xml4;
    public BString string5;
    public MapValue map6;
    public MapValue map8;
    public MapValue map12;
    public BObject bObject13;
    public MapValue map14;
    /**
     * Starts false in a new frame until a value is stored.
     */
    public boolean flag19;
    public Object object20;
    public ArrayValue array25;
    public MapValue map26;
    public Object object30;
    public long number32;
    public XmlValue xml34;
    public ArrayValue array40;
    public BObject bObject43;
    public ArrayValue array44;

    public Object object50;
    public XmlValue xml55;
    public BString string64;
    public MapValue map68;
    public TypedescValue typedesc69;
    public XmlValue xml71;

    public XmlValue xml76;
    public BString string79;
    public MapValue map83;

    public XmlValue xml86;
    public BString string94;
    public MapValue map96;

    public XmlValue xml99;

    /**
     * Starts at 0 in a new frame and marks where the call left off.
     */
    public int state;
    public int functionInvocation;
}
