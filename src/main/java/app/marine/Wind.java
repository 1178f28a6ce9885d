/*
 * Wind2 value holding one double v. It is compared with Double.compare, so NaN equals NaN, and
 * hashed with Double.hashCode to match.
 */
package app.marine;

public final class Wind extends Wind2 {
    public final double v;

    public Wind(double d) {
        this.v = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wind)) {
            return false;
        }
        return Double.compare(this.v, ((Wind) obj).v) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.v);
    }

    public final String toString() {
        return "Wind(v=" + this.v + ")";
    }
}
