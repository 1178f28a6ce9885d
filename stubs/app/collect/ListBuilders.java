// Stand-in for kotlin.collections.CollectionsKt under the name app.collect.ListBuilders.
package app.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListBuilders {
    private ListBuilders() {
    }

    /** listOf(vararg). */
    public static List fromArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
