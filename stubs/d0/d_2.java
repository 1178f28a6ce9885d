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

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + (percent ? "%" : ".dp") + ")";
    }
}
