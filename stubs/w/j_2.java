// Stand-in for Compose foundation's DefaultScrollableState, obfuscated as w.j_2.
package w;

public final class j_2 {
    /** The scroll scope a scroll block runs in. */
    public Object b;
    /** The MutatorMutex that lets one scroll run at a time. */
    public final Object c = new Object();
    /** isScrollInProgress, true while a scroll block runs. */
    public final u0.v0_2 d = u0.w_2.v(Boolean.FALSE);

    j_2() {
    }
}
