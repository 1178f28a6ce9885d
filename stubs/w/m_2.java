// Stand-in for Compose foundation's DragEvent.DragStarted, obfuscated as w.m_2.
package w;

public final class m_2 {
    /** startPoint (packed offset). */
    public final long a;

    public m_2(long startPoint) {
        this.a = startPoint;
    }
}
