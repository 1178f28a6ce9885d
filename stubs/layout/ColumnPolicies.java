// Stand-in for Compose foundation's ColumnKt (columnMeasurePolicy) under the readable name layout.ColumnPolicies.
package layout;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnFactory column(z.i.Vertical verticalArrangement, g1.h_2 horizontalAlignment, runtime.Composer composer, int changed) {
        return z.t_2.a(verticalArrangement, horizontalAlignment, (u0.p_2) composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(z.i.Vertical verticalArrangement, g1.h_2 horizontalAlignment,
            runtime.Composer composer, int changed) {
        return z.t_2.a(verticalArrangement, horizontalAlignment, (u0.p_2) composer, changed);
    }
}
