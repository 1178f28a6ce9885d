/*
 * Immutable OnsiteBase variant holding one distance value, with equality by Double.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ.
 */
package app.marine;

public final class Near extends OnsiteBase {
    public final double distanceM;

    public Near(double d) {
        this.distanceM = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Near)) {
            return false;
        }
        Near near = (Near) obj;
        return Double.compare(this.distanceM, near.distanceM) == 0;
    }

    @Override
    public final int hashCode() {
        // This hash agrees with equals, because both rest on the double's bit pattern.
        return Double.hashCode(this.distanceM);
    }

    public final String toString() {
        return "Near(distM=" + this.distanceM + ")";
    }
}
