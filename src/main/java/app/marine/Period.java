/*
 * Wraps a single double v as a Wind2 subtype. Equality uses Double.compare, so NaN equals NaN and
 * 0.0 differs from -0.0.
 */
package app.marine;

public final class Period extends Wind2 {
    public final double v;

    public Period(double v) {
        this.v = v;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Period) && Double.compare(this.v, ((Period) obj).v) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.v);
    }

    @Override
    public final String toString() {
        return "Period(v=" + this.v + ")";
    }
}
