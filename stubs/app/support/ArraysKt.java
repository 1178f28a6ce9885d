// Stand-in for kotlin.collections.ArraysKt / CollectionsKt helpers under the name app.support.ArraysKt.
package app.support;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.IntRange;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** indices of an array. */
    public static IntRange indices(Object[] array) {
        return kotlin.collections.ArraysKt.getIndices(array);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> listOfSingle(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static <T> ArrayList<T> toMutableList(T[] array) {
        return new ArrayList<>(kotlin.collections.ArraysKt.toMutableList(array));
    }
}
