// Stand-in for Compose UI's TextUnitKt (sp), obfuscated as app.support.n0_2.
package app.support;

public final class n0_2 {
    private n0_2() {
    }

    /** sp(Int). */
    public static long d(int value) {
        return g6.n0_2.d(value);
    }
}
