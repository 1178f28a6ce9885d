// Stand-in for Compose foundation's scroll delta accumulator, obfuscated as w.e2_2.
package w;

public class e2_2 {
    /** The amount not yet delivered. */
    public float e;
}
