// Stand-in for the default value of a Material 3 composition local, obfuscated as app.synotro.legal.l1_2.
package app.synotro.legal;

public final class l1_2 {
    /** The default value; the callers only hand it on. */
    public static final Object a = new l1_2();

    private l1_2() {
    }
}
