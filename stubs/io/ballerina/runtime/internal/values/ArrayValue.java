// Stand-in of the runtime that loads the module: an array value, a list of values in order.
package io.ballerina.runtime.internal.values;

import java.util.ArrayList;

public class ArrayValue extends ArrayList<Object> {
}
