// Stand-in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under the name app.support.Lists.
package app.support;

import java.util.List;

/**
 * Forwards list building and the index-overflow throw to Kotlin's CollectionsKt helpers.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    public static List listOfArray(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    public static List of(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
