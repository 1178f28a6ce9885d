// Stand-in for kotlin.collections.CollectionsKt under the name app.collections.ListUtils.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    /** take. */
    public static <T> List<T> firstN(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast. */
    public static <T> List<T> lastN(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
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

    /** plus(Collection, element). */
    public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    /** take. */
    public static <T> List<T> limit(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        return z7.m_2.E(items, separator, prefix, postfix, transform, defaults);
    }

    /** maxOrNull over doubles. */
    public static Double extremeOrNull(Iterable<Double> values) {
        return CollectionsKt.maxOrNull(values);
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static float[] toFloatArray(Collection<Float> values) {
        return CollectionsKt.toFloatArray(values);
    }

    /** plus(Collection, Iterable). */
    public static <T> ArrayList<T> zip(Collection<? extends T> items, Iterable<? extends T> other) {
        return z7.m_2.N(items, other);
    }
}
