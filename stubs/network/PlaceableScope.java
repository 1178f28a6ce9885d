// Stand-in for Compose UI's Placeable.PlacementScope under the readable name network.PlaceableScope.
package network;

public abstract class PlaceableScope extends d2.a1_2 {
    /** place(placeable, x, y). */
    public static void place(PlaceableScope scope, Placeable placeable, int x, int y) {
        d2.a1_2.i(scope, placeable, x, y);
    }
}
