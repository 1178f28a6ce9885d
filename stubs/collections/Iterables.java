// Stand-in for kotlin.collections.CollectionsKt under the name collections.Iterables.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class Iterables {
    private Iterables() {
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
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

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        return z7.m_2.E(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> boolean contains(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String join(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        return z7.m_2.E(items, separator, prefix, postfix, transform, defaults);
    }
}
