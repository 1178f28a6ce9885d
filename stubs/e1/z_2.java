// Stand-in for Compose runtime's SnapshotStateMap (mutableStateMapOf), obfuscated as e1.z_2.
package e1;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map whose changes count as state writes. */
public class z_2 extends AbstractMap<Object, Object> implements snapshots.StateMap {
    final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    /** The entries, a live view. */
    public final r_2 e = new r_2(this);

    public z_2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return e;
    }

    @Override
    public Object get(Object key) {
        // No read is recorded here, unlike Compose, whose map get reports a state read to the
        // current snapshot's read observer.
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        u0.p_2.stateWritten();
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean had = map.containsKey(key);
        Object old = map.remove(key);
        if (had) {
            u0.p_2.stateWritten();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!map.isEmpty()) {
            map.clear();
            u0.p_2.stateWritten();
        }
    }
}
