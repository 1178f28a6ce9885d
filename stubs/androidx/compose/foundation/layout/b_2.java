// Stand-in for Compose foundation's BoxScopeInstance, obfuscated as androidx.compose.foundation.layout.b_2.
package androidx.compose.foundation.layout;

public final class b_2 implements z.q_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment). */
    public g1.r_2 a(g1.d_2 alignment) {
        return new LayoutElement("align", alignment);
    }

    /** Modifier.matchParentSize(). */
    public g1.r_2 b() {
        return new LayoutElement("matchParentSize");
    }
}
