package weather;

import app.marine.Localizer;

/**
 * Shared helpers of the weather and forecast code: texts come from the app's own string tables.
 */
public interface WeatherSupport {

    /** The localized text for key, formatted with args. */
    default String log(String key, Object... args) {
        return Localizer.getString(key, args);
    }
}
