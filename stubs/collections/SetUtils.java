// Stand-in for kotlin.collections.SetsKt under the name collections.SetUtils.
package collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
