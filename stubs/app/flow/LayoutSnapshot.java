// Stand-in for Compose foundation's TextLayoutResultProxy under the name app.flow.LayoutSnapshot.
package app.flow;

public final class LayoutSnapshot {
    /** value: the text layout result. */
    public q2.l0_2 result;
}
