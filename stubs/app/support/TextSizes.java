// Stand-in for Compose UI's TextUnitKt (Int.sp), named app.support.TextSizes.
package app.support;

public final class TextSizes {
    private TextSizes() {
    }

    /** Int.sp: the value as a TextUnit in sp. */
    public static long sp(int value) {
        return g6.n0_2.d(value);
    }
}
