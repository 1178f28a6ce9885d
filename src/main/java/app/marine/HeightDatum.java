package app.marine;

public enum HeightDatum {
    LAT,
    MSL;

    /**
     * One parser is created when the enum class initialises and is shared by all callers.
     */
    public static final MarineForecastParser parser = new MarineForecastParser();
}
