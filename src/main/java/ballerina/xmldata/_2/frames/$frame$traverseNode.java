/*
 * Keeps the locals of one paused call while it is suspended: dozens of maps and untyped values,
 * many strings and XML values, errors, a few arrays and objects, two flags and one long. The
 * pausing call copies what it still needs into these public fields, and the resumed call reads
 * them back and continues from the point in state. Every reference field is null, each flag false
 * and each number 0 until written. A field that is renamed or retyped breaks any code that names
 * it.
 */
package ballerina.xmldata._2.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.XmlValue;

public class $frame$traverseNode extends FunctionFrame {

    public Object object0;
    public Object object1;
    public MapValue map2;
    public MapValue map3;
    public MapValue map4;
    public Object object5;
    public MapValue map6;
    public BString string9;
    public BString string12;
    public XmlValue xml13;
    /**
     * One of two booleans, with flag66; starts false.
     */
    public boolean flag17;
    public MapValue map19;
    public MapValue map21;
    public MapValue map26;
    /**
     * BObject slots, this one and bObject232, keep object values across the pause.
     */
    public BObject bObject27;
    public MapValue map28;
    public Object object34;
    /**
     * Arrays saved here and in array113, array229 and array233 come back as ArrayValue.
     */
    public ArrayValue array39;
    public MapValue map40;
    public BString string44;

    /**
     * The frame's only long, 0 until the call stores it.
     */
    public long number47;
    public Object object48;
    public Object object49;
    public BString string54;
    public BString string55;
    public BString string59;
    public BString string61;
    public boolean flag66;
    public BString string71;
    public Object object72;
    public XmlValue xml78;
    public MapValue map80;
    public Object object81;
    public Object object82;
    public MapValue map84;
    public MapValue map86;
    /**
     * Error values keep their own ErrorValue slots rather than sharing the untyped ones.
     */
    public ErrorValue error96;
    public MapValue map101;
    public MapValue map103;
    /**
     * XML values are saved typed as XmlValue, so reading them back needs no cast.
     */
    public XmlValue xml110;
    public XmlValue xml111;
    public Object object112;
    public ArrayValue array113;
    public MapValue map116;
    public MapValue map118;
    public MapValue map120;
    public Object object122;
    public ErrorValue error135;

    public XmlValue xml143;
    public XmlValue xml144;
    public Object object145;
    /**
     * Strings are held as BString, the runtime's string type, not java.lang.String.
     */
    public BString string146;
    public XmlValue xml148;
    public XmlValue xml149;
    public Object object150;
    public Object object151;
    public MapValue map153;
    public MapValue map155;
    public MapValue map157;
    public Object object159;
    public ErrorValue error175;
    public MapValue map180;
    public MapValue map182;
    public MapValue map184;
    public MapValue map185;
    public Object object186;
    public Object object187;
    public MapValue map189;
    public MapValue map191;
    public MapValue map193;
    public ErrorValue error204;
    public ErrorValue error219;

    public ArrayValue array229;
    public BObject bObject232;
    public ArrayValue array233;

    public Object object239;
    public Object object244;
    public BString string249;
    public BString string255;
    public MapValue map263;
    public Object object264;
    public Object object265;
    public MapValue map267;
    public MapValue map269;
    public ErrorValue error279;
    public MapValue map284;
    public MapValue map286;
    public XmlValue xml291;
    public XmlValue xml297;
    public Object object298;
    public BString string299;
    public XmlValue xml301;
    public XmlValue xml302;
    public Object object303;
    public Object object304;
    public MapValue map306;
    public MapValue map308;
    public MapValue map310;
    public Object object312;
    public ErrorValue error324;
    public MapValue map329;
    public MapValue map331;
    public MapValue map333;
    public MapValue map334;
    public Object object335;
    public Object object336;
    public MapValue map338;
    public MapValue map340;
    public MapValue map342;
    public ErrorValue error353;
    public ErrorValue error368;

    public XmlValue xml373;
    public Object object374;
    public BString string375;
    public XmlValue xml377;
    public XmlValue xml378;
    public Object object379;
    public Object object380;
    public MapValue map382;
    public MapValue map384;
    public MapValue map386;
    public Object object388;
    public ErrorValue error404;

    public MapValue map409;
    public MapValue map411;
    public MapValue map413;
    public MapValue map414;
    public Object object415;
    public Object object416;
    public MapValue map418;
    public MapValue map420;
    public MapValue map422;

    public ErrorValue error433;
    public ErrorValue error448;

    public BString string457;

    /**
     * The last untyped slot; like the others, it is null until written.
     */
    public Object object458;

    /**
     * An int naming where the call continues on resume; a new frame holds 0 here and in
     * functionInvocation.
     */
    public int state;
    public int functionInvocation;
}
