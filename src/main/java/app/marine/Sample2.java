/*
 * Immutable value of a long epochMin and a double hpa, compared and hashed by both.
 */
package app.marine;

public final class Sample2 {
    public final long epochMin;
    public final double hpa;

    /**
     * Takes hpa first, the reverse of the order equals and hashCode use.
     */
    public Sample2(double hpa, long epochMin) {
        this.epochMin = epochMin;
        this.hpa = hpa;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sample2)) {
            return false;
        }
        Sample2 sample2 = (Sample2) obj;
        if (this.epochMin != sample2.epochMin) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, in step with
        // Double.hashCode below.
        return Double.compare(this.hpa, sample2.hpa) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.hpa) + (Long.hashCode(this.epochMin) * 31);
    }

    @Override
    public final String toString() {
        return androidx.fragment.app.y_2.o(this.epochMin, "Sample(epochMin=", ", hpa=").append(this.hpa).append(")").toString();
    }
}
