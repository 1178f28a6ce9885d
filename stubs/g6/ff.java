// Stand-in for kotlin.collections.CollectionsKt (list builders), obfuscated as g6.ff.
package g6;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ff {
    protected ff() {
    }

    /** arrayListOf(vararg). */
    public static ArrayList a(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** indices. */
    public static r8.b_2 d(Collection<?> collection) {
        return new r8.d_2(0, collection.size() - 1, 1);
    }

    /** lastIndex. */
    public static int e(List<?> list) {
        return list.size() - 1;
    }

    /** listOf(element). */
    public static List f(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg). */
    public static List g(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element). */
    public static List h(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** mutableListOf(vararg). */
    public static ArrayList i(Object... elements) {
        return new ArrayList<>(CollectionsKt.mutableListOf(elements));
    }

    /** throwIndexOverflow. */
    public static void l() {
        CollectionsKt.throwIndexOverflow();
    }
}
