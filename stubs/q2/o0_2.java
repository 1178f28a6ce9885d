// Stand-in for Compose UI text's TextRange (a value class packing start and end), obfuscated as q2.o0_2.
package q2;

/** The long packs start in the high 32 bits and end in the low 32 bits. */
public final class o0_2 {
    /** Zero: the empty range at 0. */
    public static final int c = 0;

    public final long a;

    public o0_2(long packed) {
        this.a = packed;
    }

    static int start(long range) {
        return (int) (range >> 32);
    }

    static int end(long range) {
        return (int) range;
    }

    /** equals for packed values. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** collapsed: start equals end. */
    public static boolean c(long range) {
        return start(range) == end(range);
    }

    /** length. */
    public static int d(long range) {
        return e(range) - f(range);
    }

    /** max: the larger end. */
    public static int e(long range) {
        return Math.max(start(range), end(range));
    }

    /** min: the smaller end. */
    public static int f(long range) {
        return Math.min(start(range), end(range));
    }

    /** reversed: start after end. */
    public static boolean g(long range) {
        return start(range) > end(range);
    }

    /** toString. */
    public static String h(long range) {
        return "TextRange(" + start(range) + ", " + end(range) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0_2 && ((o0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return h(a);
    }
}
