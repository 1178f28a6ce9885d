// Stand-in for Compose foundation's BorderModifierNode, obfuscated as u.p_2.
package u;

/** The border's width (dp), brush and shape, and the cache its draw block keeps between draws. */
public final class p_2 {
    /** The cache of the border's bitmap and path, made on first use. */
    public m_2 t;
    /** width, in dp. */
    public float u;
    /** brush. */
    public n1.m0_2 v;
    /** shape. */
    public n1.k0_2 w;
}
