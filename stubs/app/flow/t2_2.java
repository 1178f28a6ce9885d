// Stand-in for Compose foundation's TextLayoutResultProxy, obfuscated as app.flow.t2_2.
package app.flow;

public class t2_2 {
    /** value: the layout result. */
    public q2.l0_2 a;

    /** translateDecorationToInnerCoordinates: no decoration is laid out, so the position as it is. */
    public long d(long position) {
        return position;
    }
}
