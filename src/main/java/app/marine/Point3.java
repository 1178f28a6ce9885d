/*
 * Immutable pair of a time and a height, printed as Point(t=, h=) with the two values filled in.
 */
package app.marine;

import app.util.HashHelper;

public final class Point3 {
    public final double height;
    public final double time;

    public Point3(double time, double height) {
        this.time = time;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0. hashCode hashes the
        // doubleToLongBits of both values, which matches that rule.
        return this == obj || ((obj instanceof Point3) && Double.compare(this.time, ((Point3) obj).time) == 0 && Double.compare(this.height, ((Point3) obj).height) == 0);
    }

    @Override
    public final int hashCode() {
        long timeBits = Double.doubleToLongBits(this.time);
        int i = ((int) (timeBits ^ (timeBits >>> 32))) * 31;
        long heightBits = Double.doubleToLongBits(this.height);
        return ((int) (heightBits ^ (heightBits >>> 32))) + i;
    }

    @Override
    public final String toString() {
        return HashHelper.appendPair(this.time, "Point(t=", ", h=").append(this.height).append(")").toString();
    }
}
