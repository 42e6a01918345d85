/*
 * Implements a record value with one declared key, value, stored in a BString field rather than in
 * the parent map. Each map operation reads the key's text: the name value is handled by the field,
 * and any other key goes to MapValueImpl. Listings of entries, values and keys put the field first
 * and then the parent's contents, and size counts the field as one. The init routine sets nothing
 * for this record, only returning its result; it suspends and resumes through frames on a Strand.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.frames.$frame$NameConfig$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$NameConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Holds the entry for the key value; putValue casts to BString, so only a BString or null
     * fits.
     */
    BString value;

    public static Object NameConfig$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;

        // A fresh call when no frame is waiting; the post-increment takes the current invocation
        // number and advances the strand's counter.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved on the strand.
            strand.resumeIndex--;
            // The popped frame must be of this method's frame class, otherwise the cast throws
            // ClassCastException.
            $frame$NameConfig$gen$$0046$0060init$0062 frame = ($frame$NameConfig$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any restore, so a cancelled strand stops before the body runs.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // A single pass: loop is cleared at once, and the default branch's continue ends the loop.
        while (loop) {
            loop = false;
            switch (state) {
                case 0: {
                    // The only work for this record type is clearing result; it falls through to
                    // the shared return.
                    result = null;
                }
                // falls through to the end state
                case 1:
                    break;
                case 2:
                    break;
                default: {
                    // Only a state outside 0 to 2 gets here; it saves the locals and increments
                    // resumeIndex so a later call resumes from this frame.
                    $frame$NameConfig$gen$$0046$0060init$0062 frame = new $frame$NameConfig$gen$$0046$0060init$0062();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    frame.functionInvocation = invocation;
                    frame.yieldLocation = yieldLocation;
                    frame.yieldStatus = yieldStatus;
                    strand.frames.push(frame);
                    strand.resumeIndex++;
                    continue;
                }
            }
            return result;
        }
        return result;
    }

    @Override
    public V get(Object objKey) {
        BString key = (BString) objKey;
        // The key text picks the route, so a key that is not a BString throws ClassCastException
        // first.
        return (V) get(key.getValue(), objKey);
    }

    public Object get(String key, Object objKey) {
        switch (key) {
                case "value" -> {
                   // Returns the field even when it is null, while containsKey still reports the
                   // key present.
                   return this.value;
                }
                
        }
        return super.get(objKey);
    }

    @Override
    protected V putValue(K objKey, V value) {
        BString key = (BString) objKey;
        return (V) putValue(key.getValue(), objKey, value);
    }

    protected Object putValue(String key, Object objKey, Object value) {
        switch (key) {
            case "value": {
                Object oldVal = this.value;
                // The old field value is returned, as with Map.put, and a non-BString value throws
                // ClassCastException instead of being stored.
                this.value = (BString) value;
                return oldVal;
            }
        }
        // All keys other than value go into the parent map.
        return super.putValue((K) objKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> newChildrenSet = new LinkedHashSet<>();
        // The field entry goes in first, so iteration starts with value and then follows the
        // parent's order.
        addEntry(newChildrenSet);
        newChildrenSet.addAll(super.entrySet());
        return newChildrenSet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // Built from a new BString key and the field's current value, so setting the entry's value
        // does not write back to the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
    }

    @Override
    public boolean containsKey(Object key) {
        BString keyBstring = (BString) key;
        return containsKey(keyBstring.getValue(), key);
    }

    public boolean containsKey(String key, Object objKey) {
        switch (key) {
            case "value": {
                // Always true, even when the field holds null.
                return true;
            }
        }
        return super.containsKey(objKey);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        // The field's value comes first, and a null field adds a null element.
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.value);
    }

    @Override
    public int size() {
        int size = super.size();
        // The field always counts: a parent with no keys gives 0 + 1 = 1.
        size+= 1;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString keyBString = (BString) key;
        String keyValue = keyBString.getValue();
        // The freeze check runs before the key switch, so it covers the field key too.
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    protected Object remove(String key, Object objKey) {
        switch (key) {
            case "value": {
                // The key value can never be removed; the field keeps its content and the call
                // throws.
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(objKey);
    }

    public K[] getKeys() {
        Set<K> childrenSet = new LinkedHashSet<>();
        getKeys(childrenSet);
        childrenSet.addAll(super.keySet());
        // The key value comes first, then the parent's keys, returned as a BString array.
        return childrenSet.toArray((K[]) new BString[childrenSet.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("value"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    public $value$NameConfig(TypedescValue type) {
        super(type);
    }
    public $value$NameConfig(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        NameConfig$gen$$0046$0060init$0062(strand, self);
    }
}
