// Stand-in for Compose foundation's DragEvent.DragStopped, obfuscated as w.n_2.
package w;

public final class n_2 {
    /** velocity (packed). */
    public final long a;

    public n_2(long velocity) {
        this.a = velocity;
    }
}
