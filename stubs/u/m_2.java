// Stand-in for Compose foundation's BorderCache, obfuscated as u.m_2.
package u;

/** What a border keeps between draws: the bitmap it was drawn into, its canvas and draw scope, and the border path. */
public final class m_2 {
    /** imageBitmap. */
    public n1.e_2 a;
    /** canvas. */
    public n1.p_2 b;
    /** canvasDrawScope. */
    public p1.b_2 c;
    /** borderPath. */
    public n1.h_2 d;
}
