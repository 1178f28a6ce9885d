/*
 * Ties a tile's x and y to a flat coordinate array and scans that array once at construction for
 * the smallest and largest x and y.
 */
package app.marine;

public final class PointBounds {
    public final int tileX;
    public final int tileY;
    public final double[] points;

    public PointBounds(int i, int i2, double[] dArr) {
        this.tileX = i;
        this.tileY = i2;
        this.points = dArr;
        double d = Double.MAX_VALUE;
        double d2 = Double.MAX_VALUE;
        double d3 = -1.7976931348623157E308d;
        double d4 = -1.7976931348623157E308d;
        int i3 = 0;
        // Points are stored as interleaved x, y pairs.
        while (true) {
            double[] dArr2 = this.points;
            if (i3 < dArr2.length) {
                double d5 = dArr2[i3];
                // An empty array skips the loop; an odd-length array reads one past the end and
                // throws ArrayIndexOutOfBoundsException.
                double d6 = dArr2[i3 + 1];
                if (d5 < d2) {
                    d2 = d5;
                }
                if (d5 > d3) {
                    d3 = d5;
                }
                if (d6 < d) {
                    d = d6;
                }
                if (d6 > d4) {
                    d4 = d6;
                }
                i3 += 2;
            } else {
                return;
            }
        }
    }
}
