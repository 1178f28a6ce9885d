package app.marine;

/** Whether a weather grid carries a layer at all (the map's "no marine data" note). */
public final class MarineCoverage {
    private MarineCoverage() {
    }

    /**
     * Wind, gust and wave need at least one real value in their layer; rain and current need the
     * zone the grid built for them (see {@link WeatherGrid#contains}).
     */
    public static boolean covers(WeatherGrid grid, MarkerKind kind) {
        switch (kind) {
            case WIND:
                return hasValue(grid.speeds);
            case GUST:
                return hasValue(grid.gusts);
            case WAVE:
                return hasValue(grid.waveHeights);
            case RAIN:
                return grid.primaryZone != null;
            default:
                return grid.secondaryZone != null;
        }
    }

    private static boolean hasValue(float[] layer) {
        if (layer == null) {
            return false;
        }
        for (float v : layer) {
            if (!Float.isNaN(v)) {
                return true;
            }
        }
        return false;
    }
}
