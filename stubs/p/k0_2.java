// Stand-in for AndroidX collection's MutableScatterMap, obfuscated as p.k0_2 (g = get).
package p;

import java.util.HashMap;

public final class k0_2<K, V> {
    private final HashMap<K, V> map = new HashMap<>();

    public V g(K key) {
        return map.get(key);
    }

    /** set(key, value). */
    public void m(K key, V value) {
        map.put(key, value);
    }
}
