// Stand-in for Compose foundation's ScrollableNode, obfuscated as w.l0_2.
package w;

public class l0_2 {
    /** orientation. */
    public x0_2 D = x0_2.Vertical;
    /** reverseDirection. */
    public boolean H;
}
