/*
 * Implements a record value with no declared fields as a map on MapValueImpl, plus an init routine
 * that can be suspended and resumed on a Strand. A fresh call takes a new invocation number, and a
 * call made while resumeIndex is positive pops the frame that a suspended call left. That frame
 * restores result, self, state and invocation. A state outside 0 to 2 pushes the locals back as a
 * new frame. Each map override either casts its key to BString before deferring to the parent or
 * copies the parent's data into a new collection.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.frames.$frame$$anonType$toRecord$_0$gen$$0046$0060init$0062;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class $value$$anonType$toRecord$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public static Object $anonType$toRecord$_0$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;

        // Zero or below means no frame is waiting, so a new invocation number is taken, e.g. the
        // strand's 7 is used here and the counter becomes 8.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved on the strand.
            strand.resumeIndex--;
            // Only a frame of this method's own frame class can be cast here; any other class
            // throws ClassCastException.
            $frame$$anonType$toRecord$_0$gen$$0046$0060init$0062 frame = ($frame$$anonType$toRecord$_0$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Runs for both fresh and resumed calls, so a cancelled strand never reaches the body.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The body runs once because loop is cleared at once. The continue in the default branch
        // ends the loop, and the final return is used.
        while (loop) {
            loop = false;
            switch (state) {
                case 0: {
                    // Clearing result is all state 0 does; it falls through, so states 0 to 2 all
                    // return result from inside the loop.
                    result = null;
                }
                // falls through to the end state
                case 1:
                    break;
                case 2:
                    break;
                default: {
                    // Reached only for a state outside 0 to 2, and it saves every local and
                    // increments resumeIndex so the next call resumes from this frame.
                    $frame$$anonType$toRecord$_0$gen$$0046$0060init$0062 frame = new $frame$$anonType$toRecord$_0$gen$$0046$0060init$0062();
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
        // Keys must be BString; any other key type throws ClassCastException before the parent
        // lookup.
        BString key = (BString) objKey;
        key.getValue();
        return super.get(objKey);
    }

    @Override
    protected V putValue(K objKey, V value) {
        BString key = (BString) objKey;
        key.getValue();
        return super.putValue(objKey, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The caller receives a separate LinkedHashSet filled in the parent's order, so changes to
        // it do not reach the map.
        Set<Map.Entry<K, V>> newChildrenSet = new LinkedHashSet<>();
        newChildrenSet.addAll(super.entrySet());
        return newChildrenSet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString keyBstring = (BString) key;
        keyBstring.getValue();
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        return super.size();
    }

    @Override
    public void clear() {
        // Every clear attempt throws, even on an empty record.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString keyBString = (BString) key;
        keyBString.getValue();
        super.validateFreezeStatus();
        return super.remove(key);
    }

    public K[] getKeys() {
        Set<K> childrenSet = new LinkedHashSet<>();
        childrenSet.addAll(super.keySet());
        // The array is sized to the key count and typed BString[], so an empty map gives an empty
        // array.
        return childrenSet.toArray((K[]) new BString[childrenSet.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    public $value$$anonType$toRecord$_0(TypedescValue type) {
        super(type);
    }
    public $value$$anonType$toRecord$_0(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        $anonType$toRecord$_0$gen$$0046$0060init$0062(strand, self);
    }
}
