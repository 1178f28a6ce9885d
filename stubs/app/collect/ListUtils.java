// Stand-in for kotlin.collections.CollectionsKt under the name app.collect.ListUtils.
package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /** toList. */
    public static <T> List<T> copyOf(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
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

    /** minOrNull over doubles. */
    public static Double min(Iterable<Double> values) {
        return CollectionsKt.minOrNull(values);
    }

    /** maxOrNull over doubles. */
    public static Double max(Iterable<Double> values) {
        return CollectionsKt.maxOrNull(values);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        return z7.m_2.E(items, separator, prefix, postfix, transform, defaults);
    }
}
