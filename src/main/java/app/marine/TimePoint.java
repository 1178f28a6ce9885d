/*
 * Immutable sample of a time t with x and y values, with value equality, a matching hash and a
 * text form.
 */
package app.marine;

public final class TimePoint {
    public final double t;
    public final double x;
    public final double y;

    public TimePoint(double d, double d2, double d3) {
        this.t = d;
        this.x = d2;
        this.y = d3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimePoint)) {
            return false;
        }
        TimePoint timePoint = (TimePoint) other;
        // All three doubles use Double.compare, so NaN samples still equal themselves.
        return Double.compare(this.t, timePoint.t) == 0 && Double.compare(this.x, timePoint.x) == 0 && Double.compare(this.y, timePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds t, then x with factor 31 through y_2.b, then adds y's hash, in the same
        // order as equals.
        return Double.hashCode(this.y) + androidx.fragment.app.y_2.b(this.x, Double.hashCode(this.t) * 31, 31);
    }

    @Override
    public final String toString() {
        // Example: t=1, x=2, y=3 prints Pt(t=1.0, x=2.0, y=3.0).
        StringBuilder sb = new StringBuilder("Pt(t=");
        sb.append(this.t);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(")");
        return sb.toString();
    }
}
