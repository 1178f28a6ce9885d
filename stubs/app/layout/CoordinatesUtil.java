// Stand-in for Compose UI's LayoutCoordinatesKt (findRootCoordinates) under the readable name app.layout.CoordinatesUtil.
package app.layout;

public final class CoordinatesUtil {
    private CoordinatesUtil() {
    }

    /** findRootCoordinates: the topmost parent. */
    public static Coordinates findRoot(Coordinates coordinates) {
        Coordinates root = coordinates;
        for (Coordinates parent = root.parentCoordinates(); parent != null; parent = parent.parentCoordinates()) {
            root = parent;
        }
        return root;
    }
}
