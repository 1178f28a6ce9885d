// Stand-in for Compose foundation's RowMeasurePolicy under the readable name layoutcore.RowPolicy.
package layoutcore;

/** The z.f1_2 row policy is one of these. */
public interface RowPolicy {
}
