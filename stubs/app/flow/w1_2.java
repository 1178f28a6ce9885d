// Stand-in for Compose foundation's TextDragObserver, obfuscated as app.flow.w1_2.
package app.flow;

public interface w1_2 {
    /** onStart(startPoint). */
    void c(long startPoint);

    /** onDrag(delta). */
    void e(long delta);
}
