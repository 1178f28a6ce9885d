// Stand-in for Compose UI graphics' DrawScope under an invented name, with its draw calls as statics (the
// library's $default bridges). Nothing is drawn in this stand-in: a draw block is kept, not run.
package app.draw;

public interface DrawScope extends p1.d_2 {
    /** density. */
    default float getDensity() {
        return c();
    }

    /** size: width and height packed as float bits. */
    default long getSize() {
        return e();
    }

    /** size. */
    default long size() {
        return e();
    }

    /** center, packed as float bits. */
    default long getCenter() {
        return W();
    }

    /** toPx(dp). */
    default float toPx(float dp) {
        return z(dp);
    }

    /** fontScale. */
    float o();

    /** drawCircle(colour, radius, center, style) with the defaults bits in mask. */
    static void D(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
    }

    /** drawRect(colour, topLeft, size, style) with the defaults bits in mask. */
    static void V(DrawScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
    }

    /** drawPath(path, colour, style) with the defaults bits in mask. */
    static void a0(DrawScope scope, app.graphics.Path2 path, long color, DrawStyle style, int mask) {
    }

    /** drawLine(colour, start, end, strokeWidth, cap, pathEffect) with the defaults bits in mask. */
    static void k0(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawCircle(colour or brush, radius, center, style). */
    static void drawCircle(DrawScope scope, Object paint, float radius, long center, DrawStyle style, int mask) {
    }

    /** drawCircle(colour or brush, radius, center, style). */
    static void drawCircle$default(DrawScope scope, Object paint, float radius, long center, DrawStyle style,
            int mask) {
    }

    /** drawCircle(colour, radius, center, style). */
    static void drawCircleDefault(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
    }

    /** drawRect(colour, topLeft, size, style): the two-point form. */
    static void drawLine(DrawScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
    }

    /** drawLine(colour or brush, start, end, strokeWidth, cap, pathEffect). */
    static void drawLine(DrawScope scope, Object paint, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawLine(colour or brush, start, end, strokeWidth, cap, pathEffect). */
    static void drawLine$default(DrawScope scope, Object paint, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawLine(colour, start, end, strokeWidth, cap, pathEffect). */
    static void drawLineDefault(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawLine(colour, start, end, strokeWidth, cap, pathEffect). */
    static void drawLineStroke(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            app.graphics.PathEffect pathEffect, int mask) {
    }

    /** drawPath(path, colour or brush, style). */
    static void drawPath(DrawScope scope, app.graphics.Path2 path, Object paint, DrawStyle style, int mask) {
    }

    /** drawPath(path, colour or brush, style). */
    static void drawPath$default(DrawScope scope, app.graphics.Path2 path, Object paint, DrawStyle style, int mask) {
    }

    /** drawPath(path, colour, style). */
    static void drawPathDefault(DrawScope scope, app.graphics.Path2 path, long color, DrawStyle style, int mask) {
    }

    /** drawRect(colour, topLeft, size, style). */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
    }

    /** drawRoundRect(colour, topLeft, size, cornerRadius, style). */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, long cornerRadius, DrawStyle style,
            int mask) {
    }

    /** drawRect(colour, topLeft, size, style). */
    static void drawRect$default(DrawScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
    }
}
