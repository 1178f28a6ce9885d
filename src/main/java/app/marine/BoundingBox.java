/*
 * Axis-aligned box test for a LatLon: longitude is checked against left and right, latitude
 * against top and bottom.
 */
package app.marine;

public final class BoundingBox {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public BoundingBox(double d, double d2, double d3, double d4) {
        this.left = d;
        this.top = d2;
        this.right = d3;
        this.bottom = d4;
    }

    public final boolean contains(LatLon latLon) {
        double LatLon2 = latLon.lon;
        if (this.left <= LatLon2 && LatLon2 <= this.right) {
            double d = latLon.lat;
            // Edges count as inside; top must hold the smaller latitude, because if top exceeds
            // bottom no point matches.
            if (this.top <= d && d <= this.bottom) {
                return true;
            }
        }
        return false;
    }
}
