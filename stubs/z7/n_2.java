// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault), obfuscated as z7.n_2.
package z7;

import java.util.Collection;

public final class n_2 {
    private n_2() {
    }

    /** collectionSizeOrDefault. */
    public static int m(Iterable<?> items, int defaultSize) {
        return items instanceof Collection<?> c ? c.size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return m(items, defaultSize);
    }
}
