// Stand-in for Compose foundation's ColumnKt (columnMeasurePolicy), obfuscated as z.t_2.
package z;

public final class t_2 {
    private t_2() {
    }

    /** columnMeasurePolicy. */
    public static u_2 a(i.Vertical verticalArrangement, g1.h_2 horizontalAlignment, u0.p_2 composer, int changed) {
        return new u_2(verticalArrangement, horizontalAlignment);
    }
}
