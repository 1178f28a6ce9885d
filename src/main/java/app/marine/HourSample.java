package app.marine;

/**
 * One forecast hour as the night watch keeps it: time in epoch seconds, wind and gust in knots,
 * wind direction in degrees, wave height in metres, wave direction and sea-level pressure in hPa.
 * gust, wave, waveDir and pressure are null when the forecast lacks them.
 */
public final class HourSample {
    public final double time;
    public final double wind;
    public final Double gust;
    public final double dir;
    public final Double wave;
    public final Double waveDir;
    public final Double pressure;

    public HourSample(double time, double wind, Double gust, double dir, Double wave, Double waveDir, Double pressure) {
        this.time = time;
        this.wind = wind;
        this.gust = gust;
        this.dir = dir;
        this.wave = wave;
        this.waveDir = waveDir;
        this.pressure = pressure;
    }

    /** The stronger of wind and gust. */
    public final double peak() {
        return gust != null ? Math.max(wind, gust) : wind;
    }

    @Override
    public final String toString() {
        return "Hour(t=" + time + ", wind=" + wind + ", gust=" + gust + ", dir=" + dir + ", wave=" + wave
                + ", wdir=" + waveDir + ", slp=" + pressure + ")";
    }
}
