// Stand-in for Compose foundation's draw block of a rectangular border, obfuscated as u.n_2.
package u;

import kotlin.Unit;

/** Draws the content and then the border rectangle; the stand-in draws nothing, so it keeps what it would draw. */
public final class n_2 implements l8.c_2 {
    public final n1.n_2 brush;
    public final long topLeft;
    public final long size;
    public final p1.e_2 style;

    public n_2(n1.n_2 brush, long topLeft, long size, p1.e_2 style) {
        this.brush = brush;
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
