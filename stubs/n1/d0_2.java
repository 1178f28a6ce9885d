// Stand-in for Compose UI graphics' Outline.Rounded (a rounded rectangle), obfuscated as n1.d0_2.
package n1;

public final class d0_2 extends g0_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float radiusX;
    public final float radiusY;

    public d0_2(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    /** roundRect: the same corner radius at each corner. */
    public m1.d_2 getE() {
        long radius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 0xFFFFFFFFL);
        return new m1.d_2(left, top, right, bottom, radius, radius, radius, radius);
    }
}
