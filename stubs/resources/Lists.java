// Stand-in for kotlin.collections.CollectionsKt under the name resources.Lists.
package resources;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lists {
    private Lists() {
    }

    /** listOf(vararg). */
    public static List of(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
