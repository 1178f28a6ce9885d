// Stand-in for Compose foundation's BoxKt under the readable name layouts.Boxes.
package layouts;

public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static measure.LayoutPolicy measurePolicy(modifier.BoxAlignment alignment, boolean propagateMinConstraints) {
        return (measure.LayoutPolicy) z.n_2.d((g1.d_2) alignment, propagateMinConstraints);
    }

    /** Box(modifier): an empty box. */
    public static void empty(g1.r_2 modifier, runtime.Composer composer, int changed) {
        z.n_2.a(modifier, (u0.p_2) composer, changed);
    }
}
