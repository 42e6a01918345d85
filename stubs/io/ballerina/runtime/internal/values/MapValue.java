// Stand-in of the runtime that loads the module: a map, record or JSON object value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

public interface MapValue<K, V> extends Map<K, V> {
    void populateInitialValue(K key, V value);

    Type getType();
}
