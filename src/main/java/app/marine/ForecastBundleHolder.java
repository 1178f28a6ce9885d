package app.marine;

/** What the forecast flow holds: the current forecast, null before the first one. */
public final class ForecastBundleHolder {
    public final TideSource forecast;

    public ForecastBundleHolder(TideSource forecast) {
        this.forecast = forecast;
    }
}
