package app.marine;

import java.util.ArrayList;

/**
 * One step the route search may take from a cell: the cell offset, its length in metres, its
 * bearing in degrees, and the offsets (Pairs of Integers) of the cells it crosses on the way.
 */
public final class Move {
    public final int dx;
    public final int dy;
    public final double distance;
    public final double bearing;
    public final ArrayList cells;

    public Move(int dx, int dy, double distance, double bearing, ArrayList cells) {
        this.dx = dx;
        this.dy = dy;
        this.distance = distance;
        this.bearing = bearing;
        this.cells = cells;
    }
}
