// Stand-in for Compose foundation's scrollable drag node, obfuscated as w.g_2.
package w;

public class g_2 {
    /** The scrolling logic. */
    public r1_2 s;
    /** Whether deltas keep their sign. */
    public boolean t;
}
