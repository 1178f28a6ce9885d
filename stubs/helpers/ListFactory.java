// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the name helpers.ListFactory.
package helpers;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** listOf(element). */
    public static <T> List<T> single(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
