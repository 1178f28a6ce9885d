/*
 * Value holding a high-or-low flag with a time and a height, compared field by field.
 */
package app.marine;

import androidx.fragment.app.y_2;

public final class Extremum {
    public final boolean high;
    public final double time;
    public final double height;

    /**
     * The flag comes first in the constructor but last in the field list and in toString; time and
     * height follow it in that order.
     */
    public Extremum(boolean z, double d, double d2) {
        this.time = d;
        this.height = d2;
        this.high = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extremum)) {
            return false;
        }
        Extremum other = (Extremum) obj;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.time, other.time) != 0) {
            return false;
        }
        if (Double.compare(this.height, other.height) != 0) {
            return false;
        }
        return this.high == other.high;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.high) + y_2.b(this.height, Double.hashCode(this.time) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Extreme(t=");
        sb.append(this.time);
        sb.append(", h=");
        sb.append(this.height);
        sb.append(", high=");
        sb.append(this.high);
        sb.append(")");
        return sb.toString();
    }
}
