/*
 * Implements a record value with three declared keys, attributePrefix, arrayEntryTag and rootTag,
 * held in Java fields rather than in the parent map. Every map operation turns the BString key
 * into its text and switches on it: the three names go to the fields, and any other key goes to
 * MapValueImpl. Entry, value and key listings put the three fields first and the parent's contents
 * after them, and size adds three for the fields. The init routine fills the three defaults and
 * can be suspended and resumed through frames on a Strand, like the other record types.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.constants.$_string_constants_0;
import ballerina.xmldata._2.frames.$frame$JsonOptions$gen$$0046$0060init$0062;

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

public class $value$JsonOptions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Reads and writes under the key attributePrefix land in this field; putValue casts the value,
     * so only BString or null is stored.
     */
    BString attributePrefix;
    BString arrayEntryTag;
    /**
     * Typed Object, unlike the other two, so putValue stores any value here without a cast, null
     * included.
     */
    Object rootTag;

    public static Object JsonOptions$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        // Carried through the saved frame as _3 so it survives a suspend and resume.
        BString savedString = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;

        // At zero or below this is a fresh call, and the post-increment takes the strand's current
        // invocation number for this call.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved on the strand.
            strand.resumeIndex--;
            $frame$JsonOptions$gen$$0046$0060init$0062 frame = ($frame$JsonOptions$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            savedString = frame._3;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The body runs once: loop is cleared at once, and the default branch's continue leaves
        // the loop.
        while (loop) {
            loop = false;
            switch (state) {
                // Fills the defaults for the three keys from shared string constants, with null
                // for the third, before falling through to the end.
                case 0: {
                    // Default field values of the record.
                    BString attributePrefix = $_string_constants_0.$bString0;
                    self.populateInitialValue($_string_constants_0.$bString1, attributePrefix);
                    BString arrayEntryTag = $_string_constants_0.$bString2;
                    self.populateInitialValue($_string_constants_0.$bString3, arrayEntryTag);
                    self.populateInitialValue($_string_constants_0.$bString4, null);
                    result = null;
                }
                // falls through to the end state
                case 1:
                    break;
                case 2:
                    break;
                default: {
                    // Only a state outside 0 to 2 arrives here; it saves every local, savedString
                    // included, and raises resumeIndex for the next resume.
                    $frame$JsonOptions$gen$$0046$0060init$0062 frame = new $frame$JsonOptions$gen$$0046$0060init$0062();
                    frame._1 = result;
                    frame.$__self = self;
                    frame._3 = savedString;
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
        // Reading one of the three field keys returns its field even when it holds null, while
        // containsKey still reports that key present.
        return (V) get(key.getValue(), objKey);
    }

    public Object get(String key, Object objKey) {
        switch (key) {
                case "attributePrefix" -> {
                   return this.attributePrefix;
                }
                case "arrayEntryTag" -> {
                   return this.arrayEntryTag;
                }
                case "rootTag" -> {
                   return this.rootTag;
                }
                
        }
        return super.get(objKey);
    }

    @Override
    protected V putValue(K objKey, V value) {
        BString key = (BString) objKey;
        return (V) putValue(key.getValue(), objKey, value);
    }

    /**
     * Returns the field's old value as Map.put does; the BString casts reject other types for
     * attributePrefix and arrayEntryTag, but rootTag takes anything.
     */
    protected Object putValue(String key, Object objKey, Object value) {
        switch (key) {
            case "attributePrefix": {
                Object oldVal = this.attributePrefix;
                this.attributePrefix = (BString) value;
                return oldVal;
            }
            case "arrayEntryTag": {
                Object oldVal = this.arrayEntryTag;
                this.arrayEntryTag = (BString) value;
                return oldVal;
            }
            case "rootTag": {
                Object oldVal = this.rootTag;
                this.rootTag = value;
                return oldVal;
            }
        }
        // Keys other than the three field names are stored in the parent map.
        return super.putValue((K) objKey, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The fields go in first, so iteration always starts with attributePrefix, arrayEntryTag
        // and rootTag, followed by the parent's entries.
        Set<Map.Entry<K, V>> newChildrenSet = new LinkedHashSet<>();
        addEntry(newChildrenSet);
        newChildrenSet.addAll(super.entrySet());
        return newChildrenSet;
    }

    private void addEntry(Set<Map.Entry<K, V>> entrySet) {
        // Each key is a new BString built from the literal name, and each SimpleEntry holds the
        // field's current value, so setValue on an entry changes the entry only, not the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("attributePrefix"), this.attributePrefix));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("arrayEntryTag"), this.arrayEntryTag));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rootTag"), this.rootTag));
    }

    @Override
    public boolean containsKey(Object key) {
        BString keyBstring = (BString) key;
        return containsKey(keyBstring.getValue(), key);
    }

    /**
     * The three field keys are always reported present, even when their field is null.
     */
    public boolean containsKey(String key, Object objKey) {
        switch (key) {
            case "attributePrefix": {
                return true;
            }
            case "arrayEntryTag": {
                return true;
            }
            case "rootTag": {
                return true;
            }
        }
        return super.containsKey(objKey);
    }

    @Override
    public Collection<V> values() {
        // Field values come first, in entrySet order, and a null field adds a null element.
        List list = new ArrayList<V>();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(this.attributePrefix);
        list.add(this.arrayEntryTag);
        list.add(this.rootTag);
    }

    @Override
    public int size() {
        // The three fields always count: a parent holding two extra keys gives 2 + 3 = 5.
        int size = super.size();
        size+= 3;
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
        // Freeze validation runs before the key switch, so it applies to field keys and map keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(keyValue, key);
    }

    protected Object remove(String key, Object objKey) {
        // None of the three field keys can be removed; each throws UnsupportedOperationException
        // and leaves the field as it was.
        switch (key) {
            case "attributePrefix": {
                throw new UnsupportedOperationException();
            }
            case "arrayEntryTag": {
                throw new UnsupportedOperationException();
            }
            case "rootTag": {
                throw new UnsupportedOperationException();
            }
        }
        return super.remove(objKey);
    }

    public K[] getKeys() {
        Set<K> childrenSet = new LinkedHashSet<>();
        getKeys(childrenSet);
        childrenSet.addAll(super.keySet());
        // The field names come first and the parent's keys after them, all in a BString array.
        return childrenSet.toArray((K[]) new BString[childrenSet.size()]);
    }

    private void getKeys(Set<K> keys) {
        keys.add((K) StringUtils.fromString("attributePrefix"));
        keys.add((K) StringUtils.fromString("arrayEntryTag"));
        keys.add((K) StringUtils.fromString("rootTag"));
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    public $value$JsonOptions(TypedescValue type) {
        super(type);
    }
    public $value$JsonOptions(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        JsonOptions$gen$$0046$0060init$0062(strand, self);
    }
}
