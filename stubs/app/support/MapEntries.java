// Stand-in for kotlin.TuplesKt.to under the name app.support.MapEntries.
package app.support;

import kotlin.Pair;

public final class MapEntries {
    private MapEntries() {
    }

    /** key to value. */
    public static <K, V> Pair<K, V> entry(K key, V value) {
        return new Pair<>(key, value);
    }
}
