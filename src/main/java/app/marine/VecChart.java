package app.marine;

/**
 * A region's vector chart: square cells of cellSize degrees laid out row by row from the south-west
 * corner (originLat, originLon), each holding the chart lines that cross it (null when none).
 */
public final class VecChart {
    public final double originLat;
    public final double originLon;
    public final double cellSize;
    public final int rows;
    public final int columns;
    /** Row-major: the cell at row r, column c is cells[r * columns + c]. */
    public final ListPair[] cells;

    public VecChart(double originLat, double originLon, double cellSize, int rows, int columns, ListPair[] cells) {
        this.originLat = originLat;
        this.originLon = originLon;
        this.cellSize = cellSize;
        this.rows = rows;
        this.columns = columns;
        this.cells = cells;
    }
}
