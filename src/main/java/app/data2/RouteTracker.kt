/*
 * Keeps a speed-sample history, the weather model runs for the latest forecast position and a
 * sampled passage forecast along the active route, and publishes the last two through state flows
 * that start from files cached in dir. onLocationUpdate is the driver: it records samples,
 * launches an IO refresh of the model runs when the forecast timestamp changes, and calls
 * updateRoute when the route needs new weather. updateRoute raises computingFlow and launches
 * updatePassage, which always lowers it again, so route fetches never overlap. buildRoute turns
 * the cached passage hours at the destination, or else the current forecast at the vessel's
 * position, into a night summary for the nearest coastline.
 */
package app.data2

import app.anchor.NightAnchorAction
import app.marine.ChartGrid
import app.marine.Destination
import app.marine.AnchorLog
import app.marine.GeoPoint
import app.marine.Hour
import app.marine.PassageHour
import app.marine.SectorScan
import app.marine.WeatherHour
import app.marine.AnchorUtil
import app.marine.Forecast
import app.marine.GeoRange
import app.marine.LatLon
import app.marine.MarineForecastParser
import app.marine.NavState
import app.marine.PassageForecast
import app.marine.PassagePoint
import app.marine.PlanState
import app.marine.SpeedSample
import app.marine.WindForecast
import app.marine.WxHourSnapshot
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.TimeZone
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RouteTracker(val dir: File, val scope: CoroutineScope) {
    /**
     * Each entry is (time, speed, course); appends and pruning happen inside a lock on this list.
     */
    val samples = ArrayList<SpeedSample>()
    /**
     * Any read or parse failure of the cached file starts the flow with an empty list.
     */
    val wxModelsFlow = MutableStateFlow<List<WindForecast.ModelRun>>(
        runCatching { WindForecast.parseResponse(File(dir, "wx-models.json").readBytes()) }.getOrDefault(emptyList())
    )
    val wxModelsState: StateFlow<List<WindForecast.ModelRun>> = wxModelsFlow
    /**
     * A missing or unparsable passage-wx.json starts the flow at null.
     */
    val passageFlow = MutableStateFlow<PassageForecast?>(
        runCatching { MarineForecastParser.parseForecastBundle(File(dir, "passage-wx.json").readText()) }
            .getOrNull()
    )
    val passageState: StateFlow<PassageForecast?> = passageFlow
    /**
     * True from the start of updateRoute until updatePassage ends; onLocationUpdate starts no new
     * route fetch while it is set.
     */
    val computingFlow = MutableStateFlow(false)
    val computingState: StateFlow<Boolean> = computingFlow
    /**
     * Forecast timestamp last used to refresh the model runs; 0 until the first refresh.
     */
    var lastTrackTime = 0L
    /**
     * Epoch seconds when updateRoute last started; it spaces route fetches at least 600 s apart.
     */
    var lastRouteTime = 0L

    /**
     * Tries the destination first, using the cached passage's last hour list, and falls back to
     * the forecast at pos; returns null when neither yields a coastline scan and summary.
     */
    fun buildRoute(pos: LatLon?, forecast: Forecast?, route: PlanState, grids: NightAnchorAction): Pair<Any, Any>? {
        val now = System.currentTimeMillis() / 1000
        val tz = TimeZone.getDefault()
        val destination = route.destination
        if (destination != null) {
            val destPos = destination.position
            val cached = passageState.value
            if (cached != null) {
                val hours = cached.forecasts.lastOrNull()
                if (hours != null && hours.isNotEmpty()) {
                    val grid = grids.gridAt(destPos)
                    // No grid at the destination, or no coastline in it, skips to the
                    // position-based path.
                    val cov = grid?.let { MarineForecastParser.findCoastline(it, destPos) }
                    if (cov != null) {
                        val snaps = cached.forecasts.last().map {
                            // Passage hours carry no wave period, so that slot is null.
                            WxHourSnapshot(it.windKn, it.dirDeg, it.timeMs, it.gustKn, it.waveM, null)
                        }
                        val r = MarineForecastParser.forecastAlong(cov, snaps, now, tz)
                        // A null summary falls through to the position-based attempt.
                        if (r != null) return r
                    }
                }
            }
        }
        if (pos != null && forecast != null) {
            val grid = grids.gridAt(pos)
            val cov = grid?.let { MarineForecastParser.findCoastline(it, pos) }
            if (cov != null) {
                return MarineForecastParser.forecastAlong(cov, (forecast.hours as List<Hour>).map { hour ->
                    val ageSecs = hour.minutes * 60
                    WxHourSnapshot(
                        hour.windSpeed, hour.windDirection, ageSecs,
                        if (hour.hasGust) hour.gust else null, hour.waveHeight, hour.wavePeriod
                    )
                }, now, tz)
            }
        }
        return null
    }

    /**
     * Cuts the track into segments, samples points along their combined length and fetches the
     * passage weather for those points in the background.
     */
    fun updateRoute(route: PlanState) {
        val data = route.track ?: return
        if (data.waypoints().size < 2) return
        lastRouteTime = System.currentTimeMillis() / 1000
        // Set before the launch so a location update arriving meanwhile sees the fetch as running.
        computingFlow.value = true
        val pts = data.waypoints() as List<LatLon>
        val maxHours = 12
        val points = if (pts.size >= 2) {
            val segs = (1..<pts.size).map { i ->
                val len = AnchorUtil.distance(pts[i - 1], pts[i]) / 1852.0
                GeoRange(pts[i - 1], pts[i], len, AnchorUtil.bearing(pts[i - 1], pts[i]))
            }
            val totalNm = segs.sumOf { it.lengthNm }
            // Steps 10 nm when that gives at most 12 points; otherwise spreads 11 intervals over
            // the route. For 50 nm: 50/10+1 = 6, so step 10. For 200 nm: 21 > 12, so step 200/11 ≈
            // 18.18, giving 11 samples plus the end.
            val stepNm = if (totalNm / 10 + 1 <= maxHours) 10.0 else totalNm / (maxHours - 1)
            buildList {
                var nm = 0.0
                // The 5 % margin keeps a sample from landing on or just before the end, which is
                // added separately below; for 50 nm and step 10, nm = 50 fails 50 < 49.5.
                while (nm < totalNm - stepNm * 0.05) {
                    var rem = nm
                    var pt: PassagePoint? = null
                    // Subtracts segment lengths until the remaining distance falls inside one; the
                    // last segment takes any rounding overshoot, clamped by min.
                    for (seg in segs) {
                        if (rem <= seg.lengthNm || seg === segs.last()) {
                            // A zero-length segment yields its start point instead of projecting
                            // along a bearing.
                            val fa = if (seg.lengthNm > 0) {
                                AnchorUtil.destinationPoint(seg.bearing, min(rem, seg.lengthNm) * 1852.0, seg.start)
                            } else seg.start
                            pt = PassagePoint(fa.lat, fa.lon, nm, seg.bearing)
                            break
                        }
                        rem -= seg.lengthNm
                    }
                    if (pt != null) add(pt)
                    nm += stepNm
                }
                val last = segs.last()
                // The route end is always the final point, with the full length as its distance.
                add(PassagePoint(last.end.lat, last.end.lon, totalNm, last.bearing))
            }
        } else {
            pts.map { p -> PassagePoint(p.lat, p.lon, 0.0, 0.0) }
        }
        // The destination's name tags the fetched passage; with no destination the tag is empty.
        val routeId = route.destination?.id() ?: ""
        scope.launch(Dispatchers.IO) {
            updatePassage(ArrayList(points), routeId)
        }
    }

    /**
     * Called per position fix; besides sampling, it decides whether the model runs or the route
     * weather need refreshing.
     */
    fun onLocationUpdate(state: NavState, at: Long, forecast: Forecast?, route: PlanState) {
        val now = System.currentTimeMillis() / 1000
        val motion = state.motion
        val speed = motion.speed
        // Only a speed whose fix is less than 10000 behind at, in at's own units, is sampled.
        if (speed != null && at - motion.timestamp < 10000) {
            val lastSample = samples.lastOrNull()
            // Adds at most one sample per 15 s of the seconds clock.
            if (lastSample == null || now - lastSample.time >= 15) {
                synchronized(samples) {
                    samples.add(SpeedSample(now, speed, motion.course))
                    // Drops samples whose stored time lies more than SAMPLE_KEEP_SECS behind now.
                    samples.removeAll { now - it.timeMillis > SAMPLE_KEEP_SECS }
                }
            }
        }
        // The model runs are refreshed once per new forecast timestamp.
        if (forecast != null && forecast.timestamp != lastTrackTime) {
            lastTrackTime = forecast.timestamp
            val position = forecast.position
            scope.launch(Dispatchers.IO) { updateTrack(position) }
        }
        val r = route.track ?: return
        if (r.waypoints().size < 2) return
        if (computingState.value) return
        if (now - lastRouteTime <= 600) return
        val cached = passageState.value
        if (cached != null && cached.points.isNotEmpty()) {
            // The cache matches when its first and last points each lie within 1000 m of the
            // route's first and last waypoints.
            val rangeMatch = AnchorUtil.distance(
                (cached.points.last() as PassagePoint).let { LatLon(it.lat, it.lon) }, r.waypoints().last() as LatLon
            ) < 1000 && AnchorUtil.distance(
                (cached.points.first() as PassagePoint).let { LatLon(it.lat, it.lon) }, r.waypoints().first() as LatLon
            ) < 1000
            // A matching passage fetched at most 10800 s (3 h) ago is kept; otherwise the route is
            // refetched.
            if (rangeMatch && (now - cached.fetchedAt) <= 10800) return
        }
        updateRoute(route)
    }

    /**
     * Sends a plain GET with 10 s connect and 25 s read timeouts; any non-200 status throws
     * IOException with the code, and the connection is closed on every path.
     */
    fun download(url: String): ByteArray {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.connectTimeout = 10000
        conn.readTimeout = 25000
        conn.setRequestProperty("User-Agent", "Seafarer-Android")
        try {
            if (conn.responseCode != 200)
                throw IOException("HTTP ${conn.responseCode}")
            return conn.inputStream.readBytes()
        } finally {
            conn.disconnect()
        }
    }

    /**
     * Fetches the wind and wave hours for the sampled passage points and publishes them. A failed
     * wave download only leaves the waves out; a failed wind download publishes nothing. The
     * computing flag is cleared either way.
     */
    private fun updatePassage(legs: ArrayList<PassagePoint>, name: String) {
        val fetched = runCatching {
            // firstLeg and lastLeg build the wind and wave request URLs from the sampled points.
            val wind = download(MarineForecastParser.firstLeg(legs))
            val waves = runCatching { download(MarineForecastParser.lastLeg(legs)) }.getOrNull()
            MarineForecastParser.parse(wind, waves, legs, System.currentTimeMillis() / 1000, name)
        }.getOrNull()
        if (fetched != null) {
            // The forecast is published before it is cached; a failed save is ignored.
            passageFlow.value = fetched
            runCatching { File(dir, "passage-wx.json").writeText(MarineForecastParser.toJson(fetched)) }
        }
        // Cleared on success and failure alike, so the next location update may try again.
        computingFlow.value = false
    }

    /**
     * Refreshes the weather model runs for the forecast position. An empty answer keeps the
     * published runs and the cached file.
     */
    private fun updateTrack(position: LatLon) {
        // A failed download is logged under the "wx" tag and leaves the flow and file as they
        // were.
        runCatching { download(WindForecast.buildUrl(GeoPoint(position.lat, position.lon))) }
            .onSuccess { bytes ->
                val runs = WindForecast.parseResponse(bytes)
                if (runs.isNotEmpty()) {
                    wxModelsFlow.value = runs
                    // The raw response bytes are cached, so the startup load at the flow's
                    // creation parses the same format.
                    runCatching { File(dir, "wx-models.json").writeBytes(bytes) }
                }
            }
            .onFailure { AnchorLog.writeLine("wx", "models: ${it.message}") }
    }
}

