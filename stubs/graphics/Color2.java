// Stand-in for Compose UI graphics' ColorKt helpers and RectangleShape under an invented name.
package graphics;

public final class Color2 {
    /** RectangleShape. */
    public static final n1.f0_2 rectangle = n1.g0_2.a;

    private Color2() {
    }

    /** Color(red, green, blue, alpha) from components 0 to 255. */
    public static long argb(int red, int green, int blue, int alpha) {
        return n1.g0_2.d(red, green, blue, alpha);
    }

    /** Color(argb int). */
    public static long fromArgb(int argb) {
        return n1.g0_2.c(argb);
    }

    /** Color(argb long). */
    public static long of(long argb) {
        return n1.g0_2.e(argb);
    }

    /** toArgb. */
    public static int toColorInt(long color) {
        return n1.g0_2.y(color);
    }
}
