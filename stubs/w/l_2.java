// Stand-in for Compose foundation's DragEvent.DragDelta, obfuscated as w.l_2.
package w;

public final class l_2 {
    /** delta (packed offset). */
    public final long a;

    public l_2(long delta) {
        this.a = delta;
    }
}
