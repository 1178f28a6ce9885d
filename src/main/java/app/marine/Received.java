/*
 * Immutable pair of a double at and an int lines with value equality.
 */
package app.marine;

public final class Received {
    public final double at;
    public final int lines;

    /**
     * The constructor takes lines first and at second, the reverse of field order.
     */
    public Received(int lines, double at) {
        this.at = at;
        this.lines = lines;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Received)) {
            return false;
        } else {
            Received that = (Received)other;
            // Double.compare makes NaN equal NaN and tells 0.0 from -0.0, matching
            // Double.hashCode.
            if (Double.compare(this.at, that.at) != 0) {
                return false;
            } else if (this.lines != that.lines) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        return Double.hashCode(this.at) * 31 + Integer.hashCode(this.lines);
    }

    public final String toString() {
        return "Received(at=" + this.at + ", lines=" + this.lines + ")";
    }
}
