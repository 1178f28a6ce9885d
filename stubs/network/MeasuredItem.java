// Stand-in for Compose UI's Placeable under the readable name network.MeasuredItem.
package network;

public abstract class MeasuredItem {
    public int width;
    public int height;
    /** Where it was last placed: x in the upper 32 bits, y in the lower. */
    public long placedAt;
}
