// Stand-in for Compose foundation's RowKt (rowMeasurePolicy) under the readable name layout.RowPolicies.
package layout;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static BoxFactory row(z.l0_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment, runtime.Composer composer, int changed) {
        return z.e1_2.a(horizontalArrangement, (g1.i) verticalAlignment, (u0.p_2) composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(z.l0_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment,
            runtime.Composer composer, int changed) {
        return z.e1_2.a(horizontalArrangement, (g1.i) verticalAlignment, (u0.p_2) composer, changed);
    }

    public static RowPolicy rowPolicy(z.l0_2 horizontalArrangement, g1.i verticalAlignment, runtime.Composer composer, int changed) {
        return z.e1_2.a(horizontalArrangement, verticalAlignment, (u0.p_2) composer, changed);
    }
}
