// Stand-in for Compose foundation's RowMeasurePolicy under the readable name layout.BoxFactory.
package layout;

/** The z.f1_2 row policy is one of these. */
public interface BoxFactory {
    /** rowMeasurePolicy. */
    static RowPolicy rowPolicy(z.l0_2 horizontalArrangement, ui.VerticalAlignment verticalAlignment, runtime.Composer composer,
            int changed) {
        return z.e1_2.a(horizontalArrangement, (g1.i) verticalAlignment, (u0.p_2) composer, changed);
    }
}
