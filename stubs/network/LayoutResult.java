// Stand-in for Compose UI's MeasureResult under the readable name network.LayoutResult.
package network;

public interface LayoutResult {
}
