/*
 * Combines tide predictions, hourly currents, chart datums and anchorage areas for a position.
 * `loadPrediction` fetches the nearest station data, builds a forecast and time zone, and stores
 * the result in `lastPrediction`. `getFreshPrediction` reuses that result while it is still near
 * and recent enough. `buildTideResult` turns a prediction into a high/low window over the coming
 * hours and a depth reading, which is datum-corrected only in `CHART` mode and only when `datumAt`
 * finds a datum through `source`. `loadCurrents` keeps fetched hours per grid cell in
 * `tidesByKey`, locking on that map.
 */
package app.data2

import app.common.WatchHub
import app.marine.AnchorUtil
import app.marine.AreaFeature
import app.marine.ChartUtils
import app.marine.DepthReading2
import app.marine.DisplayMode
import app.marine.HeightDatum
import app.marine.LatLon
import app.marine.MarineForecastParser
import app.marine.NodeData
import app.marine.PlaceWxHour
import app.marine.Point3
import app.marine.TideWindow
import app.tide.TideStations
import app.tide.TimeZoneLookup
import app.support.UrlUtils
import core.Feature
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object TideRepository {
    val stationsById: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
    val stationsByName: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
    /**
     * Keys come from `coordinateKey` with a 0.02 step. Values are `Triple`(store time in ms,
     * hours, zone). Every read and write in `loadCurrents` synchronizes on this map.
     */
    val tidesByKey: HashMap<Any?, Any?> = HashMap<Any?, Any?>()
    @JvmField val lazyTimeZones: Lazy<*> = lazy(WatchHub(15))
    val lazyFallbacks: Lazy<*> = lazy(WatchHub(16))

    @Volatile
    @JvmField var source: ChartRepository? = null

    @Volatile
    var lastPrediction: TideResult? = null

    /**
     * Divides each coordinate by `step` and rounds to a whole number, so nearby positions share a
     * key. For example, 51.234,4.415 with step 0.02 gives "2562,221". `Locale.US` keeps the digits
     * and signs independent of the device locale.
     */
    fun coordinateKey(pos: LatLon, step: Double): String {
        return String.format(Locale.US, "%.0f,%.0f", pos.lat / step, pos.lon / step)
    }

    /**
     * An explicit `depthDatum` of "lat" or "msl" wins. Otherwise the depth source decides:
     * "emodnet" means LAT, "gebco" means MSL, and anything else gives null.
     */
    fun datumAt(pos: LatLon): HeightDatum? {
        // Reads the volatile field once, so the null check and the use see the same repository.
        val source: ChartRepository? = this.source
        if (source != null) {
            val prompt = source.source.regionAt(pos)
            if (prompt != null) {
                val src = prompt.depth
                val chartDatum = prompt.depthDatum
                when (chartDatum) {
                    "lat" -> return HeightDatum.LAT
                    "msl" -> return HeightDatum.MSL
                    else -> return if (src == "emodnet") HeightDatum.LAT else (if (src == "gebco") HeightDatum.MSL else null)
                }
            }
        }
        return null
    }

    /**
     * Returns null when no station data or no forecast is found. The station and time-zone lookups
     * both run on the IO dispatcher.
     */
    suspend fun loadPrediction(pos: LatLon): TideResult? {
        val taskResult = withContext(Dispatchers.IO) {
            TideStations.loadNearest(pos)
        }
        if (taskResult == null) {
            return null
        }
        // Time is in seconds as a Double; `getFreshPrediction` compares `timestamp` in the same
        // unit.
        val now = System.currentTimeMillis().toDouble() / 1000.0
        val forecast = MarineForecastParser.buildForecast(taskResult, pos.lat, pos.lon, now)
        if (forecast == null) {
            return null
        }

        val timezoneResult = withContext(Dispatchers.IO) {
            TimeZoneLookup.find(pos)
        }
        var zone = timezoneResult?.second
        // With no zone from the lookup, the device's default zone is used.
        if (zone == null) {
            zone = TimeZone.getDefault()
        }

        val container = TideResult(taskResult, forecast, zone, now, pos)
        lastPrediction = container
        return container
    }

    /** The installed regions' areas within radius of source (see [AnchorFetcher]), as the anchorage card's features. */
    suspend fun fetchAnchors(source: LatLon, radius: Double): List<Feature> =
        coroutineScope { AnchorFetcher(source, radius).invoke(this) }.map { area -> feature(area) }

    /** An area as the card reads it: a single point as geometry "p", an outline as a polygon of one ring. */
    private fun feature(area: AreaFeature): Feature {
        // Coordinates are interleaved as lat, lon, so a ring of 3 points fills 6 doubles.
        val coords = DoubleArray(area.ring.size * 2)
        area.ring.forEachIndexed { index, point ->
            coords[2 * index] = (point as LatLon).lat
            coords[2 * index + 1] = point.lon
        }
        return Feature(area.type, if (area.ring.size == 1) "p" else "a", listOf(coords))
    }

    /** The tide data for pos (see [TideStations.loadNearest]). */
    fun loadTide(pos: LatLon): NodeData? = TideStations.loadNearest(pos)

    /**
     * The place's hourly forecast, which holds its currents, and the place's time zone (the
     * device's when the answer gives no offset). Kept 30 minutes per 0.02° cell; null when the
     * forecast can't be fetched or holds no hours.
     */
    fun loadCurrents(pos: LatLon): Pair<List<PlaceWxHour>, TimeZone>? {
        val key = coordinateKey(pos, 0.02)
        @Suppress("UNCHECKED_CAST")
        val cached = synchronized(tidesByKey) { tidesByKey[key] } as Triple<Long, List<PlaceWxHour>, TimeZone>?
        if (cached != null && System.currentTimeMillis() - cached.first < 1800000L) {
            return Pair(cached.second, cached.third)
        }
        // A failed or null forecast fetch returns null without caching, so the next call tries
        // again.
        val weather = runCatching { UrlUtils.fetchText(MarineForecastParser.forecastUrl(pos)) }.getOrNull() ?: return null
        // Without the sea answer the hours still come, only without currents.
        val marine = runCatching { UrlUtils.fetchText(MarineForecastParser.buildWaveUrl(pos)) }.getOrNull()
        val hours = MarineForecastParser.parseHourly(weather, marine)
        if (hours.isEmpty()) return null
        val offset = MarineForecastParser.parseUtcOffset(weather)
        val zone = if (offset != null) MarineForecastParser.timeZoneFromOffset(offset) else TimeZone.getDefault()
        // The lookup and the store are separate locked blocks, so two concurrent callers may both
        // fetch; the later write wins.
        synchronized(tidesByKey) { tidesByKey[key] = Triple(System.currentTimeMillis(), hours, zone) }
        return Pair(hours, zone)
    }

    @JvmStatic
    fun getFreshPrediction(pos: LatLon, maxAgeSeconds: Double): TideResult? {
        val current = lastPrediction
        // Reuses the stored prediction only if `AnchorUtil.haversineDistance` to `pos` is below
        // 2000 and its age in seconds is below `maxAgeSeconds`.
        if (current != null && AnchorUtil.haversineDistance(
                current.position,
                pos
            ) < 2000.0 && System.currentTimeMillis()
                .toDouble() / 1000.0 - current.timestamp < maxAgeSeconds
        ) {
            return current
        }
        return null
    }

    @JvmStatic
    fun buildTideResult(
        chartDepth: Double,
        source: DisplayMode,
        prediction: TideResult?,
        hours: Int
    ): Pair<TideWindow?, DepthReading2> {
        val now = System.currentTimeMillis().toDouble() / 1000.0
        // Without a prediction, the reading comes from chart depth alone: no window, correction or
        // datum.
        if (prediction == null) {
            return Pair(
                null,
                ChartUtils.rangeFor(
                    chartDepth,
                    source,
                    null,
                    null,
                    null
                )
            )
        }
        val info = prediction.info
        val series = info.series as ArrayList<Point3>
        val extremes = info.extremes as List<app.marine.Extremum>

        var window: TideWindow? = null
        // A window is built only when there are at least two samples and now lies within the
        // series' time span.
        if (series.size >= 2 && !(now < series.first().time) && !(now > series.last().time)) {
            // The end is clamped to the last sample. For example, hours=6 with now=1000 and a last
            // sample at 20000 gives min(22600, 20000) = 20000.
            val end = Math.min(hours * 3600.0 + now, series.last().time)
            // This also rules out hours of zero or less.
            if (!(end <= now)) {
                // The non-null assertion relies on the bounds check above, which keeps now inside
                // the series.
                val startHeight = ChartUtils.interpolateLevel(series, now)!!
                // kind: 1 = high water, -1 = low water, 0 = sampled or boundary point
                val points = ArrayList<WindowPoint>()
                points.add(WindowPoint(now, startHeight, 0))
                // Only samples strictly between start and end are added; the two boundaries get
                // interpolated heights instead.
                for (sample in series) {
                    val time = sample.time
                    if (time > now && time < end) {
                        points.add(WindowPoint(time, sample.height, 0))
                    }
                }
                val endHeight = ChartUtils.interpolateLevel(series, end)!!
                points.add(WindowPoint(end, endHeight, 0))
                for (extremum in extremes) {
                    val time = extremum.time
                    if (time > now && time < end) {
                        points.add(WindowPoint(time, extremum.height, if (extremum.high) 1 else -1))
                    }
                }
                // The sort is stable, so at equal times the samples stay ahead of the extremes
                // added after them.
                points.sortWith(compareBy<WindowPoint> { it.time })

                // Both the high and the low start from the window's first point, which is now.
                var highTime = points[0].time
                var highHeight = points[0].height
                var lowTime = points[0].time
                var lowHeight = points[0].height
                for (i in 1 until points.size) {
                    val point = points[i]
                    val time = point.time
                    val kind = point.kind
                    val height = point.height
                    // Marked extremes win ties within the tolerance
                    if (height > highHeight + 1e-09 || kind == 1 && height >= highHeight - 1e-09) {
                        highTime = time
                        highHeight = height
                    }
                    if (height < lowHeight - 1e-09 || kind == -1 && height <= lowHeight + 1e-09) {
                        lowTime = time
                        lowHeight = height
                    }
                }
                val range = highHeight - lowHeight
                // Windows whose range is below about 0.5 are dropped, and `window` stays null. The
                // value 0.499999999 lets a range computed as just under 0.5 still count.
                if (!(range < 0.499999999)) {
                    // The flag is false when the highest point is the end boundary itself.
                    window = TideWindow(startHeight, highHeight, highTime, highTime < end, lowHeight, lowTime, range, end)
                }
            }
        }

        val correction: Double?
        val datum: HeightDatum?
        if (source == DisplayMode.CHART) {
            datum = datumAt(prediction.position)
            val data = prediction.data
            if (datum != null) {
                val result = MarineForecastParser.correctedDepth(chartDepth, datum, info, data, now)
                val value = result.first.toDouble()
                // The corrected value is used only when `correctedDepth` reports success in
                // `second`.
                correction = if (result.second) value else null
            } else {
                correction = null
            }
        } else {
            correction = null
            datum = null
        }

        return Pair(
            window,
            ChartUtils.rangeFor(
                chartDepth,
                source,
                window,
                correction,
                datum
            )
        )
    }
}

/** A point of the tide window: kind 1 = high water, -1 = low water, 0 = sampled or boundary point. */
private class WindowPoint(val time: Double, val height: Double, val kind: Int)
