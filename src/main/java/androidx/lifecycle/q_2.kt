/*
 * Runs one of eighteen small coroutine bodies chosen by caseId, with the inputs each needs held in
 * receiver and arg. create builds a fresh copy with the same caseId and completion, invoke starts
 * that copy at once, and invokeSuspend runs the selected body and returns its value as the result.
 * The bodies cover lifecycle observing, swapping a stored job, route lookups, HTTP fetches of
 * warnings, forecasts and images, and pushing screens onto a map navigator.
 */
package androidx.lifecycle

import app.anchor.AppBootstrap
import app.anchor.ExportHandler
import android.graphics.BitmapFactory
import com.soldano.renlenor.phone.MainActivity
import com.soldano.renlenor.phone.PhoneApp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import images.ImageHolder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.TimeZone
import n0.g_2 as StateHolder
import app.json.NmeaConverter
import app.marine.WarnArea as AreaSubscription
import app.marine.Endpoint as Endpoint2
import app.marine.GeoPoint
import app.marine.LocationPermission
import app.marine.MarineForecastParser
import app.marine.MarineUtils
import app.marine.PlanState
import app.marine.RouteViewModel
import app.marine.WarnSource
import app.marine.WarningRepository
import app.synotro.ui.DepthSource as MainRoute
import app.synotro.ui.MapScreenState as MapNavigator
import app.synotro.ui.PlaceScreens
import org.json.JSONObject
import app.data2.Export
import app.data2.MapRefreshJob
import app.data2.NightCache
import app.data2.PlaceRef
import app.data2.TideRepository
import app.data2.UiState
import app.data2.WikiArticleLoader
import progress.ProgressHolder
import coroutines.SuspendBase
import app.flow.SuspendTask
import runtime.State
import app.marine.LatLon

/**
 * The arity 2 passed to super matches the Function2 interface, so an instance can be used as a
 * two-argument suspend block whose receiver and continuation arrive through invoke.
 */
