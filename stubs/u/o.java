// Stand-in for Compose foundation's draw block of a rounded-rectangle border, obfuscated as u.o.
package u;

import kotlin.Unit;

/** Draws the content and then the border; the stand-in draws nothing, so it keeps what it would draw. */
public final class o implements l8.c_2 {
    public final boolean fill;
    public final n1.n_2 brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float stroke;
    public final long topLeft;
    public final long size;
    public final p1.h_2 style;

    public o(boolean fill, n1.n_2 brush, long cornerRadius, float halfStroke, float stroke, long topLeft, long size, p1.h_2 style) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.stroke = stroke;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object e(Object scope) {
        ((f2.l0_2) scope).a();
        return Unit.INSTANCE;
    }
}
