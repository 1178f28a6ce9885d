package app.weather;

/**
 * The wind of one night: source is "i" for the boat's instruments or "f" for the forecast, then
 * the strongest speed, the strongest gust and when it blew (epoch seconds), and the mean direction
 * at the start and around the strongest wind. Speeds in knots, directions in degrees.
 */
public final class WindStats {
    public final String source;
    public Double maxSpeed;
    public Double maxGust;
    public final Long gustAt;
    public Double startDirection;
    public Double peakDirection;

    public WindStats(String source, Double maxSpeed, Double maxGust, Long gustAt, Double startDirection, Double peakDirection) {
        this.source = source;
        this.maxSpeed = maxSpeed;
        this.maxGust = maxGust;
        this.gustAt = gustAt;
        this.startDirection = startDirection;
        this.peakDirection = peakDirection;
    }

    @Override
    public final String toString() {
        return "Wind(src=" + source + ", max=" + maxSpeed + ", gust=" + maxGust + ", gustAt=" + gustAt
                + ", dir0=" + startDirection + ", dirMax=" + peakDirection + ")";
    }
}
