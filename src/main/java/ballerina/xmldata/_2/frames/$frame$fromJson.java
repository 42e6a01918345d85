/*
 * Carries the locals of one paused call across its suspension: many maps, untyped values, strings,
 * XML values, arrays, errors and type descriptors, plus two flags and two longs. The pausing call
 * writes the fields and the resumed call reads them back, then carries on from the point held in
 * state. A new frame has null in every reference field, false in each flag and 0 in each number
 * until values are stored. Renaming or retyping a field breaks any code that uses it by name.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $frame$fromJson extends FunctionFrame {

    public Object object0;
    public Object object1;
    public MapValue map2;
    public Object object3;
    public BString string6;
    public MapValue map7;
    /**
     * One of two type descriptor slots; typedesc128 is the other.
     */
    public TypedescValue typedesc8;
    public Object object10;
    /**
     * flag13 and flag14 are the frame's only booleans and begin false.
     */
    public boolean flag13;
    public boolean flag14;
    public MapValue map15;
    public MapValue map17;
    public MapValue map18;
    public Object object19;
    public Object object20;
    public MapValue map22;
    public MapValue map24;
    /**
     * Error values are kept in slots of their own type, separate from the untyped Object slots.
     */
    public ErrorValue error35;
    public BString string43;
    public BString string44;
    public XmlValue xml51;
    public XmlValue xml52;
    public Object object53;
    public Object object54;
    public MapValue map56;
    public MapValue map58;
    public MapValue map61;
    public Object object63;
    public ErrorValue error79;
    public MapValue map84;
    public MapValue map86;
    public MapValue map88;
    public MapValue map89;
    public Object object90;
    public Object object91;
    public MapValue map93;
    public MapValue map95;
    public MapValue map97;
    public ErrorValue error111;
    public Object object122;
    public Object object125;
    public TypedescValue typedesc128;
    public Object object133;
    public MapValue map136;
    public MapValue map138;
    /**
     * number141 and number142 are the only long slots, each 0 until written.
     */
    public long number141;
    public long number142;
    public Object object146;
    public MapValue map148;
    /**
     * ArrayValue slots such as this one hold arrays the call had in hand when it paused.
     */
    public ArrayValue array153;
    public MapValue map156;
    public MapValue map158;
    public MapValue map159;
    public Object object160;
    public Object object161;
    public MapValue map163;
    public MapValue map165;
    public ErrorValue error176;
    public BString string186;
    public BString string187;
    /**
     * XML values are saved typed as XmlValue, so they come back without a cast.
     */
    public XmlValue xml194;
    public XmlValue xml195;
    public Object object196;
    public ArrayValue array197;
    public MapValue map200;
    public MapValue map202;
    public MapValue map205;
    public Object object207;
    public MapValue map209;
    public ArrayValue array214;
    public ErrorValue error227;
    public MapValue map232;
    public MapValue map234;
    public MapValue map236;
    public MapValue map237;
    public Object object238;
    public ArrayValue array239;
    public MapValue map242;
    public MapValue map244;
    public MapValue map246;
    public ErrorValue error260;
    public BString string271;
    public MapValue map272;
    public BString string283;
    public Object object284;
    public XmlValue xml291;
    public XmlValue xml292;
    public Object object293;
    public BString string294;
    public MapValue map295;
    public XmlValue xml303;
    public XmlValue xml304;
    public Object object305;
    public Object object306;
    public MapValue map308;
    public MapValue map310;
    public MapValue map313;
    public Object object315;
    public ErrorValue error331;
    public MapValue map336;
    public MapValue map338;
    public MapValue map340;
    public MapValue map341;
    public Object object342;
    public Object object343;
    public MapValue map345;
    public MapValue map347;
    public MapValue map349;
    public ErrorValue error363;
    public ErrorValue error378;
    public BString string385;
    public Object object386;
    public MapValue map392;
    public XmlValue xml395;
    public BString string405;
    public Object object406;

    /**
     * Marks the point the resumed call continues from; it is 0 in a new frame.
     */
    public int state;
    public int functionInvocation;
}
