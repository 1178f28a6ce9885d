package app.marine;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a stored weather record (the weather and marine answers with time and place) as a Forecast. */
public final class WeatherParser {
    private WeatherParser() {
    }

    public static Forecast parse(JSONObject record) throws JSONException {
        return WeatherUtils.parseMarineForecast(record);
    }
}
