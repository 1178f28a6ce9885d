// Stand-in for Compose UI's LayoutCoordinates under the readable name layout.Coordinates.
package layout;

public interface Coordinates {
    /** localToRoot(offset). */
    long localToRoot(long offset);
}
