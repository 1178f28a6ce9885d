package app.marine;

/**
 * One fix of a tracked boat as {@link TrackProcessor#update} takes it: time in seconds, planar
 * position, and the heading, course, fix type, speed (knots) and mode when known.
 */
public final class Sample3 {
    public final double time;
    public final double lat;
    public final double lon;
    public final Double heading;
    public final Double course;
    public final Integer fixType;
    public final Double speed;
    /** The fix's mode indicator ("A" autonomous, ...), when given. */
    public final String mode;

    public Sample3(double time, double lat, double lon, Double heading, Double course, Integer fixType, Double speed, String mode) {
        this.time = time;
        this.lat = lat;
        this.lon = lon;
        this.heading = heading;
        this.course = course;
        this.fixType = fixType;
        this.speed = speed;
        this.mode = mode;
    }
}
