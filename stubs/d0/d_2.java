// Stand-in for Compose foundation's RoundedCornerShape, obfuscated as d0.d_2.
package d0;

/** The same radius at every corner, in dp, or as a percentage of the shorter side. */
public final class d_2 implements n1.k0_2 {
    final float radius;
    final boolean percent;

    d_2(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** createOutline: a rounded rect over the whole size; the radius no more than half the shorter side. */
    public n1.g0_2 a(long size, c3.m_2 layoutDirection, c3.c_2 density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float shorter = Math.min(width, height);
        float px = percent ? shorter * radius / 100.0F : radius * density.c();
        float r = Math.min(px, shorter / 2.0F);
        return new n1.d0_2(0.0F, 0.0F, width, height, r, r);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + (percent ? "%" : ".dp") + ")";
    }
}
