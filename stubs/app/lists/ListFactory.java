// Stand-in for kotlin.collections.CollectionsKt under the name app.lists.ListFactory.
package app.lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    /** listOfNotNull(vararg). */
    @SafeVarargs
    public static <T> List<T> listOfNotNull(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
