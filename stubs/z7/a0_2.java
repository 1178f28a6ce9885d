// Stand-in for kotlin.collections.SetsKt, obfuscated as z7.a0_2.
package z7;

import kotlin.collections.SetsKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a0_2 {
    private a0_2() {
    }

    /** minus(Set, element). */
    public static <T> LinkedHashSet<T> a(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.remove(element);
        return result;
    }

    /** minus(Set, Iterable). */
    public static <T> Set<T> b(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** plus(Set, element). */
    public static <T> LinkedHashSet<T> c(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    /** setOf(element). */
    public static <T> Set<T> e(T element) {
        return SetsKt.setOf(element);
    }

    /** setOf(vararg). */
    public static Set f(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
