// Stand-in for Compose foundation's RowMeasurePolicy under the readable name layouts.RowPolicy.
package layouts;

/** The z.f1_2 row policy is one of these. */
public interface RowPolicy {
}
