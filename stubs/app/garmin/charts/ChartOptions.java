// Stand-in for Firebase datatransport's wall-time clock, obfuscated as app.garmin.charts.ChartOptions.
package app.garmin.charts;

public class ChartOptions {

    /** Milliseconds since the epoch. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
