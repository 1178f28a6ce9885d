package app.marine;

public final class Vec3 {
    public double vectorX;
    public double vectorY;
    public double vectorZ;

    public Vec3(double x, double y, double z) {
        this.vectorX = x;
        this.vectorY = y;
        this.vectorZ = z;
    }

    /**
     * Leaves all three components at 0.0.
     */
    public Vec3() {
    }
}
