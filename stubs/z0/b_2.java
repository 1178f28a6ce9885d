// Stand-in for the persistent hash map PersistentHashMap (Compose runtime's copy of kotlinx.collections.immutable), obfuscated as z0.b_2.
package z0;

import java.util.Map;
import java.util.Set;

/** Immutable; changes go through a builder or make a new map. */
public class b_2 extends app.store.KeyMap {
    /** The root node. */
    public final k_2 d;
    /** Number of entries. */
    public final int e;

    public b_2(k_2 node, int size) {
        super(size);
        this.d = node;
        this.e = size;
    }

    /** builder, as the mutable map class. */
    public d_2 a_4() {
        return new d_2(this);
    }

    /** builder. */
    public x0.c_2 builder() {
        return a_4();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return d.entries.entrySet();
    }

    @Override
    public int size() {
        return e;
    }

    @Override
    public boolean containsKey(Object key) {
        return d.entries.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return d.containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return d.entries.get(key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return d.entries.getOrDefault(key, defaultValue);
    }
}
