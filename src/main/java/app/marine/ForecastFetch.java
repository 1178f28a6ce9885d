/*
 * Runs as a coroutine body that downloads an atmosphere forecast, and an ocean forecast where
 * possible, for a grid location. It builds a WeatherGrid from them and caches the raw responses
 * together with the grid spec and timestamp. create copies the three captured values into a fresh
 * instance bound to the given scope, and invoke always goes through create before running
 * invokeSuspend. A failure of the ocean download or of the cache write does not stop the grid from
 * being returned, but a failure of the atmosphere download is not caught here.
 */
package app.marine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import app.device.DeviceTask;
import app.support.Results;

public final class ForecastFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final WeatherRepository client;
    public final WxGridSpec location;
    public final long time;

    public ForecastFetch(WeatherRepository weatherRepository, WxGridSpec wxGridSpec, long j, Continuation continuation) {
        super(2, continuation);
        this.client = weatherRepository;
        this.location = wxGridSpec;
        this.time = j;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ForecastFetch forecastFetch = new ForecastFetch(this.client, this.location, this.time, continuation);
        forecastFetch.scope = value;
        return forecastFetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForecastFetch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Results.throwOnFailure(result);
        WeatherRepository repository = this.client;
        Pair coordinates = MarineForecastParser.coordinateStrings(this.location);
        String lat = (String) coordinates.getFirst();
        String lon = (String) coordinates.getSecond();
        String baseUrl = MarineUtils.weatherBaseUrl;
        String apiKey = MarineUtils.baseUrlOverride;
        String keyParam;
        // The key parameter is appended only when MarineUtils.baseUrlOverride is set; otherwise
        // the query string ends without it.
        if (apiKey == null || (keyParam = "&apikey=".concat(apiKey)) == null) {
            keyParam = "";
        }
        // Asks for 48 hourly forecast steps plus one past hour of wind speed in knots, wind
        // direction, gusts and precipitation, with unix timestamps in GMT.
        String atmosphereJson = WeatherRepository.download(repository,
                baseUrl + "/v1/forecast?latitude=" + lat + "&longitude=" + lon
                + "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,precipitation&wind_speed_unit=kn&forecast_hours=48&past_hours=1&timeformat=unixtime&timezone=GMT"
                + keyParam);
        Object oceanResult;
        try {
            // Any Throwable from the ocean request is captured as a failure result and does not
            // propagate.
            oceanResult = WeatherRepository.download(this.client, MarineForecastParser.buildOceanUrl(this.location));
        } catch (Throwable th) {
            oceanResult = kotlin.ResultKt.createFailure(th);
        }
        // A failed ocean download is tolerated; the grid is then built from the atmosphere data alone.
        String oceanJson = (String) (oceanResult instanceof kotlin.Result.Failure ? null : oceanResult);
        Object oceanValue = oceanJson;
        WeatherGrid sample = MarineForecastParser.buildWindGrid(this.location, atmosphereJson, oceanJson);
        WeatherRepository weatherRepository = this.client;
        WxGridSpec wxGridSpec = this.location;
        long j = this.time;
        try {
            DeviceTask deviceTask = weatherRepository.storage;
            // The cache entry holds the grid geometry, the fetch time and both raw payloads, with
            // JSON null under mr when the ocean data is missing.
            JSONObject put = new JSONObject().put("lat0", wxGridSpec.lat0).put("lon0", wxGridSpec.lon0).put("dlat", wxGridSpec.dlat).put("dlon", wxGridSpec.dlon)
                    .put("ny", wxGridSpec.ny).put("nx", wxGridSpec.nx).put("at", j).put("fc", atmosphereJson)
                    .put("mr", oceanValue == null ? JSONObject.NULL : oceanValue);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            deviceTask.writeJsonFile(put);
        } catch (Throwable th2) {
            // Write errors are absorbed here, so a failed cache write never loses the grid that
            // was just built.
            Results.createFailure(th2);
        }
        return sample;
    }
}
