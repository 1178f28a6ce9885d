// Stand-in for Compose UI graphics' Stroke, obfuscated as p1.h_2.
package p1;

public final class h_2 extends e_2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final n1.i pathEffect;

    /** Stroke$default: the mask says which arguments were left out (bits 1 width .. 16 effect). */
    public h_2(float width, float miter, int cap, int join, n1.i pathEffect, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0F : width;
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
        this.pathEffect = (defaults & 16) != 0 ? null : pathEffect;
    }
}
