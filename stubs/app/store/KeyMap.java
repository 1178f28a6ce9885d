// Stand-in for the persistent hash map (Compose runtime's copy of kotlinx.collections.immutable), named app.store.KeyMap; z0.b_2 is the class.
package app.store;

import java.util.AbstractMap;

public abstract class KeyMap extends AbstractMap<Object, Object> {
    /** The empty map. */
    public static final KeyMap EMPTY = new z0.b_2(z0.k_2.e, 0);

    /** Number of entries. */
    public final int size;

    protected KeyMap(int size) {
        this.size = size;
    }
}
