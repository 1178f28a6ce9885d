// Stand-in for kotlin.collections.SetsKt under the name collections.SetUtils.
package collections;

import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(vararg). */
    public static Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** setOf(vararg). */
    public static Set of(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
