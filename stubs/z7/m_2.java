// Stand-in for kotlin.collections.CollectionsKt, obfuscated as z7.m_2.
package z7;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class m_2 {
    private m_2() {
    }

    /** firstOrNull(List). */
    public static <T> T A(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(List, index). */
    public static <T> T B(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinTo(buffer, separator "\n", transform). */
    public static <T> Appendable D(Iterable<? extends T> items, Appendable buffer,
                                   kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // The separator is fixed to a newline and the defaults mask is ignored, whereas the
        // library's joinTo takes the separator as an argument, with ", " as its default.
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", transform);
    }

    /** joinToString with the defaults for null prefix, postfix and transform. */
    public static <T> String E(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                               kotlin.jvm.functions.Function1<? super T, ?> transform, int defaults) {
        @SuppressWarnings("unchecked")
        kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> texts =
                (kotlin.jvm.functions.Function1<? super T, ? extends CharSequence>) transform;
        // Defaults are chosen here by null arguments and the mask bits are ignored, unlike the
        // library's default-argument bridge, which goes by the mask.
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", texts);
    }

    /** last(List). */
    public static <T> T F(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull(List). */
    public static Object G(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrThrow over doubles. */
    public static double J(Iterable<Double> values) {
        return CollectionsKt.maxOrThrow(values);
    }

    /** minOrNull over doubles. */
    public static Double K(Iterable<Double> values) {
        return CollectionsKt.minOrNull(values);
    }

    /** average over doubles. */
    public static double L(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }

    /** plus(Collection, Iterable). */
    public static <T> ArrayList<T> N(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    /** plus(Collection, element). */
    public static <T> List<T> O(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** reversed. */
    public static <T> List<T> P(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** sorted. */
    public static <T extends Comparable<? super T>> List<T> Q(Iterable<? extends T> items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith. */
    public static <T> List<T> R(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take. */
    public static <T> List<T> S(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast. */
    public static <T> List<T> T(List<? extends T> list, int n) {
        return CollectionsKt.takeLast(list, n);
    }

    /** toMutableList(Collection). */
    public static <T> ArrayList<T> a0(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** toSet. */
    public static <T> Set<T> c0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** zipWithNext, as pairs of this build's Pair type. */
    public static <T> List<y7.f_2> d0(Iterable<? extends T> items) {
        // The pairs come out as y7.f_2, whereas the library's zipWithNext gives kotlin.Pair.
        return CollectionsKt.zipWithNext(items, y7.f_2::new);
    }

    /** average over doubles. */
    public static double s(Iterable<Double> values) {
        return CollectionsKt.averageOfDouble(values);
    }

    /** chunked. */
    public static <T> ArrayList<List<T>> t(Iterable<? extends T> items, int size) {
        return new ArrayList<>(CollectionsKt.chunked(items, size));
    }

    /** contains. */
    public static <T> boolean u(Iterable<? extends T> items, T element) {
        return CollectionsKt.contains(items, element);
    }

    /** distinct. */
    public static <T> List<T> v(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    /** drop. */
    public static <T> List<T> w(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /** dropLast(1). */
    public static <T> List<T> x(List<? extends T> list) {
        // This always drops exactly one element, whereas the library's dropLast takes the count as
        // an argument.
        return CollectionsKt.dropLast(list, 1);
    }

    /** first(Iterable). */
    public static <T> T y(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** first(List). */
    public static <T> T z(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
