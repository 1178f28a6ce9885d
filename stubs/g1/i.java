// Stand-in for Compose UI's Alignment.Vertical, obfuscated as g1.i.
package g1;

public interface i extends ui.VerticalAlignment {
    /** align(size, space): the top offset of content of the given height in the given space. */
    int a(int size, int space);
}
