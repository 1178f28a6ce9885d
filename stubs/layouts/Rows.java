// Stand-in for Compose foundation's RowKt (rowMeasurePolicy) under the readable name layouts.Rows.
package layouts;

public final class Rows {
    private Rows() {
    }

    public static layout.RowPolicy measurePolicy(z.l0_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment,
            runtime.Composer composer, int changed) {
        return z.e1_2.a(horizontalArrangement, (g1.i) verticalAlignment, (u0.p_2) composer, changed);
    }
}
