/*
 * Immutable x/y point in doubles, with value equality, a matching hash and a text form such as
 * P2(x=1.0, y=2.0).
 */
package app.marine;

public final class PlanePoint {
    public final double xPos;
    public final double yPos;

    public PlanePoint(double d, double d2) {
        this.xPos = d;
        this.yPos = d2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanePoint)) {
            return false;
        }
        PlanePoint planePoint = (PlanePoint) other;
        // Double.compare makes NaN equal to itself and 0.0 differ from -0.0, in line with the
        // hash.
        return Double.compare(this.xPos, planePoint.xPos) == 0 && Double.compare(this.yPos, planePoint.yPos) == 0;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 plus y's hash, so (1,2) and (2,1) usually hash differently.
        return Double.hashCode(this.yPos) + (Double.hashCode(this.xPos) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("P2(x=");
        sb.append(this.xPos);
        sb.append(", y=");
        sb.append(this.yPos);
        sb.append(")");
        return sb.toString();
    }
}
