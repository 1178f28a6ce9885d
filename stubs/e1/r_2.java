// Stand-in for Compose runtime's SnapshotStateMap entry set (SnapshotMapEntrySet), obfuscated as e1.r_2.
package e1;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/** The entries of a state map; removing through it is a state write. */
public final class r_2 extends AbstractSet<Map.Entry<Object, Object>> {
    private final z_2 owner;

    r_2(z_2 owner) {
        this.owner = owner;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        Iterator<Map.Entry<Object, Object>> it = owner.map.entrySet().iterator();
        return new Iterator<>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Map.Entry<Object, Object> next() {
                return it.next();
            }

            @Override
            public void remove() {
                it.remove();
                u0.p_2.stateWritten();
            }
        };
    }

    @Override
    public int size() {
        return owner.map.size();
    }
}
