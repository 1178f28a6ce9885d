// Stand-in for kotlin.collections.CollectionsKt under the name util.Lists.
package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lists {
    private Lists() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(vararg). */
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
