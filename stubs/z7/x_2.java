// Stand-in for kotlin.collections.MapsKt, obfuscated as z7.x_2 (pairs are this build's y7.f_2 or kotlin.Pair).
package z7;

import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class x_2 {
    private x_2() {
    }

    /** getValue(map, key): the value, or NoSuchElementException when the key is missing. */
    public static <K, V> V a(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs). */
    public static <K, V> Map<K, V> b(y7.f_2[] pairs) {
        // With no pairs this gives a new empty LinkedHashMap, whereas the library's mapOf returns
        // its empty-map singleton.
        LinkedHashMap<K, V> map = new LinkedHashMap<>(c(pairs.length));
        j(map, pairs);
        return map;
    }

    /** mapCapacity. */
    public static int c(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair). */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> d(y7.f_2 pair) {
        return Collections.singletonMap((K) pair.d, (V) pair.e);
    }

    /** mapOf(vararg pairs). */
    public static <K, V> Map<K, V> e(y7.f_2[] pairs) {
        return b(pairs);
    }

    /** mapOf(vararg pairs) of the library's pairs. */
    @SafeVarargs
    public static <K, V> Map<K, V> e(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** minus(map, key). */
    public static <K, V> Map<K, V> f(K key, Map<? extends K, ? extends V> map) {
        LinkedHashMap<K, V> result = new LinkedHashMap<>(map);
        result.remove(key);
        return g(result);
    }

    /** optimizeReadOnlyMap. */
    public static <K, V> Map<K, V> g(Map<K, V> map) {
        return switch (map.size()) {
            // An empty map becomes Collections.emptyMap() here, not the library's own EmptyMap
            // singleton.
            case 0 -> Collections.emptyMap();
            case 1 -> {
                Map.Entry<K, V> entry = map.entrySet().iterator().next();
                yield Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default -> map;
        };
    }

    /** putAll(map, pairs). */
    @SuppressWarnings("unchecked")
    public static <K, V> void j(Map<? super K, ? super V> map, y7.f_2[] pairs) {
        for (y7.f_2 pair : pairs) {
            map.put((K) pair.d, (V) pair.e);
        }
    }

    /** toMap(Iterable of pairs). */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> k(Iterable<? extends y7.f_2> pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>();
        for (y7.f_2 pair : pairs) {
            map.put((K) pair.d, (V) pair.e);
        }
        return g(map);
    }
}
