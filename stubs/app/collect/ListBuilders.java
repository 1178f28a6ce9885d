// Stand-in for kotlin.collections.CollectionsKt under the name app.collect.ListBuilders.
package app.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    /** listOf(vararg). */
    public static <T> List<T> fromArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
