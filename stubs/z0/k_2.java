// Stand-in for the persistent hash map's TrieNode (Compose runtime's copy of kotlinx.collections.immutable), obfuscated as z0.k_2.
package z0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** An immutable node holding entries; a change makes a new node and leaves this one as it was. */
public final class k_2 {
    /** The empty node. */
    public static final k_2 e = new k_2(new LinkedHashMap<>());

    final Map<Object, Object> entries;

    k_2(LinkedHashMap<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** put: the node with the entry, or null when the key already maps to this very value. */
    public a2.b_2 u(Object key, int keyHash, Object value, int shift) {
        boolean present = entries.containsKey(key);
        if (present && entries.get(key) == value) {
            return null;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.put(key, value);
        return new a2.b_2(new k_2(copy), present ? 0 : 1);
    }

    k_2 without(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(entries);
        copy.remove(key);
        return new k_2(copy);
    }

    boolean containsValue(Object value) {
        for (Object v : entries.values()) {
            if (Objects.equals(v, value)) {
                return true;
            }
        }
        return false;
    }
}
