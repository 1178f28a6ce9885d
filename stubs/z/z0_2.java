// Stand-in for Compose foundation's OffsetNode (second variant), obfuscated as z.z0_2.
package z;

public final class z0_2 extends g1.q_2 {
    /** x in dp. */
    public float r;
    /** y in dp. */
    public float s;
    /** rtlAware. */
    public boolean v;
}
