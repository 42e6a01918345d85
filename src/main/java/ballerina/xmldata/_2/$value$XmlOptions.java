/*
 * Represents a record with two fields, attributePrefix and preserveNamespaces, as a map that keeps
 * both in Java fields, while any other key is delegated to MapValueImpl. Neither field has a
 * presence flag, so both are always listed, counted and reported as contained, and neither can be
 * removed. The static init routine writes their default values through populateInitialValue. That
 * routine can save its locals into a frame on the Strand and restore them on a later call.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.constants.$_string_constants_0;
import ballerina.xmldata._2.frames.$frame$XmlOptions$gen$$0046$0060init$0062;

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

public class $value$XmlOptions<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString attributePrefix;
    /**
     * A primitive boolean: get and the listings box it to Boolean, and putValue unboxes the
     * incoming value, so putting null here throws NullPointerException.
     */
    boolean preserveNamespaces;

    public static Object XmlOptions$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        int invocation;
        boolean loop = true;
        // Carried to and from frame slot _3 across a save and restore, though no state assigns it.
        BString savedString = null;
        String yieldLocation = null;
        String yieldStatus = null;
        // a suspended strand resumes from its saved frame
        if (strand.resumeIndex <=0 ) {
            invocation = strand.functionInvocation++;
        } else {
            strand.resumeIndex--;

            $frame$XmlOptions$gen$$0046$0060init$0062 frame = ($frame$XmlOptions$gen$$0046$0060init$0062)strand.frames.pop();
            result = frame._1;

            self = frame.$__self;
            savedString = frame._3;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) throw ErrorUtils.createCancelledFutureError();
        while (loop){
            loop = false;
        switch (state) {
            case 0:
                // default field values
                BString attributePrefix = $_string_constants_0.$bString0;

                self.populateInitialValue($_string_constants_0.$bString1, attributePrefix);
                Boolean preserveNamespaces = true;

                self.populateInitialValue($_string_constants_0.$bString5, preserveNamespaces);
                // Falls through to case 1, which breaks, so a normal run returns null once both
                // defaults are written.
                result = null;
            case 1:
                break;
            case 2:
                return result;
            // Reached only when a restored frame carries a state outside 0 to 2; the locals,
            // including savedString, are copied into a new frame pushed on the strand, and
            // resumeIndex is raised so the next call pops it.
            default:
                $frame$XmlOptions$gen$$0046$0060init$0062 frame = new $frame$XmlOptions$gen$$0046$0060init$0062();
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
    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }
    public Object get(String name, Object key) {
        switch (name){
            case "attributePrefix" :
                return attributePrefix;
            case "preserveNamespaces" :
                return (preserveNamespaces);
        }
        return super.get(key);
    }
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }
    protected Object putValue(String name, Object key, Object value) {
        switch (name){
            case "attributePrefix" :
                Object attributePrefix =  this.attributePrefix;
                this.attributePrefix = (BString) value;
                return attributePrefix;
            case "preserveNamespaces" :
                // The old flag is boxed before it is overwritten, so the caller receives the
                // previous Boolean.
                Object preserveNamespaces =  (this.preserveNamespaces);
                this.preserveNamespaces = (Boolean) value;
                return preserveNamespaces;
        }
        return super.putValue((K) key, (V) value);
    }
    /**
     * Returns a new set in the order attributePrefix, preserveNamespaces, then the backing map's
     * entries; edits to it do not write back.
     */
    public Set<Map.Entry<K, V>> entrySet(){
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("attributePrefix"),attributePrefix));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("preserveNamespaces"),(preserveNamespaces)));
    }
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }
    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "attributePrefix":
                    // Both keys count as present even before init runs, when attributePrefix is
                    // still null and preserveNamespaces is false.
                    return true;
            case "preserveNamespaces":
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
       list.add(attributePrefix);
       list.add((preserveNamespaces));
    }

    public int size() {
        int size = super.size();
        // Example: a backing map holding one extra key gives a size of 3.
        size = size +2;
        return size;
    }

    /**
     * Not supported, because neither field can be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }
    @Override
    public V remove(Object key) {
        String name =((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(name, key);
    }
    /**
     * Either field name throws UnsupportedOperationException; only other keys reach the backing
     * map's remove.
     */
    protected Object remove(String name, Object key) {
        switch (name){
            case "attributePrefix" :
                throw new UnsupportedOperationException();
            case "preserveNamespaces" :
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
    public K[] getKeys(){
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);

    }
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("attributePrefix"));
        keys.add(StringUtils.fromString("preserveNamespaces"));
    }

    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$XmlOptions(TypedescValue type) {
        super(type);
    }

    public $value$XmlOptions(Type type) {
        super(type);
    }

    /**
     * Public entry point that runs the default-value routine and discards its null result.
     */
    public static void $init(Strand strand, MapValue self) {
        $value$XmlOptions.XmlOptions$gen$$0046$0060init$0062(strand,self );
    }
}
