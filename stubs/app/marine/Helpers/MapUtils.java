// Stand-in for kotlin.collections.MapsKt under the name app.marine.Helpers.MapUtils.
package app.marine.Helpers;

import java.util.LinkedHashMap;

import kotlin.Pair;

public final class MapUtils {
    private MapUtils() {
    }

    /** mapCapacity. */
    public static int initialCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(initialCapacity(pairs.length));
        kotlin.collections.MapsKt.putAll(map, pairs);
        return map;
    }

    /** mapOf(pair). */
    public static <K, V> LinkedHashMap<K, V> mapOfOne(Pair<? extends K, ? extends V> pair) {
        return mapOf(pair);
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> LinkedHashMap<K, V> mapOfPairs(Pair<? extends K, ? extends V>... pairs) {
        return mapOf(pairs);
    }
}
