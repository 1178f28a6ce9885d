// Stand-in for kotlin.collections.MapsKt / SetsKt under the name collections.MapUtils.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        // Unlike Kotlin's mapOf, zero pairs still give a new mutable LinkedHashMap, not the shared
        // empty map.
        LinkedHashMap<K, V> map = new LinkedHashMap<>(z7.x_2.c(pairs.length));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** minus(Set, element), receiver last. */
    public static <T> Set<T> minus(T element, Set<? extends T> set) {
        return z7.a0_2.a(set, element);
    }

    /** minus(Map, key), receiver last. */
    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        return z7.x_2.f(key, map);
    }

    /** toMap(Map). */
    public static <K, V> Map<K, V> toMap(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
