/*
 * Geo marker that wraps one double and compares, hashes and prints by that value.
 */
package app.marine;

public final class SuccessValue implements GeoMarker {
    public final double value;

    public SuccessValue(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.value, ((SuccessValue) other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The text form prints as Ok(value=...), for example Ok(value=2.5).
        return "Ok(value=" + this.value + ")";
    }
}
