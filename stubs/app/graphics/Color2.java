// Stand-in for Compose UI graphics' ColorKt (Color(argb)) and Paint() factory under an invented name.
package app.graphics;

public final class Color2 {
    private Color2() {
    }

    /** Color(argb long). */
    public static long fromArgb(long argb) {
        return n1.g0_2.e(argb);
    }

    /** Paint(). */
    public static UploadCallback create() {
        return n1.g0_2.h();
    }
}
