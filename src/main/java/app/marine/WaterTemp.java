/*
 * Value wrapping one Celsius temperature, with equality and hashing on that double alone.
 */
package app.marine;

public final class WaterTemp {
    public final double celsius;

    public WaterTemp(double d) {
        this.celsius = d;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaterTemp)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode.
        return Double.compare(this.celsius, ((WaterTemp) other).celsius) == 0;
    }

    public int hashCode() {
        return Double.hashCode(this.celsius);
    }

    public String toString() {
        return "WaterTemp(celsius=" + this.celsius + ")";
    }
}
