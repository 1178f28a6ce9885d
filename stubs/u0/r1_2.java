// Stand-in for Compose runtime's Recomposer, obfuscated as u0.r1_2.
package u0;

/** The recomposer's state the code reads and sets: its lock, close cause and state flow. */
public final class r1_2 {
    /** Lock over the fields below. */
    public final Object b = new Object();
    /** Why it shut down, or null. */
    public Throwable d;
    /** Its current state. */
    public final y8.s0_2 t = new y8.s0_2(null);

    r1_2() {
    }

    /** runnerJob, while the recomposer runs. */
    public v8.a1_2 c;
    /** workContinuation: the waiting work loop, or null. */
    public Object q;
}
