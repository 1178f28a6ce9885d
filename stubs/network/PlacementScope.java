// Stand-in for Compose UI's Placeable.PlacementScope under the readable name network.PlacementScope.
package network;

public abstract class PlacementScope extends d2.a1_2 {
    /** place(x, y) for an item measured under the readable name network.MeasuredItem. */
    public static void place(PlacementScope scope, MeasuredItem item, int x, int y) {
        item.placedAt = ((long) x << 32) | (y & 0xffffffffL);
    }
}
