// Stand-in for Compose UI's ComposeUiNode.Companion (node constructor and setters), obfuscated as f2.j_2.
package f2;

public final class j_2 {
    /** Constructor. */
    public static final i b = new i();
    /** SetModifier. */
    public static final h_2 d = new h_2(h_2.MODIFIER);
    /** SetResolvedCompositionLocals. */
    public static final h_2 e = new h_2(h_2.LOCALS);
    /** SetMeasurePolicy. */
    public static final h_2 f = new h_2(h_2.MEASURE_POLICY);
    /** SetCompositeKeyHash. */
    public static final h_2 g = new h_2(h_2.COMPOSITE_KEY_HASH);

    j_2() {
    }
}