class q_2 : SuspendBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and copied unchanged by create, except that any value outside 0 to 16
     * becomes 17 there and so runs the final else body.
     */
    val caseId: Int
    val arg: Any?
    var receiver: Any? = null

    /**
     * Used for cases 0, 1, 2, 4, 8 and 16, whose receiver is filled in later by create from the
     * launched block's receiver value.
     */
    constructor(arg: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        this.arg = arg
    }

    /**
     * Used for the cases that capture their receiver when the block is built, so create keeps it
     * and ignores the value passed in.
     */
    constructor(receiver: Any?, arg: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * The completion becomes the new instance's continuation; for the receiver-taking cases, value
     * (for example the CoroutineScope of a launch) is stored as the new receiver.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = (continuation as Continuation<Any?>).let { completion -> when (caseId) {
        0 -> q_2(arg, completion, 0).also { it.receiver = value }
        1 -> q_2(arg, completion, 1).also { it.receiver = value }
        2 -> q_2(arg, completion, 2).also { it.receiver = value }
        3 -> q_2(receiver, arg, completion, 3)
        4 -> q_2(arg, completion, 4).also { it.receiver = value }
        5 -> q_2(receiver, arg, completion, 5)
        6 -> q_2(receiver, arg, completion, 6)
        7 -> q_2(receiver, arg, completion, 7)
        8 -> q_2(arg, completion, 8).also { it.receiver = value }
        9 -> q_2(receiver, arg, completion, 9)
        10 -> q_2(receiver, arg, completion, 10)
        11 -> q_2(receiver, arg, completion, 11)
        12 -> q_2(receiver, arg, completion, 12)
        13 -> q_2(receiver, arg, completion, 13)
        14 -> q_2(receiver, arg, completion, 14)
        15 -> q_2(receiver, arg, completion, 15)
        16 -> q_2(arg, completion, 16).also { it.receiver = value }
        else -> q_2(receiver, arg, completion, 17)
    } } as Continuation<Unit>

    /**
     * Every branch does the same work: p1 goes to create as the receiver value, p2 is the
     * continuation, and the new copy runs with a success Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0, 4, 9, 10, 11, 12, 13, 14, 15, 17 -> (create(p1, p2 as Continuation<Any?>) as q_2).invokeSuspend(Result.success(Unit))
        1, 2 -> (create(p1, p2 as Continuation<Any?>) as q_2).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2 as Continuation<Any?>) as q_2).invokeSuspend(Result.success(Unit))
    }

    /**
     * The result argument is not read; each body works only from receiver and arg.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                val scope = receiver as CoroutineScope
                val it = arg as r_2
                val lifecycle = it.d
                // The enum comparison is true at INITIALIZED or any later state; otherwise the
                // scope's Job, when present, is cancelled so this coroutine ends without touching
                // the lifecycle.
                if ((lifecycle as y_2).d.compareTo(o.INITIALIZED) >= 0) {
                    lifecycle.a(it)
                } else {
                    val job = scope.coroutineContext.get(kotlinx.coroutines.Job)
                    job?.cancel(null)
                }
                Unit
            }
            1 -> {
                val msg = receiver
                // True only when the receiver is a read state whose version does not exceed the
                // version of arg.
                msg is State && msg.version <= (arg as State).version
            }
            2 -> {
                val scope = receiver as CoroutineScope
                val caller = arg as StateHolder
                // Taking the old job out of the shared slot first means the launched block
                // receives it and it can no longer be swapped out by another caller.
                val prevTask = caller.jobRef.getAndSet(null)
                val currentTaskRef = caller.jobRef
                val nextTask = scope.launch(block = i0_2(prevTask, caller, null, 13) as suspend CoroutineScope.() -> Unit)
                // The new job is stored only while the slot is still empty
                while (true) {
                    // A failed swap while the slot is null again is retried; a failed swap with a
                    // job present returns false, and the job just launched is left running.
                    if (currentTaskRef.compareAndSet(null, nextTask)) {
                        return true
                    } else if (currentTaskRef.get() == null) {
                        continue
                    }
                    return false
                }
                @Suppress("UNREACHABLE_CODE")
                false
            }
            3 -> {
                val repo = (receiver as RouteViewModel).locator
                val startEnd = arg as ArrayList<*>
                val start = startEnd.first() as GeoPoint
                // The region is looked up at the first point and, only if that gives null, at the
                // last point; an empty list makes first() throw NoSuchElementException.
                repo.regionAt(LatLon(start.latitude, start.longitude)) ?: (startEnd.last() as GeoPoint).let { repo.regionAt(LatLon(it.latitude, it.longitude)) }
            }
            4 -> {
                val s = receiver
                (arg as Function1<Any?, Any?>).invoke(s)
                Unit
            }
            5 -> {
                val endpoint = receiver as Endpoint2
                // The endpoint is returned alongside the value computed for its host and port, so
                // the caller keeps both together.
                Pair(endpoint, z0_2.o(arg as z0_2, endpoint.host, endpoint.port))
            }
            6 -> {
                with(receiver as WarningRepository) {
                    val area = (arg as AreaSubscription).source
                    // Every source other than IPMA (Portugal) uses the second feed.
                    val url = if (area == WarnSource.IPMA)
                        WarningRepository.ipmaBaseUrl + "/open-data/forecast/warnings/warnings_www.json"
                    else
                        WarningRepository.meteoalarmBaseUrl + "/feeds/meteoalarm-legacy-atom-spain"
                    // Timeouts are in milliseconds: 10 seconds to connect, 20 seconds to read.
                    val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                        connectTimeout = 10_000
                        readTimeout = 20_000
                        setRequestProperty("User-Agent", "Renlenor-Wear/0.3")
                    }
                    try {
                        // Any status other than 200 is raised as an IOException, and the finally
                        // block disconnects whether the read succeeds or fails.
                        if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode}")
                        conn.inputStream.bufferedReader(Charsets.UTF_8).readText()
                    } finally { conn.disconnect() }
                }
            }
            7 -> {
                val p = arg as GeoPoint
                // Locale.US keeps a dot as the decimal separator in the query, so 43.36237 becomes
                // "43.3624" and -8.41 becomes "-8.4100".
                val lat = String.format(Locale.US, "%.4f", p.latitude)
                val lon = String.format(Locale.US, "%.4f", p.longitude)
                // The query asks for wind in knots, times in GMT and two forecast days.
                val weatherUrl = MarineUtils.weatherBaseUrl + "/v1/forecast?latitude=$lat&longitude=$lon" +
                    "&current=wind_speed_10m,wind_direction_10m,wind_gusts_10m,pressure_msl,visibility,weather_code,temperature_2m" +
                    "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,pressure_msl,visibility,cape,precipitation_probability,weather_code" +
                    "&wind_speed_unit=kn&timezone=GMT&forecast_days=2"
                // A failure here propagates out of the body, while a failed marine fetch below is
                // replaced by an empty JSONObject, so the weather part is required and the marine
                // part optional.
                val weather = NmeaConverter.fetchJson(weatherUrl)
                val marineUrl = MarineUtils.marineBaseUrl + "/v1/marine?latitude=$lat&longitude=$lon" +
                    "&current=wave_height,wave_period,wave_direction,sea_surface_temperature,ocean_current_velocity,ocean_current_direction,swell_wave_height,swell_wave_period,swell_wave_direction" +
                    "&minutely_15=sea_level_height_msl&hourly=wave_height,wave_direction,wave_period" +
                    "&timezone=GMT&forecast_days=2&past_days=1"
                val marine = runCatching { NmeaConverter.fetchJson(marineUrl) }.getOrElse { JSONObject() }
                Pair(weather, marine)
            }
            8 -> {
                val point = arg as GeoPoint
                // The place's hourly weather with its currents, fetched and cached for 30 minutes by the
                // tide repository (keyed by the position at 0.02 degrees).
                TideRepository.loadCurrents(LatLon(point.latitude, point.longitude))
            }
            9 -> {
                (receiver as ExportHandler).invoke(arg as Export)
                Unit
            }
            10 -> {
                // The callback runs only when no permission object is present.
                if ((receiver as LocationPermission?) == null) (arg as Function0<*>).invoke()
                Unit
            }
            11 -> {
                val passage = (receiver as PlanState).findChosen()
                // Nothing is shown when no passage is chosen; otherwise its waypoints go to the
                // navigator through the default-argument helper.
                if (passage != null) MapNavigator.`showItems$default`(arg as MapNavigator, passage.waypoints(), null, 6)
                Unit
            }
            12 -> {
                val navigator = arg as MapNavigator
                if ((receiver as UiState).preview != null) {
                    // Only the top item is compared, so the route screen is not pushed twice in a
                    // row, but it can still be added when it sits deeper in the stack.
                    if (navigator.items.lastOrNull() != MainRoute.INSTANCE) navigator.addItem(MainRoute.INSTANCE)
                }
                Unit
            }
            13 -> {
                val url = arg as String
                PhoneApp.instance
                val store = AppBootstrap.container().nightCache
                val current = store.pending
                val value = current.value as app.data2.SessionInfo?
                if (value?.title != url) current.value = null
                Dispatchers.Default
                // The load runs on the IO dispatcher inside the cache's own scope, so it is not
                // tied to the caller's scope.
                store.scope.launch(Dispatchers.IO, block = SuspendTask(store, url, null, 6) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            14 -> {
                val loader = receiver as WikiArticleLoader?
                if (loader != null) {
                    val scope = arg as CoroutineScope
                    // The loading flag is set before any job starts, so a repeated call on the
                    // same loader launches nothing; it is not cleared here.
                    if (!loader.loading) {
                        loader.loading = true
                        Dispatchers.Default
                        val ctx = Dispatchers.IO
                        // Job 0 always runs; jobs 1 and 4 only for restricted places, job 2 only
                        // while facilities are still null, and job 3 only when the kind is
                        // "marina" or "harbour".
                        scope.launch(ctx, block = MapRefreshJob(loader, null, 0))
                        if (loader.restricted) {
                            scope.launch(ctx, block = MapRefreshJob(loader, null, 1))
                            scope.launch(ctx, block = MapRefreshJob(loader, null, 4))
                        }
                        if (loader._state.value.facilities == null) {
                            scope.launch(ctx, block = MapRefreshJob(loader, null, 2))
                        }
                        if (loader.config.kind == "marina" || loader.config.kind == "harbour") {
                            scope.launch(ctx, block = MapRefreshJob(loader, null, 3))
                        }
                    }
                }
                Unit
            }
            15 -> {
                val nav = receiver as MapNavigator
                val ref = arg as PlaceRef
                // Opens the place page, as a tap on the map does (no visited flag in this tree).
                nav.addItem(app.synotro.ui.Place2(ref))
                Unit
            }
            16 -> {
                runCatching {
                    val url = arg as String
                    // Timeouts are 15 seconds to connect and 20 seconds to read.
                    val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                        connectTimeout = 15_000
                        readTimeout = 20_000
                        setRequestProperty("User-Agent", "Renlenor/0.7 (sailing app; https://sailing-app.example)")
                    }
                    try {
                        // decodeStream returns null for data it cannot decode, which leaves the
                        // body's result null.
                        conn.inputStream.use { BitmapFactory.decodeStream(it)?.let { bm -> ImageHolder(bm) } }
                    } finally { conn.disconnect() }
                }.getOrNull()?.let {
                    val key = arg as String
                    // The shared cache map is its own lock, so writes from concurrent image loads
                    // do not overlap.
                    synchronized(PlaceScreens.cache) { PlaceScreens.cache[key] = it }
                    it
                }
            }
            else -> {
                (receiver as ProgressHolder).setLevel(1)
                (arg as ProgressHolder).setLevel(50)
                Unit
            }
        }
    }
}
