// Stand-in for Compose UI's LayoutCoordinates, obfuscated as d2.w_2.
package d2;

public interface w_2 {
    /** isAttached. */
    boolean I();

    /** size: an IntSize, the width in the upper 32 bits and the height in the lower 32. */
    long a();

    /** localToRoot(offset) as the node helpers use it. */
    long b(long offset);

    /** localToRoot(offset). */
    long k(long offset);

    /** localBoundingBoxOf(source, clipBounds). */
    m1.c_2 n(w_2 source, boolean clipBounds);

    /** localPositionOf(source, offset). */
    long t(w_2 source, long offset);

    /** size (the layout's IntSize), as the size getter is named where it is read. */
    default long L() {
        return a();
    }
}
