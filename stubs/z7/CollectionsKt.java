// Stand-in for kotlin.collections.CollectionsKt under the name z7.CollectionsKt (obfuscated member names).
package z7;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** firstOrNull(List). */
    public static <T> T A(List<? extends T> list) {
        return m_2.A(list);
    }

    /** sortedWith. */
    public static <T> List<T> R(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return m_2.R(items, comparator);
    }

    /** toSet. */
    public static <T> Set<T> c0(Iterable<? extends T> items) {
        return m_2.c0(items);
    }

    /** drop. */
    public static <T> List<T> w(Iterable<? extends T> items, int n) {
        return m_2.w(items, n);
    }
}
