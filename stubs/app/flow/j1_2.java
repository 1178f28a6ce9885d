// Stand-in for Compose foundation's LegacyTextFieldState, obfuscated as app.flow.j1_2.
package app.flow;

/** What a core text field keeps between compositions; the stand-in lays nothing out. */
public class j1_2 {
    /** The text delegate (its text in a). */
    public Delegate a;
    /** The keyboard action runner. */
    public e0.f0_2 x;
    /** The selection and the deletion range as boxed TextRanges. */
    public final u0.v0_2 A = u0.w_2.v(new q2.o0_2(0L));
    public final u0.v0_2 B = u0.w_2.v(new q2.o0_2(0L));
    /** The selection paint, made on first use. */
    public n1.f_2 y;
    /** The selection background colour (packed). */
    public long z;
    /** onValueChange. */
    public l8.c_2 v;
    private t2_2 layoutResult;

    /** The layout result of the field, or null before one is made. */
    public t2_2 d() {
        return layoutResult;
    }

    /** TextDelegate. */
    public static class Delegate {
        public q2.g_2 a;
    }
}
