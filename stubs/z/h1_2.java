// Stand-in for Compose foundation's RowScopeInstance, obfuscated as z.h1_2.
package z;

public final class h1_2 implements g1_2 {
    public static final h1_2 a = new h1_2();

    private h1_2() {
    }

    /** Modifier.weight(weight, fill): the child's share of the row's free width. */
    public g1.r_2 a(g1.r_2 modifier, float weight, boolean fill) {
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.f(new androidx.compose.foundation.layout.LayoutWeightElement(Math.min(weight, Float.MAX_VALUE), fill));
    }
}
