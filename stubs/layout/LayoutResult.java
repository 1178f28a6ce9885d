// Stand-in for Compose UI's MeasureResult under the readable name layout.LayoutResult.
package layout;

public interface LayoutResult {
}
