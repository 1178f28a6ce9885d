package app.marine;

/** The latest GNSS fix of one NMEA 2000 source: when it came (uptime, s) and its method (0..8), if known. */
public final class GnssFix {
    public final double time;
    public final Integer method;

    public GnssFix(double time, Integer method) {
        this.time = time;
        this.method = method;
    }
}
