// Stand-in for Compose UI's LayoutCoordinates, obfuscated as d2.w_2.
package d2;

public interface w_2 {
    /** isAttached. */
    boolean I();
}
