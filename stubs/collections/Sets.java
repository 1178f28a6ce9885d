// Stand-in for kotlin.collections.SetsKt under the name collections.Sets.
package collections;

import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Sets {
    private Sets() {
    }

    /** setOf(vararg). */
    public static Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** setOf(vararg). */
    public static Set of(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** minus(Set, Iterable). */
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }
}
