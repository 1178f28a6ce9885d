// Stand-in for kotlin.collections.SetsKt under the name app.collections.SetUtils.
package app.collections;

import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SetUtils {
    private SetUtils() {
    }

    /** setOf(vararg). */
    public static Set setOf(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
