// Stand-in for Compose UI graphics' DrawScope under an invented name, with its draw calls as statics.
// Nothing is drawn in this stand-in: a draw block is kept, not run.
package draw;

public interface DrawArea extends p1.d_2 {
    /** density. */
    default float density() {
        return c();
    }

    /** drawContext. */
    default p1.DrawContext drawContext() {
        return G();
    }

    /** size: width and height packed as float bits. */
    default long size() {
        return e();
    }

    /** drawArc(colour, startAngle, sweepAngle, useCenter, topLeft, size, style) with defaults bits in mask. */
    static void drawArc(DrawArea scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, StrokeStyle style, int mask) {
    }

    /** drawLine(colour, start, end, strokeWidth, cap, pathEffect) with defaults bits in mask. */
    static void drawLine(DrawArea scope, long color, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawPath(path, colour, style) with defaults bits in mask. */
    static void drawPath(DrawArea scope, app.graphics.Path2 path, long color, StrokeStyle style, int mask) {
    }
}
