package core;

/** The nearest bottom feature: its distance in metres, its bearing (null when under the point) and kind. */
public final class NearestBottom {
    public final double distance;
    public final Double bearing;
    public final String kind;

    public NearestBottom(double distance, Double bearing, String kind) {
        this.distance = distance;
        this.bearing = bearing;
        this.kind = kind;
    }
}
