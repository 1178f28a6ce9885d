/*
 * Deferred value that, when asked, computes a maximum vector magnitude from one pair of
 * WeatherGrid arrays chosen by axis and boxes it as a Double.
 */
package app.marine;

public final class LazyAxisValue implements l8.a_2 {
    public final int axis;
    public final WeatherGrid owner;

    public LazyAxisValue(WeatherGrid weatherGrid, int i) {
        this.axis = i;
        this.owner = weatherGrid;
    }

    @Override
    public final Object a() {
        double value;
        // Axis 0 pairs speeds with uComponents; every other axis value, not only 1, pairs waveDirs
        // with swellHeights.
        switch (this.axis) {
            case 0: {
                WeatherGrid weatherGrid = this.owner;
                value = MarineForecastParser.INSTANCE.maxVectorMagnitude(weatherGrid.speeds, weatherGrid.uComponents);
                break;
            }
            default: {
                WeatherGrid weatherGrid = this.owner;
                value = MarineForecastParser.INSTANCE.maxVectorMagnitude(weatherGrid.waveDirs, weatherGrid.swellHeights);
                break;
            }
        }
        return Double.valueOf(value);
    }
}
