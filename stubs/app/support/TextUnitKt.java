// Stand-in for Compose UI's TextUnitKt (sp) under its library name in app.support; g6.n0_2 does the work.
package app.support;

public final class TextUnitKt {
    private TextUnitKt() {
    }

    /** Int.sp. */
    public static long d(int value) {
        return g6.n0_2.d(value);
    }
}
