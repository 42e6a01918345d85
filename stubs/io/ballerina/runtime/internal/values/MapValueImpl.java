// Stand-in of the runtime that loads the module: an ordered map value of a type. Every put goes
// through putValue, so a record class that overrides it keeps its declared fields.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    /**
     * Values are never frozen in the stand-in.
     */
    protected void validateFreezeStatus() {
    }

    /**
     * The stand-in makes no map constructors, so there are no initial entries to add.
     */
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    }
}
