// Stand-in for kotlin.collections.MapsKt.mapOf under the name collections.PairMaps.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairMaps {
    private PairMaps() {
    }

    /** mapOf(vararg pairs). */
    @SafeVarargs
    public static <K, V> Map<K, V> of(kotlin.Pair<? extends K, ? extends V>... pairs) {
        LinkedHashMap<K, V> map = new LinkedHashMap<>(z7.x_2.c(pairs.length));
        for (kotlin.Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
