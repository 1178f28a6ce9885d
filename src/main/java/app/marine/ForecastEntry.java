package app.marine;

/**
 * One hour of a fetched sea and weather forecast ({@link TideSource#entries}): its start in
 * minutes since the epoch, wind and gusts in knots, the wind's direction in degrees (from), and
 * the wave and swell heights in metres when the forecast has them.
 */
public final class ForecastEntry {
    public final long minute;
    public final double wind;
    public final double gust;
    public final double direction;
    public final Double wave;
    public final Double swell;

    public ForecastEntry(long minute, double wind, double gust, double direction, Double wave, Double swell) {
        this.minute = minute;
        this.wind = wind;
        this.gust = gust;
        this.direction = direction;
        this.wave = wave;
        this.swell = swell;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastEntry)) {
            return false;
        }
        ForecastEntry o = (ForecastEntry) obj;
        return minute == o.minute && Double.compare(wind, o.wind) == 0 && Double.compare(gust, o.gust) == 0
                && Double.compare(direction, o.direction) == 0 && java.util.Objects.equals(wave, o.wave)
                && java.util.Objects.equals(swell, o.swell);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(minute, wind, gust, direction, wave, swell);
    }

    @Override
    public String toString() {
        return "ForecastEntry(minute=" + minute + ", wind=" + wind + ", gust=" + gust + ", direction=" + direction
                + ", wave=" + wave + ", swell=" + swell + ")";
    }

    /** The forecast this hour was read from, when it is kept with it; null otherwise. */
    public Forecast forecast;
}
