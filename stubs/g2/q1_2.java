// Stand-in for Compose UI's CompositionLocals (LocalDensity and the rest), obfuscated as g2.q1_2.
package g2;

/** The locals a host view provides; {@link p1_2} provides them for its content. */
public final class q1_2 {
    /** LocalDensity (a c3.c_2). */
    public static final u0.l2_2 h = new u0.l2_2((l8.a_2) () -> missing("LocalDensity"));
    /** LocalFontFamilyResolver (a u2.d_2). */
    public static final u0.l2_2 k = new u0.l2_2((l8.a_2) () -> missing("LocalFontFamilyResolver"));
    /** LocalLayoutDirection (a c3.m_2). */
    public static final u0.l2_2 n = new u0.l2_2((l8.a_2) () -> missing("LocalLayoutDirection"));
    /** LocalSoftwareKeyboardController (an s2_2, or null when there is none). */
    public static final u0.l2_2 s = new u0.l2_2((l8.a_2) () -> null);

    private q1_2() {
    }

    static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
