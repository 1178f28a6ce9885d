// Stand-in for Compose UI graphics' Color (a value class over a packed long), obfuscated as n1.r_2.
package n1;

/**
 * A boxed colour. The long packs an sRGB colour as ARGB in its high 32 bits (alpha in the top byte)
 * and the colour space id (0 for sRGB) in its low bits; 16 is the unspecified colour.
 */
public final class r_2 {
    /** Black. */
    public static final long b = 0xFF000000L << 32;
    /** White. */
    public static final long c = 0xFFFFFFFFL << 32;
    /** Transparent. */
    public static final long f = 0L;
    /** Unspecified: no colour set. */
    public static final long g = 16L;

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha): the same colour with another alpha. */
    public static long b(float alpha, long color) {
        if (color == g) {
            return color;
        }
        int argb = g0_2.y(color);
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return g0_2.c((a << 24) | (argb & 0xFFFFFF));
    }

    /** equals for packed values. */
    public static boolean c(long first, long second) {
        return first == second;
    }

    /** The alpha component, 0 to 1. */
    public static float d(long color) {
        if (color == g) {
            return 0.0f;
        }
        return ((color >>> 56) & 0xFF) / 255.0f;
    }

    /** The red, green and blue components, 0 to 1. */
    static float red(long color) {
        return ((color >>> 48) & 0xFF) / 255.0f;
    }

    static float green(long color) {
        return ((color >>> 40) & 0xFF) / 255.0f;
    }

    static float blue(long color) {
        return ((color >>> 32) & 0xFF) / 255.0f;
    }

    /** Text form as the library prints it, for example Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1). */
    public static String toString(long color) {
        if (color == g) {
            return "Color.Unspecified";
        }
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + d(color) + ", sRGB IEC61966-2.1)";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return toString(a);
    }
}
