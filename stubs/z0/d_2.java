// Stand-in for the persistent hash map's builder PersistentHashMapBuilder (Compose runtime's copy of kotlinx.collections.immutable), obfuscated as z0.d_2.
package z0;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A mutable map over a persistent one; every change replaces the root {@link #f}. */
public class d_2 extends AbstractMap<Object, Object> implements x0.c_2 {
    private b_2 built;
    /** The ownership of the nodes this builder may change; a new one after each build. */
    public b1.b_2 e = new b1.b_2();
    /** The current root. */
    public k_2 f;
    /** The current size. */
    public int i;

    public d_2(b_2 map) {
        this.built = map;
        this.f = map.d;
        this.i = map.e;
    }

    @Override
    public b_2 build() {
        if (f != built.d) {
            e = new b1.b_2();
            built = new b_2(f, i);
        }
        return built;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return f.entries.entrySet();
    }

    @Override
    public int size() {
        return i;
    }

    @Override
    public boolean containsKey(Object key) {
        return f.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return f.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return f.entries.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return f.entries.getOrDefault(key, defaultValue);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = f.entries.get(key);
        a2.b_2 result = f.u(key, key == null ? 0 : key.hashCode(), value, 0);
        if (result != null) {
            f = (k_2) result.e;
            i += result.d;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        Object old = f.entries.get(key);
        k_2 next = f.without(key);
        if (next != f) {
            f = next;
            i--;
        }
        return old;
    }
}
