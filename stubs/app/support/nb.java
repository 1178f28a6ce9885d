// Stand-in for Compose UI geometry's RoundRectKt.isSimple, obfuscated as app.support.nb.
package app.support;

public final class nb {
    private nb() {
    }

    /** isSimple: all four corners have the same radius and each corner is circular. */
    public static boolean b(m1.d_2 rect) {
        long radius = rect.e;
        return Float.intBitsToFloat((int) (radius >> 32)) == Float.intBitsToFloat((int) radius)
                && radius == rect.f && radius == rect.g && radius == rect.h;
    }
}
