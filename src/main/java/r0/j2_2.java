package r0;

import kotlin.Unit;

/**
 * Placement block of the minimum-size node (k2_2): places the child in the middle of the enlarged
 * size.
 */
public final class j2_2 implements l8.c_2 {
    public final int d;
    public final int e;
    public final d2.b1_2 f;

    public j2_2(int width, int height, d2.b1_2 placeable) {
        d = width;
        e = height;
        f = placeable;
    }

    /** Example: a 30 px child in a 48 px box is placed at 9. */
    @Override
    public final Object e(Object scope) {
        d2.a1_2.i((d2.a1_2) scope, f, Math.round((d - f.d) / 2.0f), Math.round((e - f.e) / 2.0f));
        return Unit.INSTANCE;
    }
}
