// Stand-in for Compose UI graphics' DrawScope under another invented name, with its draw calls as statics.
// Nothing is drawn in this stand-in: a draw block is kept, not run.
package app.draw;

public interface CanvasScope extends p1.d_2 {
    /** density. */
    default float density() {
        return c();
    }

    /** size: width and height packed as float bits. */
    default long size() {
        return e();
    }

    /** drawArc(colour, startAngle, sweepAngle, useCenter, topLeft, size, style) with defaults bits in mask. */
    static void drawArc(CanvasScope scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, DrawStyle style, int mask) {
    }

    /** drawCircle(colour, radius, center, style) with the defaults bits in mask. */
    static void drawCircle(CanvasScope scope, long color, float radius, long center, DrawStyle style, int mask) {
    }
}
