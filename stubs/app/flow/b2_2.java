// Stand-in for Compose foundation's TextFieldDelegate (computeSizeForDefaultText), obfuscated as app.flow.b2_2.
package app.flow;

public final class b2_2 {
    private b2_2() {
    }

    /** The size of one line of default text (packed IntSize): the stand-in measures nothing, so none. */
    public static long b(q2.p0_2 style, c3.c_2 density, u2.d_2 fontFamilyResolver) {
        return 0L;
    }
}
