// Stand-in for Compose UI's TextUnitKt (Int.sp), named app.support.ColorPalette.
package app.support;

public final class ColorPalette {
    private ColorPalette() {
    }

    /** Int.sp: the value as a TextUnit in sp. */
    public static long sp(int value) {
        return g6.n0_2.d(value);
    }

    /** Int.sp, where the callers give a font size. */
    public static long dimension(int value) {
        return g6.n0_2.d(value);
    }

    /** Int.sp for a font size. */
    public static long fontSize(int value) {
        return g6.n0_2.d(value);
    }
}
