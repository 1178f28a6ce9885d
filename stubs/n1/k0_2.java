// Stand-in for Compose UI graphics' Shape, obfuscated as n1.k0_2.
package n1;

public interface k0_2 extends app.graphics.OutlineShape {
    /** createOutline(size, layoutDirection, density): size packs width and height as float bits. */
    g0_2 a(long size, c3.m_2 layoutDirection, c3.c_2 density);
}
