// Stand-in for Compose foundation's ScrollState, obfuscated as u.h1_2.
package u;

/** The scroll offset and its maximum, in whole pixels, and the fraction not yet applied. */
public final class h1_2 {
    /** value. */
    public final u0.b1_2 a;
    /** maxValue. */
    public final u0.b1_2 d;
    /** accumulator: the part of a scroll below one pixel. */
    public float e;

    public h1_2(int initial) {
        this.a = new u0.b1_2(initial);
        this.d = new u0.b1_2(Integer.MAX_VALUE);
    }
}
