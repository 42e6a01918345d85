/*
 * Implements a record value with no declared fields, kept as a map on MapValueImpl, plus a
 * resumable init routine that runs on a Strand. On a fresh call the init routine takes the next
 * invocation number from the strand. When the strand's resumeIndex is positive it instead pops a
 * saved frame and restores result, self, state and invocation from it. A state other than 0, 1 or
 * 2 pushes the locals back as a new frame. The map overrides cast keys to BString and otherwise
 * defer to the parent, returning new collections for entries, values and keys.
 */
package ballerina.xmldata._2;

import ballerina.xmldata._2.frames.$frame$$anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062;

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

public class $value$$anonType$return$getModifiedRecord$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    public static Object $anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062(Strand strand, MapValue self) {
        Object result = null;
        int state = 0;
        boolean loop = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;

        // A resumeIndex of zero or below means no frame is waiting, so this is a fresh call; the
        // post-increment hands out the current number, e.g. 4 is used and the strand moves on to
        // 5.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Resume from the frame saved on the strand.
            strand.resumeIndex--;
            // The cast expects the top frame to be one this method pushed; a frame of any other
            // class fails with ClassCastException.
            $frame$$anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062 frame = ($frame$$anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after the restore, so fresh and resumed calls alike stop with a cancelled-future
        // error.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // loop is cleared on entry, so the body runs once. The continue in the default branch
        // leaves the loop, and the method returns through the final return.
        while (loop) {
            loop = false;
            switch (state) {
                case 0: {
                    // State 0 only clears result and falls through, so states 0, 1 and 2 all reach
                    // the return inside the loop.
                    result = null;
                }
                // falls through to the end state
                case 1:
                    break;
                case 2:
                    break;
                default: {
                    // Any other state saves every local, yieldLocation and yieldStatus included,
                    // and raises resumeIndex so the next call takes the resume branch.
                    $frame$$anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062 frame = new $frame$$anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062();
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
        // A key that is not a BString fails here with ClassCastException before the parent lookup.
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
        // The parent's entries are copied into a fresh LinkedHashSet in their iteration order, so
        // adding to or removing from the result leaves the map unchanged.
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
        // Clearing is refused for every instance, whatever it holds.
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
        // The array is created as a BString[] of exactly the key count, so the returned K[] is a
        // BString[], and it is empty when the map has no keys.
        return childrenSet.toArray((K[]) new BString[childrenSet.size()]);
    }

    @Override
    protected void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }


    public $value$$anonType$return$getModifiedRecord$_0(TypedescValue type) {
        super(type);
    }
    public $value$$anonType$return$getModifiedRecord$_0(Type type) {
        super(type);
    }

    public static void $init(Strand strand, MapValue self) {
        $anonType$return$getModifiedRecord$_0$gen$$0046$0060init$0062(strand, self);
    }
}
