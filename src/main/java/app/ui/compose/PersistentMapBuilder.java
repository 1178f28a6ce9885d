/*
 * Edits the node tree of a PersistentMap and turns it back into one. build reuses owner, the map
 * it last produced or was created from, when the root f is still that map's root d; otherwise it
 * wraps f and the size i in a new map. Either way the result becomes the new owner. owner must be
 * set before build runs, since build reads it without a null check.
 */
package app.ui.compose;

import u0.l1_2;
import u0.n2_2;

public final class PersistentMapBuilder extends z0.d_2 {
    public PersistentMap owner;

    public PersistentMapBuilder(z0.b_2 map) {
        super(map);
    }

    @Override
    public PersistentMap build() {
        z0.k_2 node = this.f;
        PersistentMap persistentMap = this.owner;
        PersistentMap build;
        if (node == persistentMap.d) {
            build = persistentMap;
        } else {
            // The node changed since the last build: snapshot it into a new map.
            this.e = new b1.b_2();
            build = new PersistentMap(this.f, this.i);
        }
        // Keeping the result as owner means a second build with no edits in between returns the
        // same instance.
        this.owner = build;
        return build;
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

    @Override
    public Object remove(Object key) {
        // Keys of another type leave the tree untouched and null comes back, as if the key were
        // absent.
        if (!(key instanceof l1_2)) {
            return null;
        }
        return (n2_2) super.remove((l1_2) key);
    }
}
