// Stand-in for Compose UI's view disposer (pool container listener), obfuscated as g2.t1_2.
package g2;

public class t1_2 {
    /** Disposes the composition. */
    public l8.a_2 b;
}
