package app.marine;

/**
 * The open stretch of depth readings below the shallow threshold that {@link RouteSettings}
 * builds up: when it began, the lowest and highest depth seen, the last one, how many readings in
 * a row stayed steady (a step of more than 0.15 m sets it to 0) and how many readings it holds.
 */
public final class Segment2 {
    public final double start;
    public double min;
    public double max;
    public Double last;
    public int steady;
    public int count;

    public Segment2(double start, double min, double max, Double last, int steady, int count) {
        this.start = start;
        this.min = min;
        this.max = max;
        this.last = last;
        this.steady = steady;
        this.count = count;
    }
}
