// Stand-in for Compose UI's Constraints (boxed value class), obfuscated as c3.a_2.
package c3;

/**
 * Min and max width and height packed in one long, 16 bits each (min width lowest, then max
 * width, min height, max height). A max of 0xFFFF stands for Infinity (Integer.MAX_VALUE).
 */
public final class a_2 extends Constraints {
    /** Constraints.Infinity. */
    static final int INFINITY = Integer.MAX_VALUE;
    private static final int FIELD_INFINITY = 0xFFFF;

    public a_2(long value) {
        super(value);
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight
                    + ") must be >= 0 and not above maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight + ")");
        }
        return field(minWidth) | ((long) field(maxWidth) << 16) | ((long) field(minHeight) << 32)
                | ((long) field(maxHeight) << 48);
    }

    private static int field(int value) {
        return value == INFINITY ? FIELD_INFINITY : Math.min(value, FIELD_INFINITY - 1);
    }

    private static int unfield(long bits) {
        int v = (int) (bits & FIELD_INFINITY);
        return v == FIELD_INFINITY ? INFINITY : v;
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight) with defaults: mask bits 1, 2, 4, 8 keep the old value. */
    public static long a(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = j(value);
        }
        if ((mask & 2) != 0) {
            maxWidth = h(value);
        }
        if ((mask & 4) != 0) {
            minHeight = i(value);
        }
        if ((mask & 8) != 0) {
            maxHeight = g(value);
        }
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** hasBoundedWidth. */
    public static boolean d(long value) {
        return h(value) != INFINITY;
    }

    /** maxHeight. */
    public static int g(long value) {
        return unfield(value >>> 48);
    }

    /** maxWidth. */
    public static int h(long value) {
        return unfield(value >>> 16);
    }

    /** minHeight. */
    public static int i(long value) {
        return unfield(value >>> 32);
    }

    /** minWidth. */
    public static int j(long value) {
        return unfield(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Constraints(minWidth = " + j(a) + ", maxWidth = " + h(a) + ", minHeight = " + i(a)
                + ", maxHeight = " + g(a) + ")";
    }
}
