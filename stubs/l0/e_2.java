// Stand-in for Compose foundation's text context menu positioner, obfuscated as l0.e_2.
package l0;

public interface e_2 {
    /** The position of the menu relative to the coordinates (packed offset). */
    long w(d2.w_2 coordinates);
}
