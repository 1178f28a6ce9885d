package app.marine;

public enum HeightDatum {
    LAT,
    MSL;

    /**
     * The shared parser, the one instance of the Kotlin object.
     */
    public static final MarineForecastParser parser = MarineForecastParser.INSTANCE;
}
