// Stand-in for kotlin.collections.ArraysKt under the name app.collections.ArrayLists.
package app.collections;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ArrayLists {
    private ArrayLists() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
