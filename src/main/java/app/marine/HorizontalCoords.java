/*
 * Immutable altitude and azimuth in degrees, with value equality, a matching hash and a readable
 * text form.
 */
package app.marine;

public final class HorizontalCoords {
    public final double altitudeDeg;
    public final double azimuthDeg;

    public HorizontalCoords(double altitudeDeg, double azimuthDeg) {
        this.altitudeDeg = altitudeDeg;
        this.azimuthDeg = azimuthDeg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalCoords)) {
            return false;
        }
        HorizontalCoords horizontalCoords = (HorizontalCoords) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects always hash alike.
        return Double.compare(this.altitudeDeg, horizontalCoords.altitudeDeg) == 0 && Double.compare(this.azimuthDeg, horizontalCoords.azimuthDeg) == 0;
    }

    @Override
    public final int hashCode() {
        // Altitude's hash times 31 plus azimuth's hash; swapping the two values usually changes
        // the hash.
        return Double.hashCode(this.azimuthDeg) + (Double.hashCode(this.altitudeDeg) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(altDeg=");
        sb.append(this.altitudeDeg);
        sb.append(", azDeg=");
        sb.append(this.azimuthDeg);
        sb.append(")");
        return sb.toString();
    }
}
