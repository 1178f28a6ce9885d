// Stand-in for Compose UI graphics' ColorKt, RectangleShape, Canvas/Paint/ImageBitmap factories and the
// Outline base class (merged by R8 into one class), obfuscated as n1.g0_2.
package n1;

/**
 * Holds the colour helpers (Color(argb), compositeOver, toArgb), the rectangle shape, the factories
 * for Paint, Canvas and ImageBitmap, and serves as the base of the outlines b0_2, c0_2 and d0_2.
 */
public class g0_2 {
    /** RectangleShape. */
    public static final f0_2 a = new f0_2();

    protected g0_2() {
    }

    /** Canvas(image): a canvas drawing into the image. */
    public static p_2 a(e_2 image) {
        return new c_2.AndroidCanvas(new android.graphics.Canvas(image.a));
    }

    /** Color(argb int). */
    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** Color(red, green, blue, alpha) from components 0 to 255. */
    public static long d(int red, int green, int blue, int alpha) {
        return c(((alpha & 0xFF) << 24) | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    /** Color(argb long): the low 32 bits are the ARGB value. */
    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** ImageBitmap(width, height, config). */
    public static e_2 g(int width, int height, int config) {
        return new images.ImageHolder(android.graphics.Bitmap.createBitmap(width, height, x_2.toBitmapConfig(config)));
    }

    /** Paint(). */
    public static f_2 h() {
        return new f_2();
    }

    /** TransformOrigin(pivotX, pivotY): both fractions packed as float bits. */
    public static long i(float pivotX, float pivotY) {
        return ((long) Float.floatToRawIntBits(pivotX) << 32) | (Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL);
    }

    /** compositeOver: the foreground colour laid over the background one. */
    public static long l(long foreground, long background) {
        float fa = r_2.d(foreground);
        float ba = r_2.d(background);
        float a = fa + ba * (1.0f - fa);
        if (a == 0.0f) {
            return r_2.f;
        }
        float red = (r_2.red(foreground) * fa + r_2.red(background) * ba * (1.0f - fa)) / a;
        float green = (r_2.green(foreground) * fa + r_2.green(background) * ba * (1.0f - fa)) / a;
        float blue = (r_2.blue(foreground) * fa + r_2.blue(background) * ba * (1.0f - fa)) / a;
        return d(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), Math.round(a * 255));
    }

    /** drawOutline(outline, color): nothing is drawn in this stand-in. */
    public static void m(p1.d_2 drawScope, g0_2 outline, long color) {
    }

    /** toArgb. */
    public static int y(long color) {
        return (int) (color >>> 32);
    }
}
