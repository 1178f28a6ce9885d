// Stand-in for Compose UI's MeasurePolicy under the readable name measure.LayoutPolicy.
package measure;

/** Every box measure policy (z.n_2.d) is one of these. */
public interface LayoutPolicy {
}
