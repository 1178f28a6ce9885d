// Stand-in for kotlin.collections.CollectionsKt under the name collections.Sorting.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Sorting {
    private Sorting() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
