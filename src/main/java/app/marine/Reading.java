/*
 * Pairs a heading double with an int accuracy as a value. Double.compare makes NaN equal to NaN
 * and keeps 0.0 distinct from -0.0.
 */
package app.marine;

/** One magnetometer sample: the magnetic heading and its accuracy. */
public final class Reading {
    public final double magneticDeg;
    public final int accuracy;

    /**
     * accuracy comes first here, which is the reverse of the field order.
     */
    public Reading(int accuracy, double magneticDeg) {
        this.magneticDeg = magneticDeg;
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Reading)) return false;
        return Double.compare(this.magneticDeg, ((Reading) o).magneticDeg) == 0 && this.accuracy == ((Reading) o).accuracy;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.magneticDeg) * 31) + Integer.hashCode(this.accuracy);
    }

    @Override
    public String toString() {
        return "Reading(magneticDeg=" + this.magneticDeg + ", accuracy=" + this.accuracy + ")";
    }
}
