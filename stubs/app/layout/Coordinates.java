// Stand-in for Compose UI's LayoutCoordinates under the readable name app.layout.Coordinates.
package app.layout;

public interface Coordinates {
    boolean isAttached();

    /** localToRoot(offset). */
    long toRoot(long offset);

    /** localPositionOf(source, offset). */
    long localPositionOf(Coordinates source, long offset);

    /** parentLayoutCoordinates. */
    Coordinates parentCoordinates();
}
