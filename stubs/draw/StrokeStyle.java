// Stand-in for Compose UI graphics' Stroke draw style under an invented name.
package draw;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final app.graphics.PathEffect pathEffect;

    /** Stroke(width, miter, cap, join, pathEffect) with the defaults bits in mask: 2 miter (4), 4 cap, 8 join, 0x10 effect. */
    public StrokeStyle(float width, float miter, int cap, int join, app.graphics.PathEffect pathEffect, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 0x10) != 0 ? null : pathEffect;
    }
}
