// Stand-in for Compose UI's Alignment, obfuscated as g1.d_2.
package g1;

public interface d_2 extends modifier.BoxAlignment, ui.Alignment {
    /** align(size, space, layoutDirection) along the horizontal axis: the start offset of the content. */
    int a(int size, int space, c3.m_2 layoutDirection);
}
