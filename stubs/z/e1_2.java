// Stand-in for Compose foundation's RowKt (rowMeasurePolicy), obfuscated as z.e1_2.
package z;

public final class e1_2 {
    private e1_2() {
    }

    /** rowMeasurePolicy. */
    public static f1_2 a(l0_2 horizontalArrangement, g1.i verticalAlignment, u0.p_2 composer, int changed) {
        return new f1_2(horizontalArrangement, verticalAlignment);
    }
}
