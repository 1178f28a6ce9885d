package app.marine;

/**
 * One fix of a tracked boat as {@link TrackProcessor#update} takes it, from an AIS position report:
 * time in seconds, metres east (lat) and north (lon) of our boat, and, when known, the true heading,
 * the course and speed (knots) over ground, the navigation status (fixType: 0 under way using
 * engine, 1 at anchor) and the AIS class (mode "A" or "B").
 */
public final class Sample3 {
    public final double time;
    public final double lat;
    public final double lon;
    public final Double heading;
    public final Double course;
    public final Integer fixType;
    public final Double speed;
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
