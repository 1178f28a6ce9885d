package core;

/** The closest point of a feature, as metres east (dx) and north (dy) of the origin and its distance. */
public final class Nearest {
    public final double distance;
    public final double dx;
    public final double dy;

    public Nearest(double distance, double dx, double dy) {
        this.distance = distance;
        this.dx = dx;
        this.dy = dy;
    }
}
