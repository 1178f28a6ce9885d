// Stand-in for kotlin.collections.CollectionsKt under the name collections.SortUtils.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SortUtils {
    private SortUtils() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
