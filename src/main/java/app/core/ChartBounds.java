package app.core;

/** The extent of a chart file, kept so a file that cannot cover a point is not parsed again. */
public final class ChartBounds {
    public final double west;
    public final double south;
    public final double east;
    public final double north;

    public ChartBounds(double west, double south, double east, double north) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
    }
}