/** Samples older than this are dropped; the readiness check reads the last 20 minutes. */
private const val SAMPLE_KEEP_SECS = 1200L

// The names this tracker reads on the classes it shares with the rest of the app.
private val GeoRange.start get() = from
private val GeoRange.end get() = to
private val GeoRange.lengthNm get() = lowerBound
private val GeoRange.bearing get() = upperBound
private val PlanState.destination: Destination? get() = activeDest
private val PlanState.track get() = active
private val Destination.position: LatLon get() = pos
private fun Destination.id(): String = name
/**
 * The motion is the NavState itself, so speed, timestamp and course read sogKn, fixAt and cogDeg.
 */
private val NavState.motion get() = this
private val NavState.speed get() = sogKn
private val NavState.timestamp get() = fixAt
private val NavState.course get() = cogDeg
private val SpeedSample.time get() = timeMillis
private val Forecast.timestamp get() = fetchedWall
private val Forecast.position: LatLon get() = place
@Suppress("UNCHECKED_CAST")
private val PassageForecast.forecasts get() = hours as List<List<PassageHour>>
private val PassageForecast.fetchedAt get() = fetched
private val Hour.minutes get() = epochMin
private val Hour.windSpeed get() = windKn
private val Hour.windDirection get() = dirDeg
private val Hour.hasGust get() = gustOk
private val Hour.gust get() = gustKn
private val Hour.waveHeight get() = waveM
private val Hour.wavePeriod get() = wavePeriodS

/** The weather grid that covers [p], or null (the [NightAnchorAction] the hub hands in). */
private fun NightAnchorAction.gridAt(p: LatLon) = invoke(p) as ChartGrid?

/** The night summary (worst sea state and its sentence) for the hours at the sheltered spot. */
private fun MarineForecastParser.forecastAlong(scan: SectorScan, hours: List<WxHourSnapshot>, now: Long, tz: TimeZone) =
    nightLineSummary(scan, ArrayList(hours.map {
        // A missing gust falls back to the sustained wind speed.
        WeatherHour(it.time, it.windSpeed, it.gust ?: it.windSpeed, it.windDir, it.waveHeight, it.waveDir)
    }), now, tz)
