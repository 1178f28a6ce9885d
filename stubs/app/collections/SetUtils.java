// Stand-in for kotlin.collections.SetsKt under the name app.collections.SetUtils.
package app.collections;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(vararg). */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
