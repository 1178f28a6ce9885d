// Stand-in for kotlin.collections.ArraysKt, obfuscated as z7.l_2.
package z7;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l_2 {
    private l_2() {
    }

    /** toList. */
    public static List A(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** asList. */
    public static List b(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** fill the whole array with one value. */
    public static <T> void o(T[] array, T value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** filterNotNull. */
    public static ArrayList p(Object[] array) {
        return new ArrayList<>(ArraysKt.filterNotNull(array));
    }

    /** joinToString(separator, transform) over bytes. */
    public static String u(byte[] array, CharSequence separator,
                           kotlin.jvm.functions.Function1<? super Byte, ? extends CharSequence> transform, int defaults) {
        // The defaults mask is ignored here, so separator and transform are used as passed even
        // where the library would substitute its defaults.
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** sortedWith. */
    public static <T> List<T> y(T[] array, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }
}
