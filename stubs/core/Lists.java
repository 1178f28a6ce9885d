// Stand-in for kotlin.collections.CollectionsKt under the name core.Lists.
package core;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lists {
    private Lists() {
    }

    /** listOf(vararg). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
