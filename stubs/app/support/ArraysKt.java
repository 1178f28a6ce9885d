// Stand-in for kotlin.collections.ArraysKt / CollectionsKt helpers under the name app.support.ArraysKt.
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Static shortcuts that pass arrays and collections straight to Kotlin's ArraysKt and
 * CollectionsKt helpers, so each returns what that Kotlin call returns.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArraysKt {
    private ArraysKt() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** indices of an array. */
    public static IntRange indices(Object[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /** indices of a collection. */
    public static IntRange indices(java.util.Collection<?> collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    /** listOf(vararg). */
    public static List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> listOfSingle(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static ArrayList toMutableList(Object[] array) {
        return new ArrayList<>(kotlin.collections.ArraysKt.toMutableList(array));
    }
}
