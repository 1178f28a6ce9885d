// Stand-in for kotlin.collections.MapsKt under the name app.collect.MapUtils.
package app.collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** getValue(map, key), receiver last. */
    public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        return mutableMapOf(pairs);
    }

    /** mutableMapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> mutableMapOf(kotlin.Pair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(z7.x_2.c(pairs.length));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
