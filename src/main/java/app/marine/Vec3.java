package app.marine;

/**
 * A vector in three components (vectorX, vectorY, vectorZ, which may change) or in the plane (x
 * and y, fixed when made). The three-component constructors set x and y from the first two
 * components; the plane constructor leaves the three components at 0.0.
 */
public final class Vec3 {
    public double vectorX;
    public double vectorY;
    public double vectorZ;
    public final double x; public final double y;

    public Vec3(double x, double y, double z) {
        this.vectorX = x;
        this.vectorY = y;
        this.vectorZ = z;
        this.x = x;
        this.y = y;
    }

    /**
     * Leaves all three components at 0.0.
     */
    public Vec3() {
        this(0.0, 0.0, 0.0);
    }

    public Vec3(double x, double y) { this.x = x; this.y = y; }
    /**
     * Math.hypot avoids intermediate overflow and underflow. For example, (3, 4) gives 5.
     */
    public final double length() { return Math.hypot(x, y); }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec3)) {
            return false;
        }
        Vec3 vec3 = (Vec3) obj;
        // Double.compare makes NaN equal itself and -0.0 differ from 0.0.
        if (Double.compare(this.x, vec3.x) != 0) {
            return false;
        }
        return Double.compare(this.y, vec3.y) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.y) + (Double.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "Vec(x=" + x + ", y=" + y + ")";
    }
}
