package app.core;

/**
 * Orders the neighbour cells of a chart grid (y7.f_2 of column and row offsets, as Longs) by how
 * close each cell comes to the exact point, nearest first. All values are in 1e-5 degree: the
 * grid starts at west/south, a cell is windowX by windowY, and the point lies in cell col/row.
 */
public final class ShipRow implements java.util.Comparator {
    public final long west;
    public final long col;
    public final long windowX;
    public final long south;
    public final long row;
    public final long windowY;
    public final long lonE5;
    public final long latE5;

    public ShipRow(long west, long col, long windowX, long south, long row, long windowY, long lonE5, long latE5) {
        this.west = west;
        this.col = col;
        this.windowX = windowX;
        this.south = south;
        this.row = row;
        this.windowY = windowY;
        this.lonE5 = lonE5;
        this.latE5 = latE5;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(distance((y7.f_2) a), distance((y7.f_2) b));
    }

    /** Squared distance from the point to the nearest edge of the offset cell (0 inside it). */
    private double distance(y7.f_2 offset) {
        long x0 = west + (col + ((Number) offset.d).longValue()) * windowX;
        long y0 = south + (row + ((Number) offset.e).longValue()) * windowY;
        double dx = lonE5 < x0 ? x0 - lonE5 : lonE5 > x0 + windowX ? lonE5 - (x0 + windowX) : 0.0;
        double dy = latE5 < y0 ? y0 - latE5 : latE5 > y0 + windowY ? latE5 - (y0 + windowY) : 0.0;
        return dx * dx + dy * dy;
    }
}
