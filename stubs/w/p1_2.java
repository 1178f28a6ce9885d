// Stand-in for Compose foundation's ScrollScope of the scrolling logic, obfuscated as w.p1_2.
package w;

public class p1_2 {
    /** The scrolling logic the scope belongs to. */
    public r1_2 a;

    /** scrollBy(offset, source): nothing is dispatched, so nothing is consumed. */
    public long a(long offset, int source) {
        return 0L;
    }
}
