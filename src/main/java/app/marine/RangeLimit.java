/*
 * GeoMarker value carrying a minimum and a maximum double, printed as OutOfRange with both bounds.
 */
package app.marine;

public final class RangeLimit implements GeoMarker {
    public final double min;
    public final double max;

    /**
     * Nothing checks that min is at most max; both are stored as given.
     */
    public RangeLimit(double d, double d2) {
        this.min = d;
        this.max = d2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RangeLimit)) {
            return false;
        }
        RangeLimit rangeLimit = (RangeLimit) other;
        // Double.compare makes NaN bounds equal to each other and keeps 0.0 apart from -0.0.
        if (Double.compare(this.min, rangeLimit.min) != 0 || Double.compare(this.max, rangeLimit.max) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Double.hashCode(this.max) + (Double.hashCode(this.min) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OutOfRange(min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(")");
        return sb.toString();
    }
}
