// Stand-in for Compose runtime's RememberEventDispatcher, obfuscated as c1.n_2.
package c1;

/** Collects what leaves the composition while slots are removed: node callbacks and remembered holders. */
public final class n_2 {
    /** Node lifecycle callbacks that were released. */
    public final w0.b_2 e = new w0.b_2();
    private final w0.b_2 leaving = new w0.b_2();

    public n_2() {
    }

    /** forgetting: records a remembered holder that left. */
    public void d(u0.t1_2 holder) {
        leaving.b(holder);
    }
}
