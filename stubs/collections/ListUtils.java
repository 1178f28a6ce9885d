// Stand-in for kotlin.collections.CollectionsKt under the name collections.ListUtils.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    /** plus(Collection, element) or plus(Collection, Iterable). */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Object other) {
        ArrayList<T> result = new ArrayList<>(items);
        if (other instanceof Iterable<?> more) {
            for (Object o : more) {
                result.add((T) o);
            }
        } else {
            result.add((T) other);
        }
        return result;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        return z7.m_2.E(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static <T> List<T> takeLast(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> items) {
        return CollectionsKt.toHashSet(items);
    }

    /** plus(Collection, element). */
    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    /** plus(Collection, Iterable). */
    public static <T> ArrayList<T> plusAll(Collection<? extends T> items, Iterable<? extends T> other) {
        return z7.m_2.N(items, other);
    }

    /** toList. */
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** take. */
    public static <T> List<T> firstN(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** take. */
    public static <T> List<T> limit(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast. */
    public static <T> List<T> lastN(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** minOrNull over doubles. */
    public static Double min(Iterable<Double> values) {
        return CollectionsKt.minOrNull(values);
    }

    /** maxOrNull over doubles. */
    public static Double max(Iterable<Double> values) {
        return CollectionsKt.maxOrNull(values);
    }

    /** maxOrNull over doubles. */
    public static Double extremeOrNull(Iterable<Double> values) {
        return CollectionsKt.maxOrNull(values);
    }

    public static float[] toFloatArray(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }

    /** plus(Collection, Iterable). */
    public static <T> ArrayList<T> zip(Collection<? extends T> items, Iterable<? extends T> other) {
        return z7.m_2.N(items, other);
    }

    /** listOf(vararg). */
    @SuppressWarnings("rawtypes")
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
