package app.marine;

import java.util.Objects;

/**
 * One forecast hour as the shelter and route checks read it: wind speed (kn) and the direction it
 * blows from, the hour's epoch seconds, gusts (kn) and waves (m, direction) where known.
 */
public final class WxHourSnapshot {
    public final double windSpeed;
    public final double windDir;
    public final long time;
    public final Double gust;
    public final Double waveHeight;
    public final Double waveDir;

    public WxHourSnapshot(double windSpeed, double windDir, long time, Double gust, Double waveHeight, Double waveDir) {
        this.windSpeed = windSpeed;
        this.windDir = windDir;
        this.time = time;
        this.gust = gust;
        this.waveHeight = waveHeight;
        this.waveDir = waveDir;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WxHourSnapshot)) return false;
        WxHourSnapshot other = (WxHourSnapshot) o;
        return Double.compare(windSpeed, other.windSpeed) == 0 && Double.compare(windDir, other.windDir) == 0
                && time == other.time && Objects.equals(gust, other.gust)
                && Objects.equals(waveHeight, other.waveHeight) && Objects.equals(waveDir, other.waveDir);
    }

    @Override
    public int hashCode() {
        return Objects.hash(windSpeed, windDir, time, gust, waveHeight, waveDir);
    }

    @Override
    public String toString() {
        return "WxHourSnapshot(windSpeed=" + windSpeed + ", windDir=" + windDir + ", time=" + time + ", gust=" + gust
                + ", waveHeight=" + waveHeight + ", waveDir=" + waveDir + ")";
    }
}
