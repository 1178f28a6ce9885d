// Stand-in for kotlin.collections.ArraysKt under the name collections.ArrayHelpers.
package collections;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List filterNotNull(Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNull(array);
    }
}
