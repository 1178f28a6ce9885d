// Stand-in for Compose foundation's RoundedCornerShape (the same radius at every corner, in dp) under an invented name.
package shape;

public final class RoundedShape implements n1.k0_2 {
    /** The corner radius, in dp. */
    public final float radius;

    RoundedShape(float radius) {
        this.radius = radius;
    }

    /** The rounded rectangle of the size, the radius in pixels and at most half the shorter side. */
    @Override
    public n1.g0_2 a(long size, c3.m_2 layoutDirection, c3.c_2 density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float r = Math.min(radius * density.c(), Math.min(width, height) / 2.0f);
        return new n1.d0_2(0.0f, 0.0f, width, height, r, r);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + ".dp)";
    }
}
