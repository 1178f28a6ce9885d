// Stand-in for Compose foundation's WindowInsets, obfuscated as z.n1_2.
package z;

public interface n1_2 {
    /** getBottom(density) in pixels. */
    int a(c3.c_2 density);
}
