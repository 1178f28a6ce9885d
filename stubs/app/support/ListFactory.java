// Stand-in for kotlin.collections.CollectionsKt (list builders) under the name app.support.ListFactory.
package app.support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static list builders that forward to Kotlin's CollectionsKt and ArraysKt; indices instead builds
 * its IndexRange itself, from 0 to the collection's size minus one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListFactory {
    private ListFactory() {
    }

    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static app.ranges.IndexRange indices(Collection<?> collection) {
        return new app.ranges.IndexRange(0, collection.size() - 1);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    public static List listOfElements(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOfNotNull(vararg). */
    public static ArrayList listOfNotNull(Object[] elements) {
        return new ArrayList<>(CollectionsKt.listOfNotNull(elements));
    }

    /** listOf(element). */
    public static <T> List<T> single(T element) {
        return CollectionsKt.listOf(element);
    }
}
