// Stand-in for Compose runtime's SnapshotStateObserver, obfuscated as e1.c0_2.
package e1;

/** Keeps which states each scope read; without snapshots nothing is recorded, so clearing forgets all. */
public final class c0_2 {
    /** Handle of the apply observer while observing, or null. */
    public g_2 h;
    /** Lock guarding the observations. */
    public final Object g = new Object();

    public c0_2() {
    }

    /** clear: forgets every observation and stops observing. */
    public void a() {
        synchronized (g) {
            if (h != null) {
                h.c();
                h = null;
            }
        }
    }
}
