/*
 * An immutable map of l1_2 keys to n2_2 values backed by a z0.k_2 node tree and a size. put
 * returns a new instance on change, and both builder methods hand out a PersistentMapBuilder owned
 * by this map. The lookup overrides reject keys or values of any other type before reaching the
 * base class.
 */
package app.ui.compose;

import java.util.Map;

import u0.i1_2;
import u0.l1_2;
import u0.n2_2;

public final class PersistentMap extends z0.b_2 implements i1_2 {
    /**
     * One shared empty instance, built from z0.k_2.e with size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(z0.k_2.e, 0);

    public PersistentMap(z0.k_2 node, int size) {
        super(node, size);
    }

    @Override
    public z0.d_2 a_4() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        // Setting owner lets the builder's build return this same map when no edit replaced the
        // root.
        builder.owner = this;
        return builder;
    }

    @Override
    public x0.c_2 builder() {
        PersistentMapBuilder builder = new PersistentMapBuilder(this);
        builder.owner = this;
        return builder;
    }

    /** Returns a map with the entry added, or this map when nothing changed. */
    public PersistentMap put(l1_2 key, n2_2 value) {
        int keyHash = key.hashCode();
        a2.b_2 result = d.u(key, keyHash, value, 0);
        if (result == null) {
            return this;
        }
        // The new size is e plus result.d, and result.e becomes the root node.
        return new PersistentMap((z0.k_2) result.e, e + result.d);
    }

    @Override
    public boolean containsKey(Object key) {
        if (!(key instanceof l1_2)) {
            return false;
        }
        return super.containsKey((l1_2) key);
    }

    @Override
    public boolean containsValue(Object value) {
        if (!(value instanceof n2_2)) {
            return false;
        }
        return super.containsValue((n2_2) value);
    }

    @Override
    public Object get(Object key) {
        if (!(key instanceof l1_2)) {
            return null;
        }
        return (n2_2) super.get((l1_2) key);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof l1_2)) {
            return defaultValue;
        }
        return (n2_2) super.getOrDefault((l1_2) key, (n2_2) defaultValue);
    }
}
