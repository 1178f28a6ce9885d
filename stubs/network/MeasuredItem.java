// Stand-in for Compose UI's Placeable under the readable name network.MeasuredItem.
package network;

public abstract class MeasuredItem {
    public int width;
    public int height;
}
