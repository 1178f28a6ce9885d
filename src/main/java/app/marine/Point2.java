/*
 * Immutable pair of heightM and epochMin, with equality and hashing over both fields.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class Point2 {
    public final long epochMin;
    public final double heightM;

    /**
     * Arguments come heightM first and then epochMin, the reverse of the order that equals,
     * hashCode and toString use.
     */
    public Point2(double heightM, long epochMin) {
        this.epochMin = epochMin;
        this.heightM = heightM;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point2)) {
            return false;
        }
        Point2 point = (Point2) obj;
        return this.epochMin == point.epochMin && Double.compare(this.heightM, point.heightM) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.heightM) + (Long.hashCode(this.epochMin) * 31);
    }

    public final String toString() {
        StringBuilder sb = y_2.o(this.epochMin, "Point(epochMin=", ", heightM=");
        sb.append(this.heightM);
        sb.append(")");
        return sb.toString();
    }
}
