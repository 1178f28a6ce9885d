// Stand-in for Compose foundation's OffsetNode, obfuscated as z.y0_2.
package z;

public final class y0_2 extends g1.q_2 {
    /** x in dp. */
    public float r;
    /** y in dp. */
    public float s;
    /** rtlAware. */
    public boolean t;
}
