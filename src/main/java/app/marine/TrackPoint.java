package app.marine;

/**
 * One fix of a tracked boat as {@link TrackProcessor} keeps it: the time in seconds, the position
 * on the processor's local plane (lat and lon hold its east and north metres), the speed over
 * ground in knots and the heading the processor held when the fix came in.
 */
public final class TrackPoint {
    public final double time;
    public final double lat;
    public final double lon;
    public final Double speed;
    public final Double heading;

    public TrackPoint(double time, double lat, double lon, Double speed, Double heading) {
        this.time = time;
        this.lat = lat;
        this.lon = lon;
        this.speed = speed;
        this.heading = heading;
    }

    @Override
    public String toString() {
        return "TrackPoint(time=" + time + ", lat=" + lat + ", lon=" + lon + ", speed=" + speed + ", heading=" + heading + ")";
    }
}
