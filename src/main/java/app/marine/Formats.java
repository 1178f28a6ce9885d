package app.marine;

import java.util.Locale;

/** Text forms of positions. */
public final class Formats {
    private Formats() {
    }

    /**
     * A position in degrees and decimal minutes, latitude then longitude joined by separator:
     * 41.176, -8.712 gives "41°10.560'N 8°42.720'W".
     */
    public static String coordinates(double lat, double lon, String separator) {
        return part(lat, 'N', 'S') + separator + part(lon, 'E', 'W');
    }

    private static String part(double value, char positive, char negative) {
        double abs = Math.abs(value);
        int degrees = (int) abs;
        double minutes = (abs - degrees) * 60.0;
        // 59.9996 minutes would print as 60.000: carry it into the degrees.
        if (Math.round(minutes * 1000.0) >= 60000L) {
            degrees++;
            minutes = 0.0;
        }
        return String.format(Locale.US, "%d°%06.3f'%c", degrees, minutes, value < 0 ? negative : positive);
    }

    /** A distance in nautical miles with one decimal, in the current language. */
    public static String format(double nm) {
        return Localizer.getString("core.units.nm_fraction", String.format(Localizer.currentLocale(), "%.1f", nm));
    }
}
