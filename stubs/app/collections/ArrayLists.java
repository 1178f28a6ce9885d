// Stand-in for kotlin.collections.ArraysKt under the name app.collections.ArrayLists.
package app.collections;

import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
