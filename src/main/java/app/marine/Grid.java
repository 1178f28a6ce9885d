/*
 * Describes a regular latitude/longitude lattice of rows by cols values, stored row-major in data,
 * with cell (row, col) at index row*cols+col and placed at originLat + row*stepLat, originLon +
 * col*stepLon. The same class can carry a float[] or a boolean[]. Each sampler casts data to its
 * own array type, so calling the wrong one throws ClassCastException. Both samplers blend the four
 * surrounding cells bilinearly. maxLat and maxLon give the position of the last row and column,
 * which bounds the lattice for sampleFloat and for the map overlay.
 */
package app.marine;

public final class Grid {
    public final int cols;
    public final Object data;
    public final double originLat;
    public final double originLon;
    public final int rows;
    public final double stepLat;
    public final double stepLon;

    public Grid(double originLat, double originLon, double stepLat, double stepLon, int rows, int cols, Object data) {
        this.originLat = originLat;
        this.originLon = originLon;
        this.stepLat = stepLat;
        this.stepLon = stepLon;
        this.rows = rows;
        this.cols = cols;
        this.data = data;
    }

    /** Bilinear interpolation of the float grid; NaN outside the grid. */
    public final float sampleFloat(double lat, double lon) {
        float[] values = (float[]) this.data;
        int rows = this.rows;
        if (rows > 0) {
            int cols = this.cols;
            // Zero rows or columns, or an array shorter than rows*cols, falls through to NaN
            // instead of indexing out of range.
            if (cols > 0 && values.length >= rows * cols) {
                double originLon = this.originLon;
                double originLat = this.originLat;
                // Bounds are inclusive on both edges. A 1×1 grid passes whatever the position and
                // returns its one value everywhere.
                if (rows == 1 && cols == 1 || lat >= originLat && lat <= maxLat() && lon >= originLon && lon <= maxLon()) {
                    if (rows == 1 && cols == 1) {
                        return values[0];
                    }
                    // These are fractional cell coordinates. Clamping the indices to the last row
                    // and column makes a point on the far edge reuse that edge cell: with stepLon
                    // 0.5 and cols 5, lon originLon+2.0 gives col 4.0, col0 = col1 = 4 and colFrac
                    // 0.
                    double col = Math.max(0.0, (lon - originLon) / this.stepLon);
                    double row = Math.max(0.0, (lat - originLat) / this.stepLat);
                    int col0 = Math.min((int) col, cols - 1);
                    int row0 = Math.min((int) row, rows - 1);
                    int col1 = Math.min(col0 + 1, cols - 1);
                    int row1 = Math.min(row0 + 1, rows - 1);
                    float colFrac = (float) (col - col0);
                    float v00 = values[row0 * cols + col0];
                    float v01 = values[row0 * cols + col1];
                    float v10 = values[row1 * cols + col0];
                    float v11 = values[row1 * cols + col1];
                    // Blends along the column for both rows first, then between the rows. At
                    // colFrac 0.5 and row fraction 0.25, with v00, v01, v10, v11 = 0, 2, 4, 6, the
                    // row blends are 1 and 5 and the result is 2.
                    float lower = (v01 - v00) * colFrac + v00;
                    return ((v11 - v10) * colFrac + v10 - lower) * (float) (row - row0) + lower;
                }
            }
        }
        return Float.NaN;
    }

    /** Bilinear blend of the neighbouring cells; true when the blend exceeds one half. */
    public final boolean sampleBoolean(double lat, double lon) {
        boolean[] flags = (boolean[]) this.data;
        int rows = this.rows;
        if (rows > 0) {
            int cols = this.cols;
            if (cols > 0 && flags.length >= rows * cols) {
                double stepLat = this.stepLat;
                // Both steps must be positive; otherwise, as with an empty or short array, the
                // result is false.
                if (!(stepLat <= 0.0)) {
                    double stepLon = this.stepLon;
                    if (!(stepLon <= 0.0)) {
                        if (rows == 1 && cols == 1) {
                            return flags[0];
                        }
                        int lastCol = cols - 1;
                        // Unlike sampleFloat, positions outside the lattice are clamped onto its
                        // nearest edge rather than rejected.
                        double col = Math.max(0.0, Math.min(lastCol, (lon - originLon) / stepLon));
                        int lastRow = rows - 1;
                        double row = Math.max(0.0, Math.min(lastRow, (lat - originLat) / stepLat));
                        int col0 = Math.min((int) col, lastCol);
                        int row0 = Math.min((int) row, lastRow);
                        int col1 = Math.min(col0 + 1, lastCol);
                        int row1 = Math.min(row0 + 1, lastRow);
                        double colFrac = col - col0;
                        double rowFrac = row - row0;
                        int rowStart = row0 * cols;
                        double v00 = flags[rowStart + col0] ? 1.0 : 0.0;
                        double one = 1;
                        double colRest = one - colFrac;
                        double lower = (flags[rowStart + col1] ? 1.0 : 0.0) * colFrac + v00 * colRest;
                        int nextRowStart = row1 * cols;
                        double v10 = (flags[col0 + nextRowStart] ? 1.0 : 0.0) * colRest;
                        // Each flag counts as 1 or 0, and the comparison is strict. At the centre
                        // of four cells, two true flags blend to exactly 0.5 and give false, while
                        // three give 0.75 and true.
                        if (((flags[nextRowStart + col1] ? 1.0 : 0.0) * colFrac + v10) * rowFrac + (one - rowFrac) * lower > 0.5) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final double maxLat() {
        // With rows of 0 or 1 the top edge is the origin itself; rows 5, stepLat 0.25 and
        // originLat 10 give 11.0.
        return (Math.max(this.rows - 1, 0) * this.stepLat) + this.originLat;
    }

    public final double maxLon() {
        return (Math.max(this.cols - 1, 0) * this.stepLon) + this.originLon;
    }
}
