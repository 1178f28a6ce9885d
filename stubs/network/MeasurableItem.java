// Stand-in for Compose UI's Measurable under the readable name network.MeasurableItem.
package network;

public interface MeasurableItem extends measure.MeasureChild {
    MeasuredItem measure(long constraints);

    /** minIntrinsicHeight(width). */
    int intrinsicHeight(int width);
}
