// Stand-in for kotlin.collections.CollectionsKt under the name lists.Lists.
package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
