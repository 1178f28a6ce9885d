// Stand-in for Compose UI's Placeable.PlacementScope under the readable name app.layout.PlacementArea.
package app.layout;

/** Places measured items; an item keeps where it was last placed (x in the upper 32 bits, y in the lower). */
public abstract class PlacementArea {
    protected abstract boolean isRtl();

    protected abstract int parentWidth();

    public static void place(PlacementArea scope, network.MeasuredItem item, int x, int y) {
        scope.placed(item, ((long) x << 32) | (y & 0xffffffffL));
    }

    /** placeRelative: mirrored in right-to-left layouts. */
    public static void placeRelative(PlacementArea scope, network.MeasuredItem item, int x, int y) {
        place(scope, item, scope.isRtl() ? scope.parentWidth() - item.width - x : x, y);
    }

    protected abstract void placed(network.MeasuredItem item, long position);
}
