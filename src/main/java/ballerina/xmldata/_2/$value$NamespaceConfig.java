/*
 * Represents a record with a required uri field and an optional prefix field as a map that keeps
 * those two keys in Java fields instead of the backing map, while every other key falls through to
 * MapValueImpl. Keyed operations cast the key to BString, switch on its string value and handle
 * prefix and uri directly. A separate flag tracks whether prefix is present, so an absent prefix
 * differs from one that was put. The static init routine runs on a Strand and can save or restore
 * its place in a frame, but for this record it assigns no defaults.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.frames.$frame$NamespaceConfig$gen$$0046$0060init$0062;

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

public class $value$NamespaceConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString prefix;
    /**
     * True from the first put of prefix until it is removed; get, containsKey, size and the entry,
     * value and key listings all consult it, so a prefix put as null still counts as present.
     */
    boolean $prefix$isPresent;
    /**
     * Has no presence flag: uri is always reported as present, and reads null until a value is
     * put.
     */
    BString uri;

    /**
     * From state 0 control falls into case 1 and breaks, so a fresh call does nothing and returns
     * null; case 2 and the frame-saving default are reached only when a restored frame carries
     * that state.
     */
    public static Object NamespaceConfig$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        int invocation;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        // a suspended strand resumes from its saved frame
        if (strand.resumeIndex <=0 ) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;

            $frame$NamespaceConfig$gen$$0046$0060init$0062 frame = ($frame$NamespaceConfig$gen$$0046$0060init$0062)strand.frames.pop();
            result = frame._1;

            self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any frame is restored, so a cancelled strand stops before running any
        // state.
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (loop){
            loop = false;
        switch (state) {
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                return result;
            default:
                $frame$NamespaceConfig$gen$$0046$0060init$0062 frame = new $frame$NamespaceConfig$gen$$0046$0060init$0062();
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
    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }
    public Object get(String name, Object key) {
        switch (name){
            case "prefix" :
                 // An absent prefix reads as null, the same as a prefix put as null; only
                 // containsKey tells the two apart.
                 if (!$prefix$isPresent){
                     return null;
                 }
                return prefix;
            case "uri" :
                return uri;
        }
        return super.get(key);
    }
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }
    protected Object putValue(String name, Object key, Object value) {
        switch (name){
            case "prefix" :
                Object prefix =  this.prefix;
                // The previous value is returned, which is null if prefix was never put or was
                // removed; a non-BString value throws ClassCastException.
                this.prefix = (BString) value;
                $prefix$isPresent = true;
                return prefix;
            case "uri" :
                Object uri =  this.uri;
                this.uri = (BString) value;
                return uri;
        }
        return super.putValue((K) key, (V) value);
    }
    /**
     * Builds a new set on each call, in the order prefix (when present), uri, then the backing
     * map's entries; changes to the returned set do not write back.
     */
    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    private void addEntry(LinkedHashSet entrySet) {
         if ($prefix$isPresent) {
             entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("prefix"),prefix));
         }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("uri"),uri));
    }
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }
    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "prefix":
                    return $prefix$isPresent;
            case "uri":
                return true;
        }
        return super.containsKey(key);
    }
    public Collection<V> values() {
        List<V> list =new ArrayList<>();
        values(list);
        list.addAll(super.values());
        return list;
    }
    private void values(Collection list) {
       if ($prefix$isPresent) {
           list.add(prefix);
       }
       list.add(uri);
    }

    /**
     * Example: with an empty backing map this gives 2 when prefix is present and 1 when it is not,
     * since uri is always counted.
     */
    public int size() {
        int size = super.size();
        if ($prefix$isPresent) {
            size = size +1;
        }
        size = size +1;
        return size;
    }

    /**
     * Not supported, as the uri field cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    @Override
    public V remove(Object key) {
        String name =((BString) key).getValue();
        // Freeze status is validated before either field is touched.
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }
    protected Object remove(String name, Object key) {
        switch (name){
            case "prefix" :
                // Clears the flag and the field and returns the old prefix; removing uri throws
                // instead.
                $prefix$isPresent = false;
                Object previous =  this.prefix;
                this.prefix = null;
                return previous;
            case "uri" :
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys follow the same order as entrySet, and the array is created with BString as its
        // runtime component type.
        return keys.toArray((K[]) new BString[keys.size()]);

    }
    private void getKeys(LinkedHashSet keys) {
         if($prefix$isPresent) {
             keys.add(StringUtils.fromString("prefix"));
         }
        keys.add(StringUtils.fromString("uri"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$NamespaceConfig(TypedescValue type) {
        super(type);
    }

    public $value$NamespaceConfig(Type type) {
        super(type);
    }

    /**
     * Public entry point that runs the record's init routine and discards its result.
     */
    public static void $init(Strand strand, MapValue self) {
        $value$NamespaceConfig.NamespaceConfig$gen$$0046$0060init$0062(strand,self );
    }
}
