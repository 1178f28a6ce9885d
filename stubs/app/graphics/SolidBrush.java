// Stand-in for Compose UI graphics' SolidColor brush under an invented name.
package app.graphics;

public final class SolidBrush extends n1.n_2 {
    private final n1.m0_2 solid;

    public SolidBrush(long color) {
        this.solid = new n1.m0_2(color);
    }

    @Override
    public void a(float alpha, long size, n1.f_2 paint) {
        solid.a(alpha, size, paint);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).solid.equals(solid);
    }

    @Override
    public int hashCode() {
        return solid.hashCode();
    }
}
