// Stand-in for Compose foundation's RowMeasurePolicy under the readable name layout.RowMeasurePolicy.
package layout;

/** The z.f1_2 row policy is one of these. */
public interface RowMeasurePolicy {
}
