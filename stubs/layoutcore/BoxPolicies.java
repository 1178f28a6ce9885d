// Stand-in for Compose foundation's BoxKt (box measure policy) under the readable name layoutcore.BoxPolicies.
package layoutcore;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** maybeCachedBoxMeasurePolicy. */
    public static measure.MeasurePolicy boxPolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return (measure.MeasurePolicy) z.n_2.d((g1.d_2) alignment, propagateMinConstraints);
    }
}
