/*
 * Static helpers that turn weather, sea and wave JSON answers into a Forecast, read a station
 * list, format speeds, coordinates and times, and build map layers from a WeatherGrid.
 * parseMarineForecast joins hourly wind rows to wave hours by UTC epoch minute, collects a
 * quarter-hourly sea-level series, and reads current values. buildLayer picks grid arrays by
 * marker kind, blends them to a requested time with interpolateFrames, combines or clamps them,
 * and wraps them with the grid's geometry through withValues.
 */
package app.marine;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.text.StringChecks;
import app.text.StringSearch;
import kotlin.Pair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class WeatherUtils {
    public static String normalizeCase(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        Locale locale = Locale.ROOT;
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        if (lower.equals("") || lower.equals("")) {
            return "";
        }
        String upper = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return upper;
    }

    /** {@link #parseMarineForecast} under the name the hub reads its saved forecast with. */
    public static Forecast parseForecast(JSONObject root) throws JSONException {
        return parseMarineForecast(root);
    }

    /**
     * The weather object is required (getJSONObject throws JSONException when absent) while the
     * other two are optional; the time and lat/lon must be present, since getLong and getDouble
     * throw otherwise.
     */
    public static Forecast parseMarineForecast(JSONObject root) throws JSONException {
        JSONObject weather = root.getJSONObject("");
        JSONObject marine = root.optJSONObject("");
        JSONObject waves = root.optJSONObject("");
        return parseMarineForecast(weather, marine, waves, root.getLong(""), new LatLon(root.getDouble("lat"), root.getDouble("lon")));
    }

    /**
     * The forecast from the weather answer, the sea answer and the wave hours (the last two may be
     * null), fetched at updatedAt (wall-clock ms) for position.
     */
    public static Forecast parseMarineForecast(JSONObject weather, JSONObject marine, JSONObject waves, long updatedAt, LatLon position) throws JSONException {
        // An empty object stands in for a missing sea answer so the optJSONObject calls below just
        // return null.
        if (marine == null) {
            marine = new JSONObject();
        }
        JSONObject current = weather.optJSONObject("current");
        JSONObject hourly = weather.optJSONObject("hourly");
        // Wave data is keyed by minutes since the epoch (UTC) and joined to the hourly weather below.
        HashMap waveByMinute = new HashMap();
        HashMap periodByMinute = new HashMap();
        if (waves == null) {
            waves = new JSONObject();
        }
        JSONObject waveHourly = waves.optJSONObject("hourly");
        if (waveHourly != null) {
            JSONArray waveTimes = waveHourly.optJSONArray("time");
            JSONArray waveHeights = waveHourly.optJSONArray("wave_height");
            JSONArray waveDirections = waveHourly.optJSONArray("wave_direction");
            JSONArray wavePeriods = waveHourly.optJSONArray("wave_period");
            if (waveTimes != null) {
                int length = waveTimes.length();
                for (int i = 0; i < length; i++) {
                    String time = waveTimes.getString(i);
                    Intrinsics.checkNotNullExpressionValue(time, "getString(...)");
                    // The ISO local time is read as UTC and its seconds divided by 60 to give the
                    // join key: one hour after the epoch start is 3600 seconds, minute 60. Hourly
                    // weather times go through the same conversion, so rows match only when both
                    // answers use the same clock.
                    Long minute = Long.valueOf(LocalDateTime.parse(time).toEpochSecond(ZoneOffset.UTC) / 60);
                    // A repeated time overwrites the earlier entry; each value is null when its
                    // array is missing, too short, or holds null or NaN at i.
                    waveByMinute.put(minute, new Pair(optDoubleAt(waveHeights, i), optDoubleAt(waveDirections, i)));
                    periodByMinute.put(minute, optDoubleAt(wavePeriods, i));
                }
            }
        }
        ArrayList hours = new ArrayList();
        if (hourly != null) {
            // time and the three wind arrays are required, as getJSONArray throws when absent; the
            // other hourly series are optional and give null per hour.
            JSONArray times = hourly.getJSONArray("time");
            JSONArray windSpeeds = hourly.getJSONArray("wind_speed_10m");
            JSONArray windDirections = hourly.getJSONArray("wind_direction_10m");
            JSONArray windGusts = hourly.getJSONArray("wind_gusts_10m");
            JSONArray pressures = hourly.optJSONArray("pressure_msl");
            JSONArray visibilities = hourly.optJSONArray("visibility");
            JSONArray capes = hourly.optJSONArray("cape");
            JSONArray precipitationChances = hourly.optJSONArray("precipitation_probability");
            JSONArray weatherCodes = hourly.optJSONArray("weather_code");
            int length = times.length();
            for (int i = 0; i < length; i++) {
                // Hours without a wind speed are skipped, so hours can be shorter than the time
                // array and its indexes need not match the JSON.
                if (!windSpeeds.isNull(i)) {
                    String time = times.getString(i);
                    Intrinsics.checkNotNullExpressionValue(time, "getString(...)");
                    long minute = LocalDateTime.parse(time).toEpochSecond(ZoneOffset.UTC) / 60;
                    Pair wave = (Pair) waveByMinute.get(Long.valueOf(minute));
                    double windSpeed = windSpeeds.getDouble(i);
                    // A missing or null gust falls back to that hour's wind speed and a missing
                    // direction to 0; the !windGusts.isNull(i) argument below records whether a
                    // real gust was present.
                    double gust = windGusts.optDouble(i, windSpeeds.getDouble(i));
                    double direction = windDirections.optDouble(i, 0.0d);
                    Double pressure = optDoubleAt(pressures, i);
                    Double visibility = optDoubleAt(visibilities, i);
                    Double cape = optDoubleAt(capes, i);
                    Double precipitation = optDoubleAt(precipitationChances, i);
                    // The int cast truncates toward zero, so a chance of 37.9 becomes 37; the
                    // weather code is cast the same way.
                    Integer precipitationChance = precipitation != null ? Integer.valueOf((int) precipitation.doubleValue()) : null;
                    Double weatherCode = optDoubleAt(weatherCodes, i);
                    // Wave height, direction and period come from the wave maps at the same minute
                    // and stay null when no wave hour matches.
                    hours.add(new Hour(minute, windSpeed, gust, direction, pressure, visibility, cape, precipitationChance, weatherCode != null ? Integer.valueOf((int) weatherCode.doubleValue()) : null, (Double) (wave != null ? wave.getFirst() : null), (Double) (wave != null ? wave.getSecond() : null), !windGusts.isNull(i), (Double) periodByMinute.get(Long.valueOf(minute))));
                }
            }
        }
        JSONObject marineCurrent = marine.optJSONObject("current");
        ArrayList seaLevels = new ArrayList();
        JSONObject quarterHourly = marine.optJSONObject("minutely_15");
        if (quarterHourly != null) {
            JSONArray times = quarterHourly.getJSONArray("time");
            JSONArray heights = quarterHourly.getJSONArray("sea_level_height_msl");
            int length = times.length();
            for (int i = 0; i < length; i++) {
                // Null heights are skipped, so only quarter hours with a value become points of
                // height and UTC epoch minute.
                if (!heights.isNull(i)) {
                    String time = times.getString(i);
                    Intrinsics.checkNotNullExpressionValue(time, "getString(...)");
                    long minute = LocalDateTime.parse(time).toEpochSecond(ZoneOffset.UTC) / 60;
                    double height = heights.getDouble(i);
                    seaLevels.add(new Point2(height, minute));
                }
            }
        }
        Double windSpeed = current != null ? optDoubleOrNull(current, "wind_speed_10m") : null;
        Double windGust = current != null ? optDoubleOrNull(current, "wind_gusts_10m") : null;
        Double windDirection = current != null ? optDoubleOrNull(current, "wind_direction_10m") : null;
        Double waveHeight = marineCurrent != null ? optDoubleOrNull(marineCurrent, "wave_height") : null;
        Double wavePeriod = marineCurrent != null ? optDoubleOrNull(marineCurrent, "wave_period") : null;
        Double waveDirection = marineCurrent != null ? optDoubleOrNull(marineCurrent, "wave_direction") : null;
        Double seaTemperature = marineCurrent != null ? optDoubleOrNull(marineCurrent, "sea_surface_temperature") : null;
        // No guard is needed here: optDoubleOrNull returns null for a null object, so a missing
        // current block leaves these null.
        Double pressure = optDoubleOrNull(current, "pressure_msl");
        Double visibility = optDoubleOrNull(current, "visibility");
        Double weatherCodeValue = optDoubleOrNull(current, "weather_code");
        Integer weatherCode = weatherCodeValue != null ? Integer.valueOf((int) weatherCodeValue.doubleValue()) : null;
        Double currentVelocity = marineCurrent != null ? optDoubleOrNull(marineCurrent, "ocean_current_velocity") : null;
        // The velocity is divided by 1.852, so 3.704 becomes 2.0.
        Double currentSpeed = currentVelocity != null ? Double.valueOf(currentVelocity.doubleValue() / 1.852d) : null;
        Double currentDirection = marineCurrent != null ? optDoubleOrNull(marineCurrent, "ocean_current_direction") : null;
        Double swellHeight = marineCurrent != null ? optDoubleOrNull(marineCurrent, "swell_wave_height") : null;
        Double swellPeriod = marineCurrent != null ? optDoubleOrNull(marineCurrent, "swell_wave_period") : null;
        Double swellDirection = marineCurrent != null ? optDoubleOrNull(marineCurrent, "swell_wave_direction") : null;
        return new Forecast(updatedAt, position, windSpeed, windGust, windDirection, hours, waveHeight, wavePeriod, waveDirection, seaTemperature, seaLevels, pressure, visibility, weatherCode, currentSpeed, currentDirection, swellHeight, swellPeriod, swellDirection, optDoubleOrNull(current, "temperature_2m"));
    }

    /**
     * Maps an integer id to a Dataset: each non-empty line is split into fields, the first trimmed
     * and parsed as an integer, and lines with no valid id or fewer than four fields are dropped.
     * Fields 1 to 3 fill the Dataset in order; a repeated id keeps the last line.
     */
    public static HashMap parseStations(String text) {
        HashMap stations = new HashMap();
        for (String line : (List<String>) StringSearch.split(text, new char[]{})) {
            if (line.length() != 0) {
                List fields = StringSearch.split(line, new char[]{});
                String first = (String) CollectionsKt.getOrNull(fields, 0);
                Integer key = null;
                if (first != null && (first = StringSearch.trim(first).toString()) != null) {
                    key = StringChecks.toIntOrNull(first);
                }
                if (key != null && fields.size() >= 4) {
                    stations.put(key, new Dataset((String) fields.get(1), (String) fields.get(2), (String) fields.get(3)));
                }
            }
        }
        return stations;
    }

    /** A wind speed in knots as a whole number, rounded half up. */
    public static String formatKnots(double knots) {
        return String.valueOf(roundHalfUp(knots));
    }

    /**
     * One coordinate in degrees and decimal minutes with its hemisphere: 41.176 as a latitude gives
     * "41°10.560'N", -8.712 as a longitude "8°42.720'W".
     */
    public static String formatCoord(double value, boolean latitude) {
        double abs = Math.abs(value);
        // Truncating the absolute value gives the whole degrees; the sign is carried only by the
        // hemisphere letter.
        int degrees = (int) abs;
        double minutes = (abs - degrees) * 60.0;
        // 59.9996 minutes would print as 60.000: carry it into the degrees.
        if (Math.round(minutes * 1000.0) >= 60000L) {
            degrees++;
            minutes = 0.0;
        }
        char hemisphere = latitude ? (value < 0 ? 'S' : 'N') : (value < 0 ? 'W' : 'E');
        // %06.3f pads the minutes to two integer digits, so 5.5 prints as 05.500; Locale.US fixes
        // the decimal point.
        return String.format(Locale.US, "%d\u00b0%06.3f'%c", degrees, minutes, hemisphere);
    }

    /**
     * Takes the hour of day (Calendar field 11) and minute (field 12) in the given zone and passes
     * them as the two format arguments; the seconds are turned into milliseconds first.
     */
    public static String formatHourMinute(long epochSeconds, TimeZone timeZone) {
        Object[] args = new Object[2];
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(epochSeconds * 1000);
        args[0] = calendar.get(11);
        args[1] = calendar.get(12);
        return String.format("", Arrays.copyOf(args, 2));
    }

    // Linear interpolation between the two frames around the given time; a NaN cell takes the other frame's value, or 0.
    public static float[] interpolateFrames(WeatherGrid weatherGrid, float[] frames, double d) {
        // frames holds timeCount frames of columns×rows cells back to back, frame k starting at
        // k×cells; with no frames or a too-short array an all-zero grid is returned.
        int cells = weatherGrid.columns * weatherGrid.rows;
        if (weatherGrid.timeCount <= 0 || frames.length < weatherGrid.timeCount * cells) {
            return new float[cells];
        }
        int lastFrame = weatherGrid.timeCount - 1;
        // The time becomes a fractional frame index clamped to the first and last frame, so times
        // outside the range repeat the edge frame. Example: startTime 0, timeStep 3600, d 5400
        // give position 1.5, lower 1, upper 2, fraction 0.5.
        double position = Math.max(0.0d, Math.min(lastFrame, (d - weatherGrid.startTime) / weatherGrid.timeStep));
        int lower = (int) position;
        int upper = Math.min(lower + 1, lastFrame);
        float fraction = (float) (position - lower);
        float[] result = new float[cells];
        int lowerOffset = lower * cells;
        int upperOffset = upper * cells;
        for (int i = 0; i < cells; i++) {
            float from = frames[lowerOffset + i];
            float to = frames[upperOffset + i];
            if (Float.isNaN(from)) {
                from = Float.isNaN(to) ? 0.0f : to;
            } else if (!Float.isNaN(to)) {
                // Example: from 2.0, to 6.0 and fraction 0.25 give 3.0.
                from += (to - from) * fraction;
            }
            result[i] = from;
        }
        return result;
    }

    /**
     * Tells whether the grid holds anything to draw for a marker kind: ordinals 0 and 1 always do,
     * 2 needs a swellDirs value above 0.01, 3 any waveDirs or swellHeights value beyond ±0.001,
     * and 4 a non-empty gusts array; other ordinals throw.
     */
    public static boolean hasData(WeatherGrid weatherGrid, MarkerKind markerKind) {
        Intrinsics.checkNotNullParameter(weatherGrid, "");
        int ordinal = markerKind.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                for (float value : weatherGrid.swellDirs) {
                    if (value > 0.01f) {
                        return true;
                    }
                }
                return false;
            }
            if (ordinal == 3) {
                for (float value : weatherGrid.waveDirs) {
                    if (Math.abs(value) > 0.001f) {
                        return true;
                    }
                }
                for (float value : weatherGrid.swellHeights) {
                    if (Math.abs(value) > 0.001f) {
                        return true;
                    }
                }
                return false;
            }
            if (ordinal != 4) {
                throw new androidx.fragment.app.f0_2();
            }
            if (weatherGrid.gusts.length == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Per-index length sqrt(x²+y²), so (3, 4) gives 5; the result is as long as the shorter array
     * and extra entries are ignored.
     */
    public static float[] magnitudes(float[] xs, float[] ys) {
        int count = Math.min(xs.length, ys.length);
        float[] result = new float[count];
        for (int i = 0; i < count; i++) {
            result[i] = (float) Math.sqrt((ys[i] * ys[i]) + (xs[i] * xs[i]));
        }
        return result;
    }

    /**
     * Every buildLayer path passes exactly columns×rows values here.
     */
    public static Grid withValues(WeatherGrid weatherGrid, float[] values) {
        return new Grid(weatherGrid.originLon, weatherGrid.originLat, weatherGrid.lonStep, weatherGrid.latStep, weatherGrid.columns, weatherGrid.rows, values);
    }

    /**
     * Compares calendar days in timeZone: the same day or earlier shows only the time, the next
     * day the core.wxh.tomorrow_at text, and later days core.wxh.day2_at, each filled with the
     * time. Example: reference at 23:00 and event at 01:30 the next day give offset 1.
     */
    public static String dayRelativeLabel(long epochSeconds, long referenceSeconds, TimeZone timeZone) {
        int dayOffset = (int) (epochDayOf(epochSeconds, timeZone) - epochDayOf(referenceSeconds, timeZone));
        if (Integer.MIN_VALUE <= dayOffset && dayOffset < 1) {
            return formatHourMinute(epochSeconds, timeZone);
        }
        if (dayOffset == 1) {
            List list = Localizer.supportedLanguages;
            return Localizer.getString("core.wxh.tomorrow_at", formatHourMinute(epochSeconds, timeZone));
        }
        List list2 = Localizer.supportedLanguages;
        return Localizer.getString("core.wxh.day2_at", formatHourMinute(epochSeconds, timeZone));
    }

    /**
     * Calendar months start at 0, hence the +1; fields 1 and 5 are YEAR and DAY_OF_MONTH, so days
     * split at the zone's midnight, not every 24 hours.
     */
    public static final long epochDayOf(long epochSeconds, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(epochSeconds * 1000);
        return LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5)).toEpochDay();
    }

    /**
     * Ordinal 0 draws the magnitude of the speeds and uComponents frames, 1 the gust layer below,
     * 2 the swellDirs frame clamped at zero, 3 the magnitude of the waveDirs and swellHeights
     * frames, and 4 the gusts frame clamped at zero, or zeros when gusts is empty; other ordinals
     * throw.
     */
    public static Grid buildLayer(WeatherGrid weatherGrid, MarkerKind markerKind, double d) {
        Intrinsics.checkNotNullParameter(weatherGrid, "");
        float[] windV = weatherGrid.uComponents;
        float[] windU = weatherGrid.speeds;
        Intrinsics.checkNotNullParameter(markerKind, "");
        int ordinal = markerKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new androidx.fragment.app.f0_2();
                        }
                        float[] waves = weatherGrid.gusts;
                        float[] values;
                        if (waves.length == 0) {
                            values = new float[weatherGrid.columns * weatherGrid.rows];
                        } else {
                            float[] frame = interpolateFrames(weatherGrid, waves, d);
                            ArrayList clamped = new ArrayList(frame.length);
                            for (float value : frame) {
                                // Negative blended values are raised to 0.
                                clamped.add(Float.valueOf(Math.max(0.0f, value)));
                            }
                            values = CollectionsKt.toFloatArray(clamped);
                        }
                        return withValues(weatherGrid, values);
                    }
                    return withValues(weatherGrid, magnitudes(interpolateFrames(weatherGrid, weatherGrid.waveDirs, d), interpolateFrames(weatherGrid, weatherGrid.swellHeights, d)));
                }
                float[] frame = interpolateFrames(weatherGrid, weatherGrid.swellDirs, d);
                ArrayList clamped = new ArrayList(frame.length);
                for (float value : frame) {
                    clamped.add(Float.valueOf(Math.max(0.0f, value)));
                }
                return withValues(weatherGrid, CollectionsKt.toFloatArray(clamped));
            }
            // Gust layer: the larger of the gust value and the wind speed per cell.
            float[] speeds = magnitudes(interpolateFrames(weatherGrid, windU, d), interpolateFrames(weatherGrid, windV, d));
            float[] gusts = interpolateFrames(weatherGrid, weatherGrid.vComponents, d);
            int count = Math.min(gusts.length, speeds.length);
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = Math.max(gusts[i], speeds[i]);
            }
            return withValues(weatherGrid, values);
        }
        return withValues(weatherGrid, magnitudes(interpolateFrames(weatherGrid, windU, d), interpolateFrames(weatherGrid, windV, d)));
    }

    // Rounds to the nearest integer, halves away from zero.
    public static final int roundHalfUp(double d) {
        // Negatives are mirrored before flooring: 2.5 gives 3, -2.5 gives -3 and -2.4 gives -2.
        if (d >= 0.0d) {
            return (int) Math.floor(d + 0.5d);
        }
        return -((int) Math.floor((-d) + 0.5d));
    }

    public static Double optDoubleAt(JSONArray array, int index) {
        Double value;
        // Null for a missing array, an index past its end, a JSON null, or a value optDouble
        // cannot read as a number, so callers never see NaN.
        if (array == null || index >= array.length() || array.isNull(index) || Double.isNaN(value = Double.valueOf(array.optDouble(index)))) {
            return null;
        }
        return value;
    }

    public static Double optDoubleOrNull(JSONObject object, String key) {
        Double value;
        // optDouble yields NaN for an absent key or a non-numeric value, which this turns into
        // null, as it does a null object.
        if (object == null || Double.isNaN(value = Double.valueOf(object.optDouble(key)))) {
            return null;
        }
        return value;
    }
}
