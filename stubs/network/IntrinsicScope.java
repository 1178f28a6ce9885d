// Stand-in for Compose UI's IntrinsicMeasureScope under the readable name network.IntrinsicScope.
package network;

public interface IntrinsicScope {
    /** Dp.roundToPx. */
    int roundToPx(float dp);
}
