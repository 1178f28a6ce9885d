// Stand-in for kotlin.collections.CollectionsKt.listOf under the name app.support.Lists.
package app.support;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    public static <T> List<T> listOfArray(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
