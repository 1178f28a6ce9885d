package a5;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

import app.marine.AppState;
import app.marine.ChartRegions;
import app.marine.LatLon;
import app.marine.PackParser;
import app.marine.PinPick;
import app.marine.PolarMarker;
import kotlin.Unit;

/**
 * Coroutine bodies merged by R8; kind picks the body. Kind 0 is the window tracker's layout flow
 * for MainActivity. Kind 10 is the chart regions' pick job: it asks the chart server what it has
 * at the picked point (a catalogue region, a region made around a point, an offer to make one) and
 * stores the answer with the pick, unless the pick has moved on in the meantime. Kind 16 is
 * MainActivity's status effect: it builds the phone's status (ActivityLoadCoroutine kind 0) into
 * the captured state every five seconds, as the readiness effect beside it does. Kind 15 is
 * NmeaConverter.refresh's forecast fetch ({@link #refreshForecast}).
 */
public final class l_2 extends e8.j_2 implements l8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /** The coroutine's receiver (a ProducerScope for kind 0). */
    private Object scope;
    private int label;

    public l_2(Object first, Object second, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        l_2 created = new l_2(first, second, completion, kind);
        created.scope = scope;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((l_2) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g6.ye.b(result);
        switch (kind) {
            case 0:
                // The window tracker's layout flow: the activity's window once now, then nothing
                // until the collector leaves (a change of window recreates the activity).
                kotlinx.coroutines.channels.ProducerScope producer = (kotlinx.coroutines.channels.ProducerScope) scope;
                if (label == 0) {
                    label = 1;
                    Object sent = producer.send(second, this);
                    if (sent == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return sent;
                    }
                }
                if (label == 1) {
                    label = 2;
                    return kotlinx.coroutines.channels.ProduceKt.awaitClose(producer, () -> kotlin.Unit.INSTANCE, this);
                }
                return Unit.INSTANCE;
            case 10:
                pickRegion((ChartRegions) first, (LatLon) second);
                return Unit.INSTANCE;
            case 15:
                refreshForecast((app.json.NmeaConverter) first);
                return Unit.INSTANCE;
            case 16: {
                // The status is built off the main thread; a null status (a failed build) keeps
                // the last value, and the next build starts five seconds after this one ended.
                Object status = result;
                while (true) {
                    if (label != 1) {
                        label = 1;
                        status = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(),
                                new app.anchor.ActivityLoadCoroutine((com.soldano.renlenor.phone.MainActivity) first, null, 0), this);
                        if (status == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return status;
                        }
                    }
                    if (status != null) {
                        ((u0.v0_2) second).setValue(status);
                    }
                    label = 2;
                    Object waited = kotlinx.coroutines.DelayKt.delay(5000L, this);
                    if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return waited;
                    }
                }
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }

    /**
     * NmeaConverter.refresh's fetch: the weather and sea answers for the boat's position (else the
     * converter's default place) from the forecast service the weather settings name, read into a
     * Forecast, published and handed to the listener. A failure keeps the last forecast and shows
     * the error. The forecast is not written to the converter's file: the keys of the saved form
     * (WeatherUtils.parseMarineForecast(root)) are hidden in this build.
     */
    private static void refreshForecast(app.json.NmeaConverter converter) {
        kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) converter.variation;
        LatLon position = ((app.marine.NavState) ((app.marine.NavigationViewModel) converter.dops).state.getValue()).position;
        if (position == null) {
            position = (LatLon) converter.courses;
        }
        try {
            // Locale.US keeps a decimal point; four places are about 10 m.
            String at = "latitude=" + String.format(Locale.US, "%.4f", position.lat) + "&longitude="
                    + String.format(Locale.US, "%.4f", position.lon);
            String key = app.marine.MarineUtils.baseUrlOverride != null ? "&apikey=" + app.marine.MarineUtils.baseUrlOverride : "";
            org.json.JSONObject weather = app.json.NmeaConverter.fetchJson(app.marine.MarineUtils.weatherBaseUrl + "/v1/forecast?" + at
                    + "&current=wind_speed_10m,wind_direction_10m,wind_gusts_10m,pressure_msl,visibility,weather_code,temperature_2m"
                    + "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,pressure_msl,visibility,cape,precipitation_probability,weather_code"
                    + "&wind_speed_unit=kn&timezone=GMT&forecast_days=2" + key);
            org.json.JSONObject marine;
            try {
                marine = app.json.NmeaConverter.fetchJson(app.marine.MarineUtils.marineBaseUrl + "/v1/marine?" + at
                        + "&current=wave_height,wave_period,wave_direction,sea_surface_temperature,ocean_current_velocity,ocean_current_direction,swell_wave_height,swell_wave_period,swell_wave_direction"
                        + "&minutely_15=sea_level_height_msl&hourly=wave_height,wave_direction,wave_period"
                        + "&timezone=GMT&forecast_days=2&past_days=1" + key);
            } catch (Exception e) {
                // Without the sea answer the forecast still comes, with no sea data.
                marine = null;
            }
            app.marine.Forecast forecast = app.marine.WeatherUtils.parseMarineForecast(weather, marine, marine, System.currentTimeMillis(), position);
            state.setValue(new app.marine.ResourceState(forecast, false, null));
            ((kotlin.jvm.functions.Function1) converter.lastEmit).invoke(forecast);
        } catch (Exception e) {
            String error = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            while (true) {
                Object current = state.getValue();
                if (state.compareAndSet(current, app.marine.ResourceState.copyWith((app.marine.ResourceState) current, false, error))) {
                    return;
                }
            }
        }
    }

    /** Looks the point up on the chart server ("map/regions/at") and stores what was found. */
    private static void pickRegion(ChartRegions regions, LatLon pin) {
        PolarMarker found;
        try {
            // Locale.US keeps a decimal point, and four places are about 10 m.
            String path = String.format(Locale.US, "map/regions/at?lat=%.4f&lon=%.4f", pin.lat, pin.lon);
            HttpURLConnection connection = regions.openConnection2(path, "https://charts.example/api/");
            try {
                found = PackParser.parsePackResult(connection.getResponseCode() == 200 ? readAll(connection.getInputStream())
                        : null);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // No answer reads as no region here.
            found = PackParser.parsePackResult(null);
        }
        y8.s0_2 state = regions.state;
        while (true) {
            Object value = state.getValue();
            AppState current = (AppState) value;
            // A newer pick (or none) wins over this answer.
            if (current.pick == null || !current.pick.pin.equals(pin)) {
                return;
            }
            if (state.i(value, AppState.copy(current, null, null, null, null, null, false, null, null, null, false, 0, null,
                    null, null, new PinPick(pin, found), null, 49151))) {
                return;
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
