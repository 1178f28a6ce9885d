// Stand-in for kotlin.comparisons.ComparisonsKt, obfuscated as g6.d0_2.
package g6;

import kotlin.comparisons.ComparisonsKt;

public class d0_2 {
    protected d0_2() {
    }

    /** compareValues. */
    public static <T extends Comparable<?>> int b(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** maxOf(floor, vararg values): the largest of floor and the values. */
    public static int c(int[] values, int floor) {
        int max = floor;
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /** maxOf(a, b). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable d(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}
