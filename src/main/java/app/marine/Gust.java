/*
 * Immutable Wind2 subtype holding a single double v, compared by value.
 */
package app.marine;

public final class Gust extends Wind2 {

    public final double v;

    public Gust(double d) {
        this.v = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Gust)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
        // Double.hashCode.
        return Double.compare(this.v, ((Gust) obj).v) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.v);
    }

    public final String toString() {
        return "Gust(v=" + this.v + ")";
    }
}
