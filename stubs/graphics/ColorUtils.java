// Stand-in for Compose UI graphics' Color (boxed value and helpers) under an invented name.
package graphics;

public final class ColorUtils {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = n1.r_2.g;

    /** Color.White. */
    public static final long WHITE = n1.r_2.c;

    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    /** copy(alpha). */
    public static long copyWithAlpha(float alpha, long color) {
        return n1.r_2.b(alpha, color);
    }

    /** copy(alpha). */
    public static long withAlpha(float alpha, long color) {
        return n1.r_2.b(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorUtils && ((ColorUtils) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
