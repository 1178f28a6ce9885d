package app.marine

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.support.MathUtils
import app.marine.Kind as Source
import com.soldano.renlenor.phone.service.WatchdogReceiver
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import org.json.JSONArray
import org.json.JSONObject
import weather.WeatherSupport

object MarineForecastParser : WeatherSupport {

    @JvmField
    val FORMAT_KEYS = arrayOf("core.fmt.s_2", "core.fmt.ssv", "core.fmt.sv", "core.fmt.vsv", "core.fmt.v", "core.fmt.vyuv", "core.fmt.yuv", "core.fmt.yuyuv", "core.fmt.yu", "core.fmt.yuyuz", "core.fmt.yuz", "core.fmt.zyuz", "core.fmt.z", "core.fmt.zsz", "core.fmt.sz", "core.fmt.ssz")

    /** The compass-point keys again, under the name the tiles read them by. */
    @JvmField
    val CARDINAL_KEYS = FORMAT_KEYS

    	/** Decodes a chunked body: each chunk is "size;ext(ignored)CRLF data CRLF". */
    	fun decodeChunked(text: String): String {
    	    val out = StringBuilder()
    	    var rest = text
    	    while (true) {
    	        // chunk size is hexadecimal
    	        val size = rest.substringBefore("\r\n").substringBefore(';').trim().toString().toIntOrNull(16)
    	            ?: break
    	        if (size == 0) break // last chunk
    	        // Without a CRLF the whole remainder is taken as data. When the text runs out or a
    	        // size line is not hex, decoding stops with what was collected so far.
    	        val data = rest.substringAfter("\r\n", rest)
    	        if (data.length < size) {
    	            // A truncated last chunk is kept as it is rather than dropped.
    	            out.append(data); break
    	        }
    	        out.append(data, 0, size)
    	        // The CRLF after the data is removed only if present, so a missing one does not
    	        // stop decoding.
    	        rest = data.substring(size).removePrefix("\r\n")
    	    }
    	    return out.toString()
    	}

    	/**
    	 * A single "tonight + worst case" sentence for the upcoming 20:00–08:00.
    	 * The peak hour is the one with the highest level; the sea distance only
    	 * breaks ties when it is larger by more than 0.05.
    	 */
    	fun nightLineSummary(
    	    sector: SectorScan,
    	    hours: ArrayList<WeatherHour>,
    	    nowSec: Long,
    	    zone: TimeZone,
    	): Pair<WaveCondition, String>? {
    	    val (start, end) = nightWindow(nowSec, zone)
    	    // The hour that began less than an hour ago still counts, so the current hour is part
    	    // of the summary.
    	    val upcoming = hours.filter { it.time >= maxOf(start, nowSec - 3600) && it.time < end }
    	        .sortedBy { it.time }
    	    if (upcoming.isEmpty()) return null
    	    val advices = upcoming.map { h ->
    	        buildShelterAdvice(sector, h.windKn, h.dirDeg, h.gustKn, h.waveM, null)
    	    }
    	    var peakIdx = 0
    	    // On equal levels the earliest hour is kept unless a later one's sea distance is more
    	    // than 0.05 larger.
    	    for (i in 1 until advices.size) {
    	        val cur = advices[i]
    	        val best = advices[peakIdx]
    	        if (cur.level > best.level ||
    	            cur.level == best.level && cur.seaDistance > best.seaDistance + 0.05
    	        ) {
    	            peakIdx = i
    	        }
    	    }
    	    val peak = advices[peakIdx]
    	    val calm = WaveCondition.ROLLY
    	    // An hour counts as bad from ROLLY upward, despite the name calm.
    	    val bad = advices.map { it.level >= calm }
    	    val cal = Calendar.getInstance(zone)
    	    // This reuses one calendar, which formatClock overwrites on every call.
    	    fun T(sec: Long) = cal.formatClock(sec)
    	    val head = Localizer.getString("core.night_line.head", "20:00", "08:00")
    	    val body = when {
    	        bad.none { it } -> Localizer.getString("core.night_line.all_quiet", peak.level.localize())
    	        bad.all { it } -> Localizer.getString("core.night_line.worst_all", peak.level.localize(), T(upcoming[peakIdx].time), peak.text)
    	        // Here bad[0] is false and at least one hour is bad, so indexOf(true) is at least
    	        // 1 and the sublist is never empty.
    	        !bad[0] -> Localizer.getString(
    	            "core.night_line.quiet_then",
    	            advices.subList(0, bad.indexOf(true)).maxOf { it.level }.localize(),
    	            T(upcoming[bad.indexOf(true)].time),
    	            Localizer.getString(peak.level.secondaryKey),
    	            T(upcoming[peakIdx].time),
    	            peak.text,
    	        )
    	        else -> Localizer.getString(
    	            "core.night_line.bad_then",
    	            Localizer.getString(peak.level.secondaryKey),
    	            T(upcoming[bad.indexOf(false)].time),
    	            T(upcoming[peakIdx].time),
    	            peak.text,
    	        )
    	    }
    	    return peak.level to "$head $body"
    	}

    	/** Runs of hours without threshold alerts, at least minHours long, within the next 48h. */
    	@JvmStatic
    	fun findQuietWindows(hours: List<WeatherHour>, nowSec: Long, settings: GoLimits): ArrayList<TimeWindow> {
    	    // As in the night summary, the hour that started within the last hour is included.
    	    val upcoming = hours.filter { it.time > nowSec - 3600 && it.time < nowSec + 48 * 3600L }.sortedBy { it.time }
    	    val found = ArrayList<TimeWindow>()
    	    var runStart: Long? = null
    	    var runEnd = 0L
    	    fun flush() {
    	        val s = runStart
    	        // The last hour counts in full: a run from 10:00 to 12:00 is 3 hours and meets
    	        // minHours = 3.
    	        if (s != null && runEnd + 3600 - s >= settings.minHours * 3600L)
    	            // The start is clipped to now, so a window that began in the past can be
    	            // shorter than minHours.
    	            found.add(TimeWindow(maxOf(s, nowSec), runEnd + 3600))
    	        runStart = null
    	    }
    	    for (h in upcoming) {
    	        if (thresholdAlerts(h, settings).isEmpty()) {
    	            // A gap of more than one hour between quiet hours ends the run, even if no
    	            // alert came between them.
    	            if (runStart != null && h.time - runEnd > 3600) flush()
    	            if (runStart == null) runStart = h.time
    	            runEnd = h.time
    	        } else {
    	            flush()
    	        }
    	    }
    	    // Closes a run that lasts to the end of the data.
    	    flush()
    	    return found.filterTo(ArrayList()) { it.end > it.start }
    	}

    	/**
    	 * The weather window of the readiness check: level 0 with the window open now, 1 with the
    	 * first window that opens later within 48 h, 2 when there is none.
    	 */
    	@JvmStatic
    	fun goWindow(hours: List<WeatherHour>, nowSec: Long, limits: GoLimits): Summary {
    	    val first = findQuietWindows(hours, nowSec, limits).firstOrNull()
    	        ?: return Summary(2, null, Localizer.getString("core.ready.window_none"))
    	    val cal = Calendar.getInstance()
    	    return if (first.start <= nowSec) {
    	        Summary(0, first, Localizer.getString("core.ready.window_open", cal.formatClock(first.end)))
    	    } else {
    	        Summary(1, first, Localizer.getString("core.ready.window_later", cal.formatClock(first.start), cal.formatClock(first.end)))
    	    }
    	}

    	/** Parses a stored passage forecast ("points" rows of four numbers plus per-point "hours"); null when malformed. */
    	fun parseForecastBundle(text: String): PassageForecast? = runCatching {
    	    // Any missing key, wrong type or bad number throws, and runCatching turns that into
    	    // null.
    	    val root = JsonCodec.parseJson(text) as Map<String, Any?>
    	    fun num3(cell: List<*>): List<Double> =
    	        cell.map { (it as String).toDouble() }
    	    val points = (root["points"] as List<*>).map {
    	        // Only the first four values are used; a row with fewer throws.
    	        val (lat, lon, dist, course) = num3(it as List<*>)
    	        PassagePoint(lat, lon, dist, course)
    	    }
    	    val hours = (root["hours"] as List<*>).map { row ->
    	        (row as List<*>).map {
    	            val cells = it as List<*>
    	            val time = (cells[0] as String).toLong()
    	            val speed = (cells[1] as String).toDouble()
    	            // Cells 2, 4 and 5 may be JSON null. Cells 0, 1 and 3 must be numeric strings.
    	            val second = (cells[2] as String?)?.toDouble()
    	            val gusts = (cells[3] as String).toDouble()
    	            val fourth = (cells[4] as String?)?.toDouble()
    	            val fifth = (cells[5] as String?)?.toDouble()
    	            // The time is the third argument even though it is the first cell.
    	            PassageHour(speed, gusts, time, second, fourth, fifth)
    	        }
    	    }
    	    val fetched = JsonCodec.toLong(root["fetched"])
    	    val name = root["name"] as String
    	    PassageForecast(fetched, name, ArrayList(points), ArrayList(hours))
    	}.getOrNull()

    	/** Epoch seconds → "HH:mm" 24h clock in the given calendar's timezone. */
    	fun Calendar.formatClock(sec: Long): String {
    	    // This moves the receiver's time, so the calendar is changed after the call.
    	    timeInMillis = sec * 1000
    	    return String.format(Locale.ROOT, "%02d:%02d", this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE])
    	}

    	/** Radians → degrees; null stays null. */
    	@JvmStatic
    	fun toDegrees(radians: Double?): Double? = if (radians != null) radians * 57.29577951308232 else null

    	/** The 20:00–08:00 night containing [nowSec]; before 08:00 that is the night that began yesterday at 20:00. */
    	fun nightWindow(nowSec: Long, zone: TimeZone): Pair<Long, Long> {
    	    val cal = Calendar.getInstance(zone)
    	    cal.timeInMillis = nowSec * 1000
    	    val hour = cal[Calendar.HOUR_OF_DAY]
    	    cal[Calendar.HOUR_OF_DAY] = 20
    	    cal[Calendar.MINUTE] = 0
    	    cal[Calendar.SECOND] = 0
    	    cal[Calendar.MILLISECOND] = 0
    	    // At 03:00 the window runs from 20:00 yesterday to 08:00 today. At 10:00 it is
    	    // tonight's 20:00 to 08:00 tomorrow.
    	    if (hour < 8) cal.add(Calendar.DATE, -1)
    	    val start = cal.timeInMillis / 1000
    	    // The end is 12 hours of elapsed time after 20:00, not a separate 08:00 lookup.
    	    return start to start + 12 * 3600
    	}

    	/** Fixed-offset zone such as "GMT+03:00". */
    	fun timeZoneFromOffset(offsetSec: Int): TimeZone {
    	    // Seconds are dropped. For example, -12600 gives "GMT-03:30".
    	    val abs = kotlin.math.abs(offsetSec)
    	    return TimeZone.getTimeZone(String.format(
    	        Locale.US, "GMT%s%02d:%02d",
    	        if (offsetSec < 0) "-" else "+", abs / 3600, (abs % 3600) / 60))
    	}

    	@JvmStatic
    	fun formatDirection(deg: Double?): String {
    	    if (deg == null) return "---"
    	    // Negative input wraps around: -10 becomes 350.
    	    val norm = ((deg % 360) + 360) % 360
    	    // 359.6 rounds to 360, which prints as "000".
    	    return String.format(Localizer.currentLocale(), "%03d", norm.roundToInt() % 360)
    	}

    	fun optDoubleAt(array: JSONArray?, index: Int): Double? {
    	    if (array == null || index >= array.length() || array.isNull(index)) return null
    	    // Non-numeric values come back as NaN and are returned as null.
    	    val value = array.optDouble(index, Double.NaN)
    	    return if (value.isNaN()) null else value
    	}

    	@JvmStatic
    	fun formatSpeed(speed: Double?): String =
    	    // One decimal below 9.95, none above.
    	    if (speed == null) "--,-" else formatDecimal(if (speed < 9.95) 1 else 0, speed)

    	@JvmStatic
    	fun formatDecimal(decimals: Int, value: Double): String {
    	    return String.format(Localizer.currentLocale(), "%.${decimals}f", value)
    	}

    /** The chart depth [chartDepth] (on [datum]) at [now] epoch seconds, and whether the tide correction holds. */
    fun correctedDepth(chartDepth: Double, datum: HeightDatum, info: InfoSummary?, data: NodeData?, now: Double): Pair<Double, Boolean> =
        resolveLevel(chartDepth, datum, info, data, now)

    	/** Request level (MSL) -> reported level and whether it is an approximation. */
    	fun resolveLevel(
    	    mslSm: Double, report: HeightDatum?, tide: InfoSummary?, sl: NodeData?, moonPhase: Double,
    	): Pair<Double, Boolean> {
    	    if (report == null) return mslSm to false
    	    val ref = tide
    	    if (ref == null) return Ephemeris.computeOffset(mslSm, report, null, sl?.local?.latM).toPair() as Pair<Double, Boolean>
    	    val nowH = ref.nowH
    	    if (ref.kind is PortKind) {
    	        // LAT at a port adds the current tide height, floored at zero, and is flagged as
    	        // approximate.
    	        if (report == HeightDatum.LAT) return (maxOf(0.0, nowH) + mslSm) to true
    	        val level = sl?.local
    	        return if (level != null) {
    	            val mslT = Ephemeris.sumTerms(level.waves, moonPhase)
    	            Ephemeris.computeOffset(mslSm, HeightDatum.MSL, mslT, level.latM).toPair() as Pair<Double, Boolean>
    	        } else mslSm to false
    	    }
    	    return Ephemeris.computeOffset(mslSm, report, nowH, ref.latM).toPair() as Pair<Double, Boolean>
    	}

    	@JvmStatic
    	fun toFiniteDouble(value: Any?): Double? = (value as? Number)
    	    ?.toDouble()?.takeIf { abs(it) <= Double.MAX_VALUE && abs(it) <= 1e9 }

    	/** One decimal below 9.95 or when not close to a whole number, otherwise none. */
    	@JvmStatic
    	fun formatRounded(value: Double): String {
    	    // For example, 12.3 gives "12.3", 12.02 gives "12" and 9.5 gives "9.5".
    	    val decimals = if (value < 9.95 || abs(value - Math.round(value)) >= 0.05) 1 else 0
    	    return formatDecimal(decimals, value)
    	}

    	fun findStateByCode(code: Int?): AnchorMethod {
    	    val m = AnchorMethod.values().firstOrNull { it.code == code }
    	    // A null or unknown code falls back to GUSTS.
    	    return m ?: AnchorMethod.GUSTS
    	}

    	@JvmStatic
    	fun systemZoneId(): String = runCatching { ZoneId.systemDefault().id }
    	    .getOrDefault("UTC")

    	@JvmStatic
    	fun findByName(name: String): PlaceKind? =
    	    PlaceKind.entries.find { it.key() == name }

    	/** Clamps a value to ±1e6; null stays null. */
    	fun clampSane(deg: Double?): Double? = deg?.coerceIn(-1e6, 1e6)

    	fun parseHourly(weatherJson: String, marineJson: String?): List<PlaceWxHour> {
    	    val hourObj = runCatching { JSONObject(weatherJson).getJSONObject("hourly") }.getOrNull()
    	        ?: return emptyList()
    	    val times = hourObj.optJSONArray("time") ?: return emptyList()
    	    val speeds = hourObj.optJSONArray("wind_speed_10m"); val dirs = hourObj.optJSONArray("wind_direction_10m")
    	    val gusts = hourObj.optJSONArray("wind_gusts_10m"); val precips = hourObj.optJSONArray("precipitation_probability")
    	    val codes = hourObj.optJSONArray("weather_code"); val temps = hourObj.optJSONArray("temperature_2m")
    	    val marine = HashMap<Long, List<Double?>>() // [waveM, waveDir, seaTemp, currentKn, currentDir, wavePeriod]
    	    // A marine failure keeps the rows stored before it, and the weather rows are still
    	    // returned.
    	    if (marineJson != null) runCatching {
    	        val marineHour = JSONObject(marineJson).getJSONObject("hourly")
    	        val mTimes = marineHour.getJSONArray("time")
    	        val waves = marineHour.optJSONArray("wave_height"); val waveDirs = marineHour.optJSONArray("wave_direction")
    	        val seaTemps = marineHour.optJSONArray("sea_surface_temperature")
    	        val wavePeriods = marineHour.optJSONArray("wave_period")
    	        val currents = marineHour.optJSONArray("ocean_current_velocity"); val currentDirs = marineHour.optJSONArray("ocean_current_direction")
    	        // The current's unit is read from the response's hourly_units; km/h when missing.
    	        val currentUnit = JSONObject(marineJson)
    	            .optJSONObject("hourly_units")
    	            ?.optString("ocean_current_velocity", "km/h") ?: "km/h"
    	        // 1 km/h = 0.5399568 kn; 1 m/s = 1.943844 kn.
    	        val currentToKn = when (currentUnit) {
    	            "m/s" -> 1.943844
    	            "kn" -> 1.0
    	            else -> 0.5399568034557235
    	        }
    	        for (i in 0 until mTimes.length()) {
    	            // Rows are keyed by epoch seconds, so a weather hour gets marine data only on
    	            // an exact time match.
    	            val epoch = optDoubleAt(mTimes, i)?.toLong() ?: continue
    	            marine[epoch] = listOf(
    	                optDoubleAt(waves, i), optDoubleAt(waveDirs, i), optDoubleAt(seaTemps, i),
    	                optDoubleAt(currents, i)?.times(currentToKn), optDoubleAt(currentDirs, i),
    	                optDoubleAt(wavePeriods, i),
    	            )
    	        }
    	    }
    	    return (0 until times.length()).mapNotNull { i ->
    	        // A row without time, wind speed or wind direction is skipped.
    	        val time = optDoubleAt(times, i) ?: return@mapNotNull null
    	        val wind = optDoubleAt(speeds, i) ?: return@mapNotNull null
    	        val dir = optDoubleAt(dirs, i) ?: return@mapNotNull null
    	        PlaceWxHour(
    	            time.toLong(),
    	            wind,
    	            dir,
    	            // Gust missing -> 1.3x the wind; never below the wind.
    	            maxOf(wind, (optDoubleAt(gusts, i) ?: wind * 1.3)),
    	            marine[time.toLong()]?.get(0),
    	            marine[time.toLong()]?.get(1),
    	            optDoubleAt(precips, i)?.let { round(it).toInt() },
    	            optDoubleAt(codes, i)?.toInt(),
    	            optDoubleAt(temps, i),
    	            marine[time.toLong()]?.get(2),
    	            marine[time.toLong()]?.get(3),
    	            marine[time.toLong()]?.get(4),
    	            marine[time.toLong()]?.get(5),
    	        )
    	    }
    	}

    	@JvmStatic
    	fun formatDistance(d: Double?): String {
    	    val (value, unit) = when {
    	        d == null || d.isNaN() -> "—" to ""
    	        d < 10.0 -> formatDecimal(1, d) to Localizer.getString("core.fmt.m")
    	        // 556 m is about 0.3 NM. Below 10 NM (18 520 m) two decimals are shown, so 1000 m
    	        // gives "0.54".
    	        d < 556.0 -> d.roundToInt().toString() to Localizer.getString("core.fmt.m")
    	        d < 18_520.0 -> formatDecimal(2, d / 1852.0) to Localizer.getString("core.fmt.mili")
    	        else -> formatDecimal(1, d / 1852.0) to Localizer.getString("core.fmt.mili")
    	    }
    	    // Only null or NaN leaves the unit empty.
    	    return if (unit.isEmpty()) value else "$value $unit"
    	}

    /*
     * This file shows part 2 of 8 of the marine forecast parser object. This part
     * combines wind and wave forecast responses, resolves the position to use,
     * builds the wind grid and its cell masks, and parses location lists.
     * Members used here but declared in other parts:
     *
     * fun optDoubleAt(array: JSONArray?, index: Int): Double?
     * fun isRecentFix(fix: PositionFix3, nowMs: Long, maxAgeS: Double): Boolean
     * fun offsetPoint(x: Double, y: Double, origin: LatLon): LatLon
     * fun averageSamples(samples: List<HdgSample>, windowS: Double): PlanePoint?
     * fun parseJsonObjects(text: String): List<JSONObject>
     * fun deserializeList(bytes: ByteArray): List<*>
     * fun toDoubleOrNull(value: Any?): Double?
     * fun castToDouble(value: Any?): Double?
     * private fun rethrow(thrown: Throwable): RuntimeException
     */
    fun combineWindWave(windBin: ByteArray, wavesBin: ByteArray, pts: ArrayList<PassageHour>, wxModel: Long, wxModels: String): PassageForecast? {
        val windPts = deserializeList(windBin)
        val wavePts = deserializeList(wavesBin)
        // The wind list must hold one response per passage point in the same order, otherwise the
        // whole forecast is dropped and null is returned.
        if (windPts.size != pts.size) return null
        val grid = ArrayList<List<PassageHour>>()
        for ((idx, wpPost) in windPts.withIndex()) {
            @Suppress("UNCHECKED_CAST")
            val wpPostM = wpPost as Map<Any?, Any?>
            val wpH = wpPostM["hourly"] as? Map<*, *> ?: return null
            val wpTime = wpH["time"] as? List<*> ?: return null
            val wpSpd = wpH["wind_speed_10m"] as? List<*> ?: emptyList<Any?>()
            val wpDir = wpH["wind_direction_10m"] as? List<*> ?: emptyList<Any?>()
            val wpGst = wpH["wind_gusts_10m"] as? List<*> ?: emptyList<Any?>()

            // таблица высоты и периода волны для слота
            val wvTable = HashMap<Long, Pair<Double?, Double?>>()
            // Wave data is optional per point: a missing index or missing "hourly" object leaves
            // the table empty, so that point's wave fields stay null.
            val wvDict = (wavePts.getOrNull(idx) as Map<*, *>?)?.get("hourly") as? Map<*, *>
            if (wvDict != null) {
                val wvTime = wvDict["time"] as? List<*> ?: emptyList<Any?>()
                val wvHt = wvDict["wave_height"] as? List<*> ?: emptyList<Any?>()
                val wvPer = wvDict["wave_period"] as? List<*> ?: emptyList<Any?>()
                for (itv in wvTime.indices) {
                    val ts = wvTime[itv] as? String ?: continue
                    // Entries are keyed by minute epoch, so a repeated timestamp keeps the later
                    // height/period pair.
                    wvTable[WindForecast.parseMinuteEpoch(ts)] = Pair(wvHt.getOrNull(itv)?.let { toDoubleOrNull(it) }, wvPer.getOrNull(itv)?.let { toDoubleOrNull(it) })
                }
            }

            val hourly = ArrayList<PassageHour>()
            for (t in wpTime.indices) {
                val ts = wpTime[t] as? String ?: continue
                val key = WindForecast.parseMinuteEpoch(ts)
                // Hours without a numeric speed are skipped entirely. A missing direction becomes
                // 0.0, and gusts and wave values stay null.
                val spd = wpSpd.getOrNull(t)?.let { toDoubleOrNull(it) } ?: continue
                // Waves join the wind hour only on an exact minute-epoch match. Wind hours with no
                // matching wave hour carry null wave fields.
                val wv = wvTable[key]
                hourly.add(PassageHour(spd, wpDir.getOrNull(t)?.let { toDoubleOrNull(it) } ?: 0.0, key, wpGst.getOrNull(t)?.let { toDoubleOrNull(it) }, wv?.first, wv?.second))
            }
            grid.add(hourly)
        }
        return PassageForecast(wxModel, wxModels, pts, grid)
    }

    /** The legs' points as the services take several at once: latitudes and longitudes, comma-separated. */
    private fun legCoordinates(legs: List<*>): String {
        val pts = legs.filterIsInstance<PassagePoint>()
        return "latitude=" + pts.joinToString(",") { formatCoord(it.lat) } +
            "&longitude=" + pts.joinToString(",") { formatCoord(it.lon) }
    }

    /** Hourly wind along the passage: one answer per point, times in UTC, speeds in knots. */
    @JvmStatic
    fun firstLeg(legs: ArrayList<*>): String {
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.weatherBaseUrl + "/v1/forecast?" + legCoordinates(legs) +
            "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m&wind_speed_unit=kn&forecast_days=3&timezone=GMT" + key
    }

    /** Hourly waves along the passage: one answer per point, times in UTC. */
    @JvmStatic
    fun lastLeg(legs: ArrayList<*>): String {
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.marineBaseUrl + "/v1/marine?" + legCoordinates(legs) +
            "&hourly=wave_height,wave_period&forecast_days=3&timezone=GMT" + key
    }

    /**
     * The passage forecast from the wind answers and the wave answers (null when those could not
     * be had), fetched at [nowSec] for the passage named [name].
     */
    @JvmStatic
    fun parse(windBytes: ByteArray, waveBytes: ByteArray?, legs: ArrayList<*>, nowSec: Long, name: String): PassageForecast? {
        @Suppress("UNCHECKED_CAST")
        return combineWindWave(windBytes, waveBytes ?: ByteArray(0), legs as ArrayList<PassageHour>, nowSec, name)
    }

    /** The passage forecast as stored text, the form [parseForecastBundle] reads back. */
    @JvmStatic
    fun toJson(forecast: PassageForecast): String = JsonCodec.toJson(linkedMapOf(
        "fetched" to forecast.fetched.toString(),
        "name" to forecast.name,
        "points" to forecast.points.filterIsInstance<PassagePoint>().map {
            listOf(it.lat, it.lon, it.distNm, it.courseDeg).map { x -> x.toString() }
        },
        "hours" to forecast.hours.map { row ->
            (row as List<*>).filterIsInstance<PassageHour>().map { c ->
                listOf(c.timeMs.toString(), c.windKn.toString(), c.gustKn?.toString(), c.dirDeg.toString(), c.waveM?.toString(), c.wavePeriodS?.toString())
            }
        },
    ))

    @JvmStatic
    fun resolvePosition(nav: NavState, now: Long, dc: Double): LatLon? {
        val own = selectSource(nav, now) ?: return null
        val fix = own.position
        if (own.source === Source.BOAT) {
            // heading only from the boat's instruments, and only while it is at most 10 s old
            val instruments = nav.instruments
            val heading = instruments.headingDeg
            val hdg = if (heading == null || !heading.isFinite()
                || instruments.timeMs <= 0L || now - instruments.timeMs > 10000L) null
            else heading
            if (hdg != null) return averageSamples(listOf(HdgSample(0.0, 0.0, hdg)), dc)?.let { offsetPoint(it.xPos, it.yPos, fix) } ?: fix
        }
        return fix
    }

    @JvmStatic
    fun selectSource(n: NavState, now: Long): PositionFix3? {
        val phone = n.position?.let { PositionFix3(it, n.accuracyM, n.fixAt, n.fixAgeMs, n.source) }
        // In demo mode only the phone fix counts, and only while it is at most 60 s old. Boat and
        // watch fixes are ignored.
        if (n.source === Source.DEMO) return if (phone != null && isRecentFix(phone, now, PHONE_FIX_MAX_AGE_S)) phone else null

        // priority: boat fix, then watch fix; a stale fix is skipped
        val boatFix = n.boatFix ?: phone?.takeIf { it.source === Source.BOAT }
        if (boatFix != null && isRecentFix(boatFix, now, BOAT_FIX_MAX_AGE_S)) return boatFix
        val ownPos = n.ownFix ?: phone?.takeIf { it.source === Source.WATCH }
        if (ownPos != null && isRecentFix(ownPos, now, PHONE_FIX_MAX_AGE_S)) return ownPos
        return null
    }

    private val BOAT_FIX_MAX_AGE_S = 10.0
    private val PHONE_FIX_MAX_AGE_S = 60.0

    // Builds the weather grid from per-point JSON responses. Each wind point has an "hourly" object with the arrays
    // `time`, `wind_speed_10m`, `wind_direction_10m`, `wind_gusts_10m` and optionally `precipitation`; without
    // precipitation data the rain layer is left empty. Waves and currents come from the optional ocean response.
    @JvmStatic
    fun buildWindGrid(spec: WxGridSpec, windJson: String, oceanJson: String?): WeatherGrid {
        val windPts = parseJsonObjects(windJson)
        // Cell p = row * nx + col, and step t starts at t * P. For example, with nx = 4 and ny =
        // 3, P = 12, so row 1, col 3 at t = 2 is index 2*12 + 7 = 31.
        val P = spec.ny * spec.nx
        require(windPts.size == P) { Localizer.getString("core.wx_grid.tochek_zhdali", windPts.size, P) }

        // common time grid, taken from the first wind point
        val tSec = ArrayList<Double>().apply { windPts[0].getJSONObject("hourly").getJSONArray("time").let { a -> for (i in 0 until a.length()) optDoubleAt(a, i)?.let { add(it) } } }
        require(tSec.isNotEmpty()) { Localizer.getString("core.wx_grid.net_vremeni") }
        // A single time step has no spacing to measure, so 3600 s is assumed. Times [0, 3600,
        // 7200] give dt = 3600.
        val dt = if (tSec.size > 1) tSec[1] - tSec[0] else 3600.0
        val T = tSec.size

        val sizeFloats = T * P
        fun floats() = FloatArray(sizeFloats) { Float.NaN }
        val wU = floats(); val wV = floats(); val gust = floats()
        // Precipitation starts at 0 rather than NaN and is not gap-filled. If no point has data,
        // an empty array is passed on.
        val precip = FloatArray(sizeFloats); var havePrecip = false
        for ((p, pt) in windPts.withIndex()) {
            val hourly = pt.optJSONObject("hourly") ?: continue
            val spd = hourly.optJSONArray("wind_speed_10m"); val dir = hourly.optJSONArray("wind_direction_10m")
            val gst = hourly.optJSONArray("wind_gusts_10m")
            val pre = hourly.optJSONArray("precipitation")
            if (pre != null && pre.length() > 0) havePrecip = true
            for (t in 0 until T) {
                // This is written before the speed/direction checks, so rain is kept even for
                // hours whose wind is missing.
                optDoubleAt(pre, t)?.let { precip[t * P + p] = it.toFloat() }
                val s = optDoubleAt(spd, t) ?: continue
                val d = optDoubleAt(dir, t) ?: continue
                // direction is where the wind blows from: turn it by 180° and split the movement vector into u/v
                val to = ((d + 180) % 360.0 + 360.0) % 360.0; val rad = toRadians(to)
                wU[t * P + p] = (s * sin(rad)).toFloat(); wV[t * P + p] = (s * cos(rad)).toFloat()
                // A missing gust falls back to the wind speed.
                gust[t * P + p] = (optDoubleAt(gst, t) ?: s).toFloat()
            }
        }
        val wave = if (oceanJson != null) runCatching { parseJsonObjects(oceanJson) }.getOrNull() else null
        // Waves/currents are used only when the ocean response has one entry per grid point; their hours are copied
        // into the common time grid `tSec`, hours missing there stay NaN and are filled like the wind.
        val waveOk = wave != null && wave.size == P
        // Without usable ocean data these arrays are all 0 rather than NaN, so the fill pass
        // leaves them unchanged.
        val waveH = if (waveOk) floats() else FloatArray(sizeFloats)
        val waveX = if (waveOk) floats() else FloatArray(sizeFloats); val waveY = if (waveOk) floats() else FloatArray(sizeFloats)
        val curX = if (waveOk) floats() else FloatArray(sizeFloats); val curY = if (waveOk) floats() else FloatArray(sizeFloats)
        if (wave != null && waveOk) for ((p, wp) in wave.withIndex()) {
            val hourly = wp.optJSONObject("hourly") ?: continue
            val tArr = hourly.optJSONArray("time")
            val wTime = ArrayList<Double>().apply { tArr?.let { a -> for (i in 0 until a.length()) optDoubleAt(a, i)?.let { add(it) } } }
            val h = hourly.optJSONArray("wave_height"); val hd = hourly.optJSONArray("wave_direction")
            val cs = hourly.optJSONArray("ocean_current_velocity"); val cd = hourly.optJSONArray("ocean_current_direction")
            // current speed unit -> knots
            val kn = when (wp.optJSONObject("hourly_units")?.optString("ocean_current_velocity") ?: "km/h") {
                "m/s" -> 1.943844; "kn" -> 1.0; else -> 0.5399568034557235
            }
            // hours of this point matched to the common time grid by timestamp
            val wIx = wTime.withIndex().associate { it.value to it.index }
            for (t in 0 until T) {
                // Matching uses exact Double equality of timestamps.
                val i = wIx[tSec[t]] ?: continue
                optDoubleAt(h, i)?.let { v ->
                    waveH[t * P + p] = v.toFloat()
                    // Wave direction is turned by 180° like the wind and stored as a unit vector.
                    // A missing direction counts as 0°.
                    val d = (((optDoubleAt(hd, i) ?: 0.0) + 180) % 360.0 + 360.0) % 360.0; val rd = toRadians(d)
                    waveX[t * P + p] = (1.0 * sin(rd)).toFloat(); waveY[t * P + p] = (1.0 * cos(rd)).toFloat()
                }
                optDoubleAt(cs, i)?.let { v ->
                    val vk = v * kn; val rd = toRadians(optDoubleAt(cd, i) ?: 0.0)
                    curX[t * P + p] = (vk * sin(rd)).toFloat(); curY[t * P + p] = (vk * cos(rd)).toFloat()
                }
            }
        }
        // masks of cells without any wave / current value; empty when there is no ocean data
        val hHave = if (!waveOk) BooleanArray(0) else buildValidMask(P, T, waveH)
        val cHave = if (!waveOk) BooleanArray(0) else buildValidMask(P, T, curX)

        // NaN cells are filled with the mean of their valid 8 neighbours, pass by pass (at most max(nx, ny) passes),
        // until a pass fills nothing or leaves nothing empty; whatever is still NaN becomes 0.
        val nx = spec.nx; val ny = spec.ny
        for (a in listOf(wU, wV, gust, waveH, waveX, waveY, curX, curY)) {
            for (t in 0 until T) {
                val start = t * P
                for (pass in 0 until maxOf(nx, ny)) {
                    // Reading from `a` while writing into `next` keeps values filled in this pass
                    // from feeding neighbours in the same pass.
                    val next = a.copyOfRange(start, start + P)
                    var filled = false
                    var unfilled = false
                    for (row in 0 until ny) for (col in 0 until nx) {
                        if (!a[start + row * nx + col].isNaN()) continue
                        var count = 0f
                        var sum = 0f
                        for (dr in -1..1) for (dcol in -1..1) {
                            if (dr == 0 && dcol == 0) continue
                            val r = row + dr; val c = col + dcol
                            if (r < 0 || r >= ny || c < 0 || c >= nx) continue
                            val v = a[start + r * nx + c]
                            if (!v.isNaN()) { sum += v; count += 1f }
                        }
                        if (count > 0f) { next[row * nx + col] = sum / count; filled = true } else unfilled = true
                    }
                    next.copyInto(a, start)
                    // The loop stops when a pass fills nothing (no valid neighbours left to reach)
                    // or leaves no empty cell.
                    if (!filled || !unfilled) break
                }
                for (i in start until start + P) if (a[i].isNaN()) a[i] = 0f
            }
        }
        return WeatherGrid(spec.lat0, spec.lon0, spec.dlat, spec.dlon, spec.ny, spec.nx, tSec[0], dt, T, wU, wV, gust, waveH, waveX, waveY, curX, curY, if (havePrecip) precip else FloatArray(0), hHave, cHave)
    }

    fun parseLocations(raw: List<*>): ArrayList<Port> {
        val out = ArrayList<Port>()
        for (item in raw) {
            @Suppress("UNCHECKED_CAST")
            val p = item as? Map<Any?, Any?> ?: continue
            val name = p["name"] as? String ?: continue
            val lat = castToDouble(p["lat"]) ?: continue
            val lon = castToDouble(p["lon"]) ?: continue
            // Entries lacking name, numeric lat/lon or an extrema list are skipped.
            val ext = (p["extrema"] as? List<*>) ?: continue
            // each entry: [time, level, isHigh] → Extremum(isHigh, time, level)
            val extrema = ext.mapNotNull { e ->
                val t = e as? List<*> ?: return@mapNotNull null
                // Extremum entries with fewer than three values or non-numeric fields are dropped.
                // A port with no usable extremum is skipped.
                if (t.size < 3) return@mapNotNull null
                val time = castToDouble(t[0]) ?: return@mapNotNull null
                val level = castToDouble(t[1]) ?: return@mapNotNull null
                val high = castToDouble(t[2]) ?: return@mapNotNull null
                // Only a third value of exactly 1.0 marks a high.
                Extremum(high == 1.0, time, level)
            }
            if (extrema.isEmpty()) continue
            // A missing id falls back to the name, and missing text fields become "".
            val id = p["id"]?.toString() ?: name
            out.add(Port(id, name, lat, lon, p["src"] as? String ?: "", p["license"] as? String ?: "", p["attr"] as? String ?: "", p["datum"] as? String ?: "", ArrayList(extrema)))
        }
        return out
    }

    // true for each cell whose value is NaN at every time step
    fun buildValidMask(cells: Int, steps: Int, values: FloatArray): BooleanArray {
        val mask = BooleanArray(cells)
        for (cell in 0 until cells) {
            mask[cell] = (0 until steps).all { t -> values[t * cells + cell].isNaN() }
        }
        return mask
    }


    /** Hourly wind and weather forecast URL for [p]: knots, 54 hours ahead plus the past hour. */
    fun forecastUrl(p: LatLon): String {
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.weatherBaseUrl + "/v1/forecast?latitude=" + formatCoord(p.lat) +
                "&longitude=" + formatCoord(p.lon) +
                "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,precipitation_probability,weather_code,temperature_2m" +
                "&wind_speed_unit=kn&forecast_hours=54&past_hours=1&timeformat=unixtime&timezone=auto" + key
    }

    /**
     * Hourly sea forecast URL for [p]: waves, sea temperature and currents over the same hours as
     * [forecastUrl], so [parseHourly] can join them by time.
     */
    fun buildWaveUrl(p: LatLon): String {
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.marineBaseUrl + "/v1/marine?latitude=" + formatCoord(p.lat) +
                "&longitude=" + formatCoord(p.lon) +
                "&hourly=wave_height,wave_direction,wave_period,sea_surface_temperature,ocean_current_velocity,ocean_current_direction" +
                "&forecast_hours=54&past_hours=1&timeformat=unixtime&timezone=auto" + key
    }

    /** The place's offset from UTC in seconds, as the forecast answer gives it; null when missing. */
    fun parseUtcOffset(weatherJson: String): Int? = runCatching {
        val root = JSONObject(weatherJson)
        if (root.has("utc_offset_seconds")) root.getInt("utc_offset_seconds") else null
    }.getOrNull()

    /** [forecastUrl] for a point given as a [GeoPoint]. */
    fun primaryRequest(p: GeoPoint): String = forecastUrl(LatLon(p.latitude, p.longitude))

    /** [buildWaveUrl] for a point given as a [GeoPoint]. */
    fun secondaryRequest(p: GeoPoint): String = buildWaveUrl(LatLon(p.latitude, p.longitude))

    /** The hours of a forecast answer and its sea answer, as [parseHourly] joins them. */
    fun parse(weatherJson: String, marineJson: String?): List<PlaceWxHour> = parseHourly(weatherJson, marineJson)

    /** [parseUtcOffset] of a forecast answer. */
    fun utcOffset(weatherJson: String): Int? = parseUtcOffset(weatherJson)

    /** [timeZoneFromOffset] for an offset in seconds. */
    fun timeZone(offsetSec: Int): TimeZone = timeZoneFromOffset(offsetSec)

    fun roundToTenth(d: Double?): Double? = d?.let {
        // BigDecimal(double) rounds the exact binary value with HALF_EVEN. 0.25 becomes 0.2, and
        // 0.35 (stored just below) becomes 0.3. NaN and infinities are returned as is because
        // BigDecimal cannot hold them.
        if (it.isFinite()) BigDecimal(it).setScale(1, RoundingMode.HALF_EVEN).toDouble() else it
    }

    /** True when the fix, aged by the time elapsed since [NavState.fixAt], is at most 10 s old. */
    fun isWithinWindow(n: NavState, now: Long): Boolean {
        // A fixAt of zero or less means no fix has been recorded.
        if (n.fixAt <= 0L) return false
        // A clock that went backwards adds nothing rather than shortening the age. For example, a
        // 3000 ms age plus 5000 ms elapsed gives 8000, which is within the window.
        val age = n.fixAgeMs + max(0L, now - n.fixAt)
        return age <= 10_000L
    }

    /**
     * Build forecast threshold alerts for one row: wind, gusts and waves above their limits,
     * and a too short wave period once waves reach 1 m.
     */
    @JvmStatic
    fun thresholdAlerts(
        h: WeatherHour,
        limits: GoLimits
    ): ArrayList<Wind2> {
        val wave = h.waveM
        val out = ArrayList<Wind2>()
        if (h.windKn > limits.windKn) out.add(Wind(h.windKn))
        if (h.gustKn > limits.gustKn) out.add(Gust(h.gustKn))
        if (wave != null && wave > limits.waveM) out.add(Wave(wave))
        val period = h.wavePeriodS
        // The period alert needs both wave height and period known, and waves of at least 1 m.
        // Limits are strict, so a value equal to its limit raises no alert.
        if (wave != null && wave >= 1.0 && period != null && period < limits.minPeriodS) {
            out.add(Period(period))
        }
        return out
    }

    /** Parse the tide data bytes; null when they don't decode or hold neither constituents nor ports. */
    fun parseTideData(bytes: ByteArray): NodeData? {
        @Suppress("UNCHECKED_CAST")
        val root = runCatching { JsonCodec.parseJsonBytes(bytes) as Map<String, Any?> }.getOrNull() ?: return null
        val ports = parseLocations(root["ports"] as? List<*> ?: emptyList<Any>())
        val localForecast = (root["cons"] as? List<*>)?.let { c ->
            val latM = castToDouble(root["lat_m"])
            val hatM = castToDouble(root["hat_m"])
            // Constituents count only with a non-empty list and both lat_m and hat_m present.
            if (c.isNotEmpty() && latM != null && hatM != null) {
                val pts = c.mapNotNull { entry ->
                    val row = entry as? List<*> ?: return@mapNotNull null
                    // Rows that are short or have the wrong types are dropped rather than failing
                    // the parse.
                    if (row.size < 3) return@mapNotNull null
                    val name = row[0] as? String ?: return@mapNotNull null
                    val lat = castToDouble(row[1]) ?: return@mapNotNull null
                    val lon = castToDouble(row[2]) ?: return@mapNotNull null
                    Wave2(lat, lon, name)
                }
                if (pts.isNotEmpty()) {
                    LocalForecast(
                        ArrayList(pts), latM, hatM,
                        root["method"] as? String ?: "bilinear",
                        castToDouble(root["dist_km"]) ?: 0.0
                    )
                } else null
            } else null
        }
        // At least one of constituents or ports must be present.
        if (localForecast == null && ports.isEmpty()) return null
        return NodeData(
            localForecast,
            ports,
            root["attr"] as? String
                ?: "Tides: EOT20 (DGFI-TUM, Hart-Davis et al. 2021, SEANOE doi:10.17882/79489, CC BY 4.0)"
        )
    }

    /**
     * Merges a peer's anchor share [vj1] into [st] and refreshes the swing model. Returns null
     * when the share changes nothing: it is older than the local state or carries no anchor.
     */
    @Suppress("LongMethod", "LongParameterList")
    fun advanceState(
        st: WatchState, vj1: AnchorShare, l: Long, p: Boat3, b: Double,
        nowSec: Long, dMissGlitch: Double, swing: String, predictedReachMeters: Int
    ): WatchState? {
        val joined = st.reachChainMeters
        val sCheck = st.swingDone
        val arcCheck = st.arcDone
        val sCur = st.chainMeters
        val sDropAt = st.droppedAt
        val sAct = st.active
        val peerArmed = vj1.on
        val peerPaused = vj1.peerPaused
        val sAnch = st.anchor
        val peerDropAt = vj1.droppedAt
        val flags = vj1.flags
        val peerDrop = vj1.dropPoint
        val peerPos = vj1.pos

        // A share is taken only when its revision is newer, or equal and resolveConflict picks
        // TAKE. Any other share falls through to the pause-flag check below.
        val withFollow = if (vj1.rev >= st.rev &&
                (vj1.rev != st.rev || AnchorUtil.resolveConflict(st, vj1) == PeerAction.TAKE)
            ) {
                when {
                    // A peer that is not armed replaces the state with an inactive one that keeps
                    // only its radius and revision.
                    !peerArmed -> watchState(radiusMeters = vj1.radiusM.toDouble(), rev = vj1.rev)
                    peerPos == null -> null
                    else -> {
                        val key = peerDrop ?: peerPos
                        val flg = flags ?: 0
                        // Drop times are matched in whole seconds: the local value is in ms and is
                        // truncated, so a droppedAt of 12_345_678 ms matches a peer droppedAt of
                        // 12_345.
                        if (sAct && sAnch != null && sDropAt / 1000 == peerDropAt) {
                            val rAM = vj1.radiusM.toDouble().coerceIn(10.0, 300.0)
                            var joinedState = st.copy(
                                radiusMeters = rAM,
                                depthMeters = vj1.depthM ?: st.depthMeters,
                                depthLowMeters = if (vj1.depthM != null) vj1.depthLowM else st.depthLowMeters,
                                chainMeters = vj1.chainM ?: sCur,
                                rev = vj1.rev
                            )
                            if (MarineUtils.recenterTarget(st, vj1) == null) {
                                val from = st.dropOrAnchor() ?: sAnch
                                val oldOff = localOffset(from, sAnch)
                                val newOff = localOffset(from, peerPos)
                                val dropNear = localOffset(from, peerDrop ?: peerPos).meters <= 1.0
                                // Same spot (within 1 m) and same flags: nothing to take over.
                                val unchanged = hypot(newOff.x - oldOff.x, newOff.y - oldOff.y) <= 1.0 &&
                                    (peerDrop == null || dropNear) &&
                                    (flags == null || flags == ((if (arcCheck) 1 else 0) or (if (sCheck) 2 else 0)))
                                // Flag bits: 1 marks the arc done and 2 marks the swing done. A
                                // locally set flag survives only when the new key point is within
                                // 1 m of the current drop or anchor.
                                if (!unchanged) {
                                    val keyNear = localOffset(st.dropOrAnchor() ?: sAnch, key).meters <= 1.0
                                    val arc = (flg and 1) != 0 || keyNear && arcCheck
                                    val swingFlag = (flg and 2) != 0 || keyNear && sCheck
                                    joinedState = joinedState.copy(
                                        anchor = peerPos, trail = emptyList(), dropPoint = key,
                                        swingDone = swingFlag, arcDone = arc
                                    )
                                }
                            }
                            joinedState
                        } else {
                            // Drop time in seconds: the share's drop moment when set, else its revision.
                            val monA = if (peerDropAt > 0L) peerDropAt else vj1.rev
                            // With a secondary anchor, the drop point becomes the anchor position
                            // and both swing and arc flags start cleared.
                            val secondB = vj1.secondary != null
                            val posB = if (secondB) key else peerPos
                            val rEff = vj1.radiusM.toDouble().coerceIn(10.0, 300.0)
                            // monA is in seconds and droppedAt is in ms, hence the * 1000.
                            watchState(
                                active = true,
                                anchor = posB,
                                radiusMeters = rEff,
                                droppedAt = monA * 1000,
                                updatedAt = l,
                                depthMeters = vj1.depthM,
                                depthLowMeters = vj1.depthLowM,
                                chainMeters = vj1.chainM,
                                rev = vj1.rev,
                                dropPoint = key,
                                swingDone = !secondB && (flg and 2) != 0,
                                arcDone = !secondB && (flg and 1) != 0
                            )
                        }
                    }
                }
            } else null

        // The return inside run leaves advanceState, so a state is produced here only when the
        // peer's pause flag differs.
        val res = withFollow ?: run {
            // No snapshot taken over: only a change of the peer's pause flag is applied.
            if (sAct && peerArmed && sDropAt / 1000 == peerDropAt) {
                val paused = peerPaused == true
                if (paused != st.peerPaused) {
                    return st.copy(peerPaused = paused)
                }
            }
            return null
        }

        val rSnap = res.anchor
        val rR = res.radiusMeters
        var jChain = res.chainMeters
        val follow = res.active
        val rDrop = res.droppedAt
        // An inactive result carries no clearance or swing model.
        if (!follow) return res
        var baseR = computeClearance(res.effectiveDepth(), jChain, rR, p)

        val fromOrigin = st.dropOrAnchor()
        // Same drop down to the millisecond: the existing rules object is updated in place rather
        // than rebuilt.
        if (sAct && fromOrigin != null && rDrop == sDropAt) {
            if (st.recircled) baseR = null
            val cur = st.rules ?: buildSnapshotAt(st, l)
            cur.radius = rR
            cur.baseRadius = baseR
            // More chain out than before: widen the reach to the horizontal chain span plus boat length.
            val recirc = cur.trackingMode && jChain != null &&
                (if (joined != null) jChain > joined else jChain != sCur)
            val arcCm = if (recirc) {
                val depth = res.effectiveDepth()
                // Reach is capped at the boat's chain length and reduced to its horizontal span.
                // With reach 50, depth 10 and bow 2, f = 12 and sqrt(2500 - 144) ≈ 48.5 m; plus a
                // 12 m boat this gives 60.5 m.
                var reach = min((jChain!! + predictedReachMeters).toDouble(), p.chainM.toDouble())
                if (depth != null) {
                    val f = depth.toDouble() + p.bowM
                    reach = if (reach <= f) 0.0 else sqrt(reach * reach - f * f)
                }
                val arc = reach + p.lengthM
                cur.maxRadius = arc
                arc
            } else st.reachMeters
            // Without a chain increase, the stored chain used for reach is carried forward
            // unchanged.
            if (!recirc) jChain = joined

            val paused = peerPaused == true
            val origin = st.trackOrigin() ?: fromOrigin
            if (peerPos != null && MarineUtils.recenterTarget(st, vj1) != null) {
                val posOff = localOffset(origin, peerPos)
                val dropOff = localOffset(origin, peerDrop ?: peerPos)
                cur.onRecenter(l / 1000.0, posOff.x, posOff.y, dropOff.x, dropOff.y, flags ?: 0, vj1.secondary)
            }
            if (sAct && follow && sDropAt == rDrop &&
                (rSnap != sAnch || res.dropOrAnchor() != st.dropOrAnchor() ||
                    res.swingDone != sCheck || res.arcDone != arcCheck)
            ) {
                val anchorOff = localOffset(origin, rSnap!!)
                val dropOff = localOffset(origin, res.dropOrAnchor()!!)
                // When the model rejects the recenter, the local anchor and drop point stay and
                // only the peer's numeric fields are taken.
                if (!cur.onRecenter(l / 1000.0, anchorOff.x, anchorOff.y, dropOff.x, dropOff.y, flags ?: 0, vj1.secondary)) {
                    val fixSeconds = cur.lastFixSeconds
                    return st.copy(
                        radiusMeters = res.radiusMeters,
                        lastFixAt = if (fixSeconds != null) (fixSeconds * 1000).roundToLong() else 0L,
                        depthMeters = res.depthMeters, depthLowMeters = res.depthLowMeters,
                        chainMeters = res.chainMeters, rev = res.rev,
                        gapMeters = baseR, rules = cur, reachMeters = arcCm,
                        peerPaused = paused, reachChainMeters = jChain
                    )
                }
                val arcing = cur.arcing
                val swinging = cur.swinging
                val note = cur.swingNote
                val overshoot = cur.currentRadius() - cur.radius
                val fixSeconds = cur.lastFixSeconds
                return res.copy(
                    lastFixAt = if (fixSeconds != null) (fixSeconds * 1000).roundToLong() else 0L,
                    gapMeters = baseR, overshootMeters = overshoot,
                    swingDone = swinging, arcDone = arcing, swingNote = note,
                    rules = cur, origin = origin, reachMeters = arcCm,
                    peerPaused = paused, reachChainMeters = jChain
                )
            }
            val fixSeconds = cur.lastFixSeconds
            return res.copy(
                lastFixAt = if (fixSeconds != null) (fixSeconds * 1000).roundToLong() else 0L,
                gapMeters = baseR, rules = cur, reachMeters = arcCm,
                peerPaused = paused, reachChainMeters = jChain
            )
        }

        // New drop: rebuild the swing model from the drop moment, at most 600 s back for alerts.
        val msPerSecond = 1000L
        // The drop time is converted from ms to s. A drop time later than nowSec counts as 0 s
        // elapsed.
        val elapsedSec = max(0L, nowSec - rDrop / msPerSecond)
        val alerting = vj1.alerting == true && elapsedSec < 600
        val shared = res.copy(
            gapMeters = baseR,
            reachMeters = computeDistance(jChain, res.effectiveDepth(), p),
            glitchMeters = dMissGlitch,
            swingLabel = swing,
            peerPaused = peerPaused == true
        )
        // The model starts at the drop moment. For example, 120 s elapsed starts it at l -
        // 120_000.
        val snapshot = buildSnapshot(shared, l - elapsedSec * msPerSecond, alerting)
        snapshot.swingSpeed = b
        return rebuildState(shared.copy(rules = snapshot), snapshot, l, nowSec)
    }

    // Names the peer merge above was written with, on this version's classes: the drop time is
    // droppedWall, the expected swing radius swingMeters, the accuracy margin marginMeters, the
    // swing model's note its centre source, and a share's centre source marks a secondary anchor.
    private val WatchState.droppedAt: Long get() = droppedWall
    private fun WatchState.trackOrigin(): LatLon? = planeOrigin
    private val AnchorShare.secondary: String? get() = centerSrc
    private val AnchorShare.alerting: Boolean? get() = setting
    private val AnchorDrag.lastFixSeconds: Double? get() = lastSample?.time
    private val AnchorDrag.swingNote: String? get() = centerSource
    private fun AnchorDrag.currentRadius(): Double = computeRadius()
    private var AnchorDrag.swingSpeed: Double
        get() = dwellTime
        set(value) { dwellTime = value }

    /** A new watch state: the given values, the defaults for the rest (no watch set, 35 m radius). */
    private fun watchState(
        active: Boolean = false, anchor: LatLon? = null, radiusMeters: Double = 35.0, droppedAt: Long = 0L,
        updatedAt: Long = 0L, depthMeters: Double? = null, depthLowMeters: Double? = null, chainMeters: Int? = null,
        rev: Long = 0L, dropPoint: LatLon? = null, swingDone: Boolean = false, arcDone: Boolean = false,
    ): WatchState = WatchState(
        anchor, radiusMeters, droppedAt, 0.0, ArrayList<Any?>(), updatedAt, depthMeters, depthLowMeters, chainMeters,
        rev, HashMap<Any?, Any?>(), dropPoint, null, swingDone, arcDone, null, null, null, 0.0, null, null, false,
        // Bit 1 of the first mask leaves the watch off; bit 0x200 of the second clears the setting phase.
        if (active) 0 else 1, 0x200,
    )

    /** This state with the named values replaced; the rest are kept. */
    private fun WatchState.copy(
        anchor: LatLon? = this.anchor, radiusMeters: Double = this.radiusMeters, trail: List<Any?> = this.track,
        depthMeters: Double? = this.depthMeters, depthLowMeters: Double? = this.depthLowMeters,
        chainMeters: Int? = this.chainMeters, rev: Long = this.rev, dropPoint: LatLon? = this.dropPoint,
        gapMeters: Double? = this.swingMeters, overshootMeters: Double = this.marginMeters,
        jumping: Boolean = this.jumping, glitchMeters: Double = this.jumpMeters, jumpedOut: Boolean = this.jumpedOut,
        swingDone: Boolean = this.swingDone, arcDone: Boolean = this.arcDone, swingNote: String? = this.centerSrc,
        lastFixAt: Long = this.lastFixAt, rules: AnchorDrag? = this.rules, origin: LatLon? = this.planeOrigin,
        reachMeters: Double? = this.reachMeters, swingLabel: String? = this.boatSrc, setting: Boolean = this.setting,
        question: Ask? = this.question, lastQuestion: Ask? = this.lastQuestion, paused: Boolean = this.paused,
        peerPaused: Boolean = this.peerPaused, reachChainMeters: Int? = this.reachChainMeters,
        rulesSrc: String? = this.rulesSrc, recircled: Boolean = this.recircled,
    ): WatchState = WatchState(
        active, anchor, radiusMeters, droppedWall, distanceMeters, maxDistanceMeters, bearingFromAnchor,
        accuracyMeters, trail, alarm, silencedUntil, silencedKind, outsideSince, lastFixAt, lastGoodFixAt,
        watchStartedAt, issues, env, trackAt, recent, depthMeters, depthLowMeters, chainMeters, rev, warnedAt,
        dropPoint, gapMeters, overshootMeters, jumping, glitchMeters, jumpFixAt, jumpedOut, swingDone, arcDone,
        swingNote, lastFixAccMeters, rules, origin, reachMeters, bowMeters, swingLabel, setting, question,
        lastQuestion, paused, peerPaused, rulesSrc, settledAt, reachChainMeters, recircled, rowFix, lastFixSrc,
    )

    /**
     * The watch state brought in line with its swing model [rules]: anchor and drop point from the
     * model's plane, radius, expected swing and reach, the swing/arc flags, jump and pause flags,
     * the questions and the model's source. [nowMs] and [nowSec] are the callers' elapsed and wall
     * clocks; the state keeps the model's own times, as a restored watch does.
     */
    @JvmStatic
    fun rebuildState(st: WatchState, rules: AnchorDrag, nowMs: Long, nowSec: Long): WatchState {
        val origin = st.effectivePlaneOrigin()
        // A point moves only when the model's offset differs from it, so repeated rebuilds do not
        // drift through the two conversions.
        fun place(p: LatLon?, x: Double, y: Double): LatLon? {
            if (origin == null) return p
            if (p != null) {
                val o = localOffset(origin, p)
                if (hypot(o.x - x, o.y - y) < 0.01) return p
            }
            return offsetPoint(x, y, origin)
        }
        // A drop point that coincides with the anchor stays unset.
        val sameSpot = hypot(rules.refX - rules.anchorX, rules.refY - rules.anchorY) < 0.01
        return st.copy(
            anchor = place(st.anchor, rules.anchorX, rules.anchorY),
            dropPoint = if (st.dropPoint == null && sameSpot) null else place(st.dropOrAnchor(), rules.refX, rules.refY),
            radiusMeters = rules.radius, gapMeters = rules.baseRadius, reachMeters = rules.maxRadius,
            overshootMeters = rules.computeRadius() - rules.radius,
            swingDone = rules.swinging, arcDone = rules.arcing, swingNote = rules.centerSource,
            jumping = rules.jumping, jumpedOut = rules.jumpedOut, glitchMeters = rules.jumpDistance,
            paused = rules.paused, setting = rules.trackingMode,
            question = rules.pendingAsk, lastQuestion = rules.previousAsk, rulesSrc = rules.home,
            // The origin is pinned, so the model's offsets keep their meaning when the drop moves.
            rules = rules, origin = origin,
        )
    }

    /**
     * The expected swing radius: the chain's horizontal span over the depth plus the bow height,
     * plus the boat's length, no larger than the alarm [radius]; null without a chain length.
     */
    @JvmStatic
    fun computeClearance(depth: Double?, chain: Int?, radius: Double, boat: Boat3): Double? {
        val c = chain ?: return null
        var span = if (boat.chainM > 0) min(c, boat.chainM).toDouble() else c.toDouble()
        if (depth != null) {
            val drop = depth + boat.bowM
            span = if (span <= drop) 0.0 else sqrt(span * span - drop * drop)
        }
        return min(span + boat.lengthM, radius)
    }

    /**
     * Sea state at the anchorage for one hour: the wind sea raised over the fetch towards [windDir]
     * and the outside waves let in through the open part of their sector.
     */
    @JvmStatic
    fun seaState(scan: SectorScan, windKn: Double, windDir: Double, gustKn: Double?, waveM: Double?, waveDir: Double?): SeaState {
        // The scan holds the distance to land per bearing, i.e. the fetch.
        val fetch = max(0.0, scan.averageDepthAt(windDir))
        // Fetch-limited wind sea: 0.0016 * U * sqrt(F / g), U in m/s and F in metres.
        val windSea = sqrt(fetch / 9.81) * (windKn / 1.943844492 * 0.0016)
        // Outside waves without a direction are taken to come with the wind; at least 12 % of them
        // gets in.
        val swell = if (waveM == null || !(waveM > 0.0)) 0.0
            else max(0.12, min(1.0, SectorScan.openFraction(scan, waveDir ?: windDir) * 1.15)) * waveM
        val sea = hypot(windSea, swell)
        val gust = gustKn ?: windKn * 1.3
        val sector = scan.sectorState((((windDir % 360.0 + 360.0) % 360.0) / 22.5).roundToInt() % 16)
        // Onshore: the wind blows into a closed sector, towards land less than 1 km away.
        val onshore = Math.round(windKn) > 6 && scan.averageDepthAt(windDir + 180.0) < 1000.0
        val seaLevel = if (sea >= 1.0) 3 else if (sea >= 0.5) 2 else if (sea >= 0.25) 1 else 0
        // The same gust steps as the estimate without a chart scan.
        val gustLevel = if (gust >= 40) 3 else if (gust >= 30) 2 else if (gust >= 24) 1 else 0
        return SeaState(WaveCondition.values()[max(seaLevel, gustLevel)], sea, windSea, swell, gust,
            sector == WaterBodyKind.CLOSED, sector == WaterBodyKind.SEA, onshore)
    }

    /** The comfort verdict for one hour at the anchorage: level, sea height and the lines that explain it. */
    @JvmStatic
    fun buildShelterAdvice(scan: SectorScan, windKn: Double, windDir: Double, gustKn: Double?, waveM: Double?, waveDir: Double?): Verdict {
        val s = seaState(scan, windKn, windDir, gustKn, waveM, waveDir)
        val from = compassPoint(windDir)
        val lines = ArrayList<String>()
        lines.add(when {
            Math.round(windKn) <= 6 && s.swell < 0.25 -> log("core.shelter.tikho_veter_uz", windKn.roundToInt())
            s.sheltered && s.windSea < 0.2 -> log("core.shelter.ot_vetra_uz_zakryta", from, windKn.roundToInt())
            else -> log("core.shelter.otkryta_vetru_uz_m", from, windKn.roundToInt(), log("core.shelter.svoya_volna"),
                formatDecimal(1, max(s.windSea, 0.1)))
        })
        if (s.swell >= 0.25) lines.add(log("core.shelter.m_s", log("core.shelter.zakhodit_zyb"), formatDecimal(1, s.swell),
            compassPoint(waveDir ?: windDir)))
        if (s.gust >= 24.0) lines.add(log("core.route.poryvy_do_uz", s.gust.roundToInt()))
        if (s.onshore) lines.add(log("core.shelter.veter_k_beregu_sledit_za"))
        return Verdict(s.level, s.score, s.sheltered, s.onshore, lines.joinToString("; "))
    }

    @JvmStatic
    fun offsetPoint(d: Double, d1: Double, origin: LatLon): LatLon {
        val f = origin.lat
        val f1 = origin.lon
        // d is metres east and d1 metres north. At 60° latitude, 1000 m east is 1000 / 55_660 ≈
        // 0.018°.
        val f2 = d / (111320.0 * cos(Math.toRadians(f)))
        val f3 = d1 / 111320.0
        val lon = normalizeLongitude(f1 + f2)
        return LatLon(f + f3, lon)
    }

    /** Approximate Greenwich sidereal time in degrees for epoch millis [l]. */
    @JvmStatic
    fun greenwichSiderealTime(l: Long): Double {
        // Days since J2000.0: 2440587.5 is the Julian date at the Unix epoch and 2451545.0 the one
        // at J2000.0. t is in Julian centuries.
        val d = l / 86_400_000.0 + 2440587.5 - 2451545.0
        val t = d / 36525.0
        return normalizeDegrees(
            280.46061837 + 360.98564736629 * d + 0.000387933 * t * t
        )
    }

    /** Rescaled value as a channel clamped to 0..255. */
    fun toByteComponent(f: Double, minMeters: Double, maxMeters: Double): Int {
        // Out-of-range values saturate at 0 or 255 after rounding.
        return helpers.Outlines.lerp(maxMeters, minMeters, f, minMeters).roundToInt().coerceIn(0, 255)
    }

    /**
     * Mean position of the samples, each pushed [d] along its heading; the sums are
     * compensated to limit rounding error.
     */
    fun averageSamples(list: List<HdgSample>, d: Double): PlanePoint? {
        if (list.isEmpty()) return null
        val size = list.size
        fun axis(second: Boolean): Double {
            fun term(h: HdgSample): Double {
                // Degrees to radians (π/180).
                val r = h.hdg * 0.017453292519943295
                // Heading 0 points along +y. For example, heading 90 with d = 10 adds 10 to x.
                return if (second) cos(r) * d + h.y else sin(r) * d + h.x
            }
            var corr = 0.0
            var sum = 0.0 + term(list[0])
            var i = 1
            while (i < size) {
                val v = term(list[i])
                val t = sum + v
                // Neumaier compensation: the lost low-order part of each addition is accumulated
                // separately.
                corr += if (Math.abs(sum) >= Math.abs(v)) (sum - t) + v else (v - t) + sum
                sum = t
                i++
            }
            // The correction is skipped when it overflowed to a non-finite value.
            if (corr != 0.0 && Math.abs(corr).isFinite()) sum += corr
            return sum / size
        }
        return PlanePoint(axis(false), axis(true))
    }

    /**
     * Ray-casts the chart from [p] (or the nearest water point) in 72 sectors of 5 degrees:
     * distance to the first land cell, capped at 20 km and shortened where a ray crosses one
     * of the [segments].
     */
    @JvmStatic
    fun findCoastline(
        chart: ChartGrid,
        p: LatLon,
        segments: List<ShelterBarrier> = emptyList()
    ): SectorScan? {
        val zero = 0.0
        val maxDist = 20_000.0
        val seaStep = 100.0
        val landStep = 40.0
        val nearLand = 2_000.0

        // a start point without water (code <= 0) is replaced by the first water point found
        // on 24 bearings in 40 m steps out to 600 m; none found means no scan
        var seaOrigin: LatLon? = p

        // A null code (off chart) is treated like land here.
        if ((chart.codeAt(p) ?: 0) <= 0) {
            seaOrigin = null
            var d = 40.0
            // Rings are searched nearest first, with bearings 0, 15 … 345 in each ring; the first
            // water point wins.
            outer@ while (d <= 600.0) {
                var b = 0
                while (b < 24) {
                    val sb = AnchorUtil.destinationPoint(b * 15.0, d, p)
                    val vv = chart.codeAt(sb) ?: 0

                    if (vv > 0) { seaOrigin = sb; break@outer }

                    b++
                }

                d += 40.0
            }
        }

        val origin = seaOrigin ?: return null
        val lonO = origin.lon; val latO = origin.lat
        val cosLat = cos(Math.toRadians(latO))

        // Every sector starts at the 20 km cap.
        val res = DoubleArray(72) { 20_000.0 }

        var bo = 0
        while (bo < 72) {
            val azim = Math.toRadians(bo * 5.0)
            val dy = cos(azim); val dx = sin(azim)
            var d = 0.0
            while (d < maxDist) {
                // Steps are 40 m within 2 km and 100 m beyond, so the last sample lands exactly at
                // 20 km. A hit is the first land sample, so the true edge can be up to one step
                // closer.
                d += if (d < nearLand) landStep else seaStep
                // 110_574 m per degree of latitude; longitude degrees shrink by cos(latitude).
                val code = chart.codeAt(LatLon(dy * d / 110_574.0 + latO, dx * d / (cosLat * 111_320.0) + lonO))
                // A ray that leaves the chart keeps the 20 km default.
                if (code == null) break            // off the chart — stop this ray
                if (code == 0) { res[bo] = d; break } // first land cell
            }
            bo++
        }

        // barrier segments also cut the clearance on each bearing they cross
        if (segments.isNotEmpty()) {
            val ka = cos(Math.toRadians(latO))
            var b = 0
            while (b < 72) {
                val azim = Math.toRadians(b * 5.0)
                val dx = sin(azim); val dy = cos(azim)
                var j = 0
                while (j < segments.size) {
                    val s1 = segments[j].a; val s2 = segments[j].b

                    // Segment ends are converted to local metres east (x) and north (y) of the
                    // origin.
                    val x1 = (s1.lon - lonO) * 111_320 * ka; val y1 = (s1.lat - latO) * 110_574
                    val x2 = (s2.lon - lonO) * 111_320 * ka; val y2 = (s2.lat - latO) * 110_574
                    val sx = x2 - x1; val sy = y2 - y1
                    val den = dx * sy - dy * sx

                    if (abs(den) < 1e-9) { j++; continue }        // ray parallel to the segment

                    // The ray direction is a unit vector, so t is metres along the ray, and q is
                    // the fraction along the segment.
                    val t = (x1 * sy - y1 * sx) / den; val q = (x1 * dy - y1 * dx) / den
                    // Only crossings ahead of the origin, within the segment and nearer than the
                    // current clearance shorten a sector.
                    if (t > zero && t < res[b] && q in zero..1.0) res[b] = t

                    j++
                }

                b++
            }
        }

        return SectorScan(GeoPoint(origin.lat, origin.lon), res, maxDist)
    }


    const val SHELTER_LBL_WIND = "core.shelter.lbl_wind"

    fun formatTime(seconds: Double, zone: TimeZone): String {
        val t = Instant.ofEpochMilli(kotlin.math.floor(seconds * 1000).toLong()).atZone(zone.toZoneId())
        return "%02d:%02d".format(t.hour, t.minute)
    }

    @JvmStatic
    fun buildSnapshot(st: WatchState, now: Long, dragging: Boolean): AnchorDrag {
        val snap = AnchorDrag(st.radiusMeters, st.swingMeters, now / 1000.0,
            dragging, st.reachMeters, st.bowMeters, st.boatSrc)
        val origin = st.effectivePlaneOrigin()
        st.anchor?.let { a -> if (origin != null) localOffset(origin, a).let { snap.anchorX = it.x; snap.anchorY = it.y } }
        st.dropOrAnchor()?.let { r -> if (origin != null) localOffset(origin, r).let { snap.refX = it.x; snap.refY = it.y } }
        snap.swinging = st.swingDone
        snap.arcing = st.arcDone
        snap.centerSource = st.centerSrc
        return snap
    }

    // Equatorial (RA/Dec) → horizontal (alt/az). Azimuth is measured clockwise from north.
    @JvmStatic
    fun celestialPosition(obs: LatLon, atTime_s: Long, raDeg: Double, decDeg: Double): HorizontalCoords {
        // Hour angle in degrees (sidereal time plus east longitude minus right ascension),
        // converted to radians.
        val ha = (greenwichSiderealTime(atTime_s) + obs.lon - raDeg) * 0.017453292519943295
        val lat = obs.lat * 0.017453292519943295
        val dec = 0.017453292519943295 * decDeg

        val sinAlt = sin(dec) * sin(lat) + cos(dec) * cos(lat) * cos(ha)
        // Clamped because rounding can push sinAlt just past ±1, where asin returns NaN.
        val alt = asin(sinAlt.coerceIn(-1.0, 1.0)) * 57.29577951308232

        val y = sin(ha)
        val x = cos(ha) * sin(lat) - tan(dec) * cos(lat)
        // With this x, atan2 measures from south, so adding 180° turns it into a bearing from
        // north.
        val az = normalizeDegrees(atan2(y, x) * 57.29577951308232 + 180.0)
        return HorizontalCoords(alt, az)
    }

    // Snapshot taken at the watch start time when one is set, otherwise at [now].
    fun buildSnapshotAt(st: WatchState, now: Long): AnchorDrag {
        val t = if (st.watchStartedAt > 0) st.watchStartedAt else now
        return buildSnapshot(st, t, false)
    }

    /** How long a shared anchor stays good for a drop at its position: ten minutes, in ms. */
    private const val SHARED_ANCHOR_MAX_AGE_MS = 600_000L

    /**
     * Whether [shared] can still be taken over by a drop at [now] (elapsed realtime, ms): it has a
     * position and arrived no more than ten minutes before.
     */
    @JvmStatic
    fun isCurrent(shared: SharedAnchor, now: Long): Boolean =
        shared.position != null && now - shared.receivedAt in 0..SHARED_ANCHOR_MAX_AGE_MS

    /** The positions in a raw track list; entries of any other type are skipped. */
    @JvmStatic
    fun toPoints(track: List<*>): List<LatLon> = track.filterIsInstance<LatLon>()

    /**
     * A fresh drop [st] at [anchor] taking over a shared anchor: its [radius] and [depth] (the
     * state's own depth when the share has none), and its track [points] after [history], each
     * position once. The peer has watched this anchor already, so the swing model is rebuilt for
     * the new radius as if it had started [watchMs] before [now]; it keeps the state's dwell time.
     */
    @JvmStatic
    fun applyShared(
        st: WatchState, anchor: LatLon, radius: Double, depth: Double?, now: Long, watchMs: Long,
        history: List<*>, points: List<LatLon>,
    ): WatchState {
        val trail = ArrayList<Any?>(history)
        for (p in points) if (p !in trail) trail.add(p)
        val shared = st.copy(anchor = anchor, radiusMeters = radius, depthMeters = depth ?: st.depthMeters, trail = trail)
        val rules = buildSnapshot(shared, now - watchMs, true)
        st.rules?.let { rules.dwellTime = it.dwellTime }
        return shared.copy(rules = rules)
    }

    fun chordLength(boatDist: Double, swingRadius: Double, chainLen: Double): Double {
        val reach = swingRadius + chainLen
        // Inside the reach the result is 0; otherwise the other leg of a right triangle, e.g.
        // distance 50 and reach 30 give 40.
        if (boatDist <= reach) return 0.0
        return kotlin.math.sqrt(boatDist * boatDist - reach * reach)
    }

    @JvmStatic
    fun compassPoint(deg: Double?): String {
        if (deg == null) return "—"
        // Normalises to 0–360, shifts by half a 22.5° sector so each point is centred on its
        // bearing, and wraps with % 16; e.g. 350° gives 361.25 / 22.5 = 16, which wraps to 0.
        val idx = ((((deg % 360) + 360) % 360 + 11.25) / 22.5).toInt() % 16
        return log(FORMAT_KEYS[idx])
    }

    // Indices of the pair in [xs] that brackets [target] and the linear fraction between them;
    // outside the range it clamps to the nearest endpoint.
    fun bracketInterpolate(xs: List<Number>, target: Double): Triple<Int, Int, Double> {
        // Expects a non-empty, ascending list. Past this point xs[0] < target < last, so the loop
        // always stops with a positive gap.
        if (target <= xs[0].toDouble()) return Triple(0, 0, 0.0)
        if (target >= xs.last().toDouble()) return Triple(xs.size - 1, xs.size - 1, 0.0)
        var i = 0
        while (true) {
            // Stops at the first upper value not below target; e.g. xs = 0, 10, 20 and target 15
            // give (1, 2, 0.5).
            if (!(xs[i + 1].toDouble() < target)) {
                val f = (target - xs[i].toDouble()) / (xs[i + 1].toDouble() - xs[i].toDouble())
                return Triple(i, i + 1, f)
            }
            i++
        }
    }

    fun assessRisk(
        scan: SectorScan?, windSpd: Double, windDir: Double,
        gustSpd: Double?, wavH: Double?, wavDirRad: Double?, deepFetch: Boolean
    ): RiskResult {
        // A missing gust is estimated as 1.3 × wind, e.g. 20 kn gives 26 kn, which is level 1
        // below.
        val gustForLevel = gustSpd ?: (windSpd * 1.3)
        val state = if (scan != null) {
            val s = seaState(scan, windSpd, windDir, gustSpd, wavH, wavDirRad)
            SeaRisk(s.level.ordinal, s.score, s.exposed)
        } else {
            val lvl = if (gustForLevel >= 40) 3 else if (gustForLevel >= 30) 2 else if (gustForLevel >= 24) 1 else 0
            SeaRisk(lvl, 0.0, false)
        }
        val gust = gustSpd ?: (windSpd * 1.3)
        // Deep water over the fetch lowers the gust threshold for swell from 30 to 27.
        val gLim = if (deepFetch) 27.0 else 30.0
        val swell = state.level == 3 || (state.exposed && windSpd >= 20.0) || gust >= gLim
        val caution = state.level >= 2 || gust >= 25.0
        return RiskResult(state.level, state.score, swell, caution, state.exposed)
    }

    fun isInWindow(item: PlanItem, win: DoubleArray?): Boolean {
        val t = item.timeStart
        if (win != null) {
            // With a window given, timeStart and timeEnd must both be non-null. The item counts if
            // its span overlaps the window.
            if (t!! < win[1] && item.timeEnd!! > win[0]) return true
            // Otherwise the item counts only if it starts within 2 h of the window start.
            return abs(t - win[0]) <= 2 * 3600.0
        }
        return false
    }

    fun maxVectorMagnitude(a: FloatArray, b: FloatArray): Double {
        var m = 0.0
        for (i in 0 until minOf(a.size, b.size)) {
            val v = sqrt((a[i] * a[i] + b[i] * b[i]).toDouble())
            // Skips NaN and infinite magnitudes. With no elements the result is 0.
            if (!v.isNaN() && v <= Double.MAX_VALUE && v > m) m = v
        }
        return m
    }

    fun buildForecast(data: NodeData, lat: Double, lon: Double, eventSec: Double): InfoSummary? {
        // Curve spans 3 h before to 48 h after the event.
        val bodyStart = eventSec - 3 * 3600
        val bodyEnd = eventSec + 48 * 3600

        // prefer a port station
        val portMatch = selectBestCandidate(data.ports, lat, lon, eventSec)
        if (portMatch != null) {
            val (port, dist) = portMatch
            // compute interpolated heights every 10 min
            val step = 600.0
            val raw = ArrayList<Point3>()
            var t = bodyStart
            while (t <= bodyEnd) {
                interpolateValue(port.extrema, t)?.let { h -> raw.add(Point3(t, h)) }
                t += step
            }
            val vertExtrema = port.extrema.filter { it.time >= eventSec && it.time <= bodyEnd }
            // The height range covers only the 25 h after the event.
            val stripHeights = raw.filter { it.time >= eventSec && it.time <= eventSec + 25 * 3600 }
            val heightRange = if (stripHeights.isEmpty()) null
                else stripHeights.maxOf { it.height } - stripHeights.minOf { it.height }
            val src = PortKind(port.name, port.src, port.datum, dist, port.attr)
            // Height at the event falls back to the first sample, then to 0.
            return InfoSummary(src, vertExtrema.take(4),
                raw, interpolateValue(port.extrema, eventSec)
                    ?: raw.firstOrNull()?.height ?: 0.0,
                heightRange, null)
        }

        // fall back to local model
        val la = data.local ?: return null
        val ts = Ephemeris.sampleSeries(la.waves, bodyStart, bodyEnd) as ArrayList<Point3>
        // Peaks and troughs of the model curve sampled from an hour before the event;
        // the threshold follows the swing of this curve (0.03–0.15).
        val extWindowStart = Math.floor((eventSec - 3600) / 600) * 600
        val extSamples = Ephemeris.sampleSeries(la.waves, extWindowStart, bodyEnd) as ArrayList<Point3>
        val tsSamples = extSamples.map { Sample(it.time, it.height) }
        val swing = if (extSamples.isEmpty()) null
            else extSamples.maxOf { it.height } - extSamples.minOf { it.height }
        // A quarter of the swing, e.g. a swing of 0.4 gives 0.1; a swing of 1.0 gives 0.25, capped
        // to 0.15.
        val minHeightM = if (swing == null) 0.15 else minOf(0.15, maxOf(0.03, swing * 0.25))
        val vertEx = MarineUtils.findPeaks(tsSamples, minHeightM)
            .map { ex -> Extremum(ex.high, ex.time, ex.height) }
        val vex = vertEx.filter { it.time >= eventSec }
        val raw = ts.filter { it.time >= eventSec && it.time <= eventSec + 25 * 3600 }
        val heightRange = if (raw.isEmpty()) null else raw.maxOf { it.height } - raw.minOf { it.height }
        val src = PolarModel(la.distKm, la.method)
        return InfoSummary(src,
            vex.take(4), ts,
            Ephemeris.sumTerms(la.waves, eventSec), heightRange, la.latM)
    }

    @JvmStatic
    fun buildAlertList(st: WatchState): List<Any?>? {
        val r = st.rules ?: return null
        if (!st.active) return null
        val now = r.lastHitTime
        val key = SaveKey(
            r.trackingMode, r.paused,
            r.backChecked, r.pendingAsk,
            r.previousAsk, r.disabled,
            now - r.lastLeavingTime <= 600)
        return listOf(key, r.jumping, r.jumpedOut)
    }

    @JvmStatic
    fun nowSeconds(): Long = System.currentTimeMillis() / 1000

    fun hasDeepFetch(scan: SectorScan?, windDir: Double): Boolean {
        if (scan == null) return false
        return scan.averageDepthAt(windDir) >= 1000.0
    }

    fun buildShelterInfo(scan: SectorScan, wx: WxHourSnapshot): Scene {
        val verdict = buildShelterAdvice(scan, wx.windSpeed, wx.windDir,
            wx.gust, wx.waveHeight, wx.waveDir)
        val spd = wx.windSpeed
        val wsInt = spd.roundToInt()
        val dirStr = compassPoint(wx.windDir)
        // Rounds before comparing, so 6.4 kn is calm and 6.5 kn is not.
        val calm = Math.round(spd) <= 6.0
        val windLabel = if (calm) log("core.shelter.tikho_veter_uz", wsInt)
            else log(SHELTER_LBL_WIND, dirStr, wsInt)
        val windAlert = if (calm) null else Arrow(wx.windDir, windLabel)
        val waveH = wx.waveHeight
        val waveDir = wx.waveDir
        val waveAlert = if (waveH != null && waveDir != null && waveH >= 0.2) {
            // Open fraction scaled by 1.15 and clamped to 0.12–1; e.g. 0.5 open and a 1.0 m wave
            // give 0.575 m here.
            val svHere = Math.max(0.12, Math.min(1.0, SectorScan.openFraction(scan, waveDir) * 1.15)) * waveH
            Arrow(waveDir, log("core.shelter.lbl_wave", compassPoint(waveDir),
                formatDecimal(1, waveH), formatDecimal(1, svHere)))
        } else null
        // Speed is in knots; dividing by 1.943844492 gives m/s. Negative depth counts as 0. E.g.
        // depth 100 and 20 kn give about 0.05 m.
        val hFetch = Math.sqrt(Math.max(0.0, scan.averageDepthAt(wx.windDir)) / 9.81) *
            (spd / 1.943844492 * 0.0016)
        val bullets = buildList {
            add(when {
                calm -> windLabel
                // sector closed to the wind and hardly any wind-driven sea
                scan.sectorState(((wx.windDir % 360.0 + 360.0) % 360.0 / 22.5).roundToInt() % 16) ==
                    WaterBodyKind.CLOSED && hFetch < 0.2 ->
                    log("core.shelter.ot_vetra_uz_zakryta", dirStr, wsInt)
                // open to the wind: mention the wind-driven sea
                else -> log("core.shelter.otkryta_vetru_uz_m", dirStr, wsInt,
                    log("core.shelter.svoya_volna"), formatDecimal(1, maxOf(hFetch, 0.1)))
            })
            waveAlert?.let { add(it.label) }
            val g = wx.gust ?: (spd * 1.3)
            if (g >= 24.0) add(log("core.route.poryvy_do_uz", g.roundToInt()))
            if (verdict.onshore) add(log("core.shelter.veter_k_beregu_sledit_za"))
        }
        return Scene(
            verdict, windAlert, windLabel,
            waveAlert, bullets.joinToString("; "))
    }

    /** [readonlyStatus] as Java calls it with defaults: bit 1 of [defaults] leaves out the status, bit 2 the close code. */
    @JvmStatic
    fun readonlyStatus(httpStatus: Int?, closeCode: Int?, defaults: Int): String =
        readonlyStatus(if (defaults and 1 != 0) null else httpStatus, if (defaults and 2 != 0) null else closeCode)

    @JvmStatic
    fun readonlyStatus(httpStatus: Int? = null, closeCode: Int? = null): String {
        // 401/403 from HTTP, or 1008 / 4000–4999 as the socket close code
        if (httpStatus == 401 || httpStatus == 403 || closeCode == 1008) return "need_readonly"
        if (closeCode != null && closeCode in 4000 until 5000) return "need_readonly"
        return "ok"
    }

    fun findItemByType(items: List<PlanItem>, type: Int): PlanItem? =
        items.firstOrNull { it.kind == type }

    // Schedules the watchdog broadcast 15 minutes ahead; failures are only logged.
    fun scheduleWatchdog(context: Context) {
        val now = System.currentTimeMillis()
        val ok = runCatching {
            // A missing service or PendingIntent ends the block quietly, with nothing logged.
            val am = context.getSystemService(AlarmManager::class.java) ?: return@runCatching
            // The fixed request code and FLAG_UPDATE_CURRENT reuse one PendingIntent, so each call
            // replaces the pending alarm rather than adding one.
            val pi = PendingIntent.getBroadcast(
                context, 31,
                Intent(context, WatchdogReceiver::class.java).setAction("com.example.app.WATCHDOG"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ) ?: return@runCatching
            am.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                now + 15 * 60_000L,
                pi,
            )
        }
        ok.onFailure { DiagnosticLog.logError("watchdog", "schedule", it) }
    }

    /** Cancels the alarm [scheduleWatchdog] set (the same PendingIntent); failures are only logged. */
    fun cancelWatchdog(context: Context) {
        runCatching {
            val am = context.getSystemService(AlarmManager::class.java) ?: return@runCatching
            val pi = PendingIntent.getBroadcast(
                context, 31,
                Intent(context, WatchdogReceiver::class.java).setAction("com.example.app.WATCHDOG"),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ) ?: return@runCatching
            am.cancel(pi)
        }.onFailure { DiagnosticLog.logError("watchdog", "cancel", it) }
    }

    @JvmStatic
    fun formatAge(ms: Long): String {
        // Negative ages show as 0 s. E.g. 90 000 ms is 1 min and 7 200 000 ms is 2 h.
        val s = (ms / 1000).coerceAtLeast(0)
        // Non-breaking spaces keep the number and its unit together.
        val raw = if (s < 60) log("core.health.age_s", s)
        else if (s < 3600) log("core.health.age_min", s / 60)
        else log("core.health.age_h", s / 3600)
        return raw.replace(' ', '\u00A0')
    }

    fun statusLevel(item: PlanItem): Int = when {
        // Branches are checked in order, so kind 1 is always 0 whatever its other fields.
        item.kind == 1 -> 0
        item.kind == 6 && item.lowLimit == 1 -> 0
        item.kind == 2 || item.kind == 3 || item.kind == 4 ||
            (item.kind == 5 && item.aLimit == 1.0) || (item.kind == 7 && item.timeStart != null) ->
            1
        else -> 2
    }

    // Horizontal reach of the chain, projected over the depth plus bow height when the depth is known.
    @JvmStatic
    fun computeDistance(chain: Int?, depth: Double?, p: Boat3): Double? =
        chain?.let { c ->
            var len = minOf(c * 1.5, p.chainM.toDouble())
            // Usable chain is 1.5 × c, capped at chainM. E.g. 20 gives 30; with depth 10 and bow 2
            // the horizontal part is sqrt(900 − 144) ≈ 27.5, before lengthM is added.
            depth?.let { dv ->
                val drop = dv + p.bowM
                // Chain no longer than the drop gives no horizontal reach.
                len = if (len <= drop) 0.0 else sqrt(len * len - drop * drop)
            }
            len + p.lengthM
        }

    fun resolveStatus(issues: List<Issue>, dragging: Boolean): TrackingState = when {
        // Priority order is dragging, then lost position, then critical battery.
        dragging -> TrackingState.DRAGGING
        issues.any { it.kind == AlarmCode.NO_POSITION } -> TrackingState.GPS_LOST
        issues.any { it.kind == AlarmCode.BATTERY_CRITICAL } -> TrackingState.BATTERY
        else -> TrackingState.NONE
    }

    @JvmStatic
    fun formatOptional(v: Double?): String =
        if (v == null || v.isNaN()) "—" else formatDecimal(0, v)

    fun buildSourceLabels(summary: InfoSummary): List<String?> = when (val src = summary.kind) {
        is PortKind -> listOf(
            log("core.tide.src.port", src.name, src.src),
            log("core.tide.datum.port", src.datum))
        is PolarModel -> buildList {
            add(log("core.tide.src.model"))
            if (src.method == "nearest" && src.distKm > 5)
                add(log("core.tide.src.model_far", src.distKm.roundToInt()))
            add(log("core.tide.datum.msl"))
        }
        else -> emptyList()
    }

    /** [buildSourceLabels] under the name the tide export reads them by. */
    fun sourceLines(summary: InfoSummary): List<String?> = buildSourceLabels(summary)

    fun angleDelta(base: Double, bearing: Double): Double {
        // Signed difference in (−180, 180]; e.g. base 350 and bearing 10 give 20, the reverse
        // gives −20.
        val d = ((bearing - base) % 360.0 + 360.0) % 360.0
        return if (d > 180) d - 360 else d
    }

    fun privateHostAlias(host: String): String? {
        val ip = MarineUtils.parseIpv4(host) ?: return null
        val a = (ip shr 24).toInt()
        val b = ((ip shr 16) and 0xFF).toInt()
        // Matches 10/8, 172.16/12, 192.168/16 and link-local 169.254/16.
        val private = a == 10 || (a == 172 && b in 16..31) || (a == 192 && b == 168) || (a == 169 && b == 254)
        return if (!private) null else host.replace('.', '-') + ".lan.app.example"
    }

    @JvmStatic
    fun formatOneDecimal(v: Double?): String =
        if (v == null || v.isNaN()) "--,-" else formatDecimal(if (abs(v * 1.0) < 9.95) 1 else 0, v * 1.0)

    /** A vessel dimension from Signal K in metres; a negative value means unknown and gives null. */
    @JvmStatic
    fun formatAngleLimit(value: Double?): Double? = value?.takeIf { it >= 0.0 }

    /** Wall-clock seconds. */
    @JvmStatic
    fun wallSeconds(): Long = System.currentTimeMillis() / 1000

    /** One decimal. */
    @JvmStatic
    fun formatDecimal(value: Double): String = formatDecimal(1, value)

    /** A whole number when within 0.05 of one, else one decimal. */
    @JvmStatic
    fun formatNumber(value: Double): String = formatDecimal(if (abs(value - Math.rint(value)) < 0.05) 0 else 1, value)

    /** A bearing as whole degrees in [0, 360); "—" for null. */
    @JvmStatic
    fun formatDegrees(deg: Double?): String =
        if (deg == null || deg.isNaN()) "—" else (((deg % 360.0 + 360.0) % 360.0).roundToInt() % 360).toString()

    /** A closest-approach distance in metres, as [formatDistance] shows it. */
    @JvmStatic
    fun formatCpa(cpaM: Double): String = formatDistance(cpaM)

    /** One coordinate as degrees and decimal minutes with its hemisphere, e.g. "43°12.345′ N". */
    @JvmStatic
    fun formatCoordinate(value: Double, isLat: Boolean): String {
        val a = abs(value)
        var deg = a.toInt()
        var min = (a - deg) * 60.0
        // 59.9996 minutes would print as 60.000: carry into the degrees.
        if (min >= 59.9995) { deg += 1; min = 0.0 }
        val hemi = if (isLat) (if (value < 0) "S" else "N") else (if (value < 0) "W" else "E")
        return String.format(Locale.US, "%d°%06.3f′ %s", deg, min, hemi)
    }

    /** Latitude and longitude joined by [separator]. */
    @JvmStatic
    fun formatCoordPair(lat: Double, lon: Double, separator: String): String =
        formatCoordinate(lat, true) + separator + formatCoordinate(lon, false)

    /** Days since J2000.0 for epoch millis [ms]. */
    private fun daysSinceJ2000(ms: Long): Double = ms / 86_400_000.0 + 2440587.5 - 2451545.0

    /**
     * The sun at epoch millis [ms] (low-precision almanac formulas): right ascension (x) and
     * declination (y) in degrees, and its ecliptic longitude (z).
     */
    @JvmStatic
    fun sunPosition(ms: Long): Vec3 {
        val d = daysSinceJ2000(ms)
        val g = Math.toRadians(normalizeDegrees(357.529 + 0.98560028 * d))
        val q = normalizeDegrees(280.459 + 0.98564736 * d)
        val lambda = normalizeDegrees(q + 1.915 * sin(g) + 0.020 * sin(2 * g))
        val e = Math.toRadians(23.439 - 0.00000036 * d)
        val l = Math.toRadians(lambda)
        val ra = normalizeDegrees(Math.toDegrees(atan2(cos(e) * sin(l), cos(l))))
        val dec = Math.toDegrees(asin(sin(e) * sin(l)))
        return Vec3(ra, dec, lambda)
    }

    /**
     * The moon at epoch millis [ms] in ecliptic coordinates (low-precision series): the first
     * value is the longitude, the second the latitude, in degrees.
     */
    @JvmStatic
    fun moonPosition(ms: Long): GeoPoint {
        val d = daysSinceJ2000(ms)
        val meanLon = 218.316 + 13.176396 * d
        val anomaly = Math.toRadians(134.963 + 13.064993 * d)
        val node = Math.toRadians(93.272 + 13.229350 * d)
        return GeoPoint(normalizeDegrees(meanLon + 6.289 * sin(anomaly)), 5.128 * sin(node))
    }

    /** The sun's altitude and azimuth seen from [site] at epoch millis [ms]. */
    @JvmStatic
    fun solarAt(ms: Long, site: LatLon): HorizontalCoords {
        val sun = sunPosition(ms)
        return celestialPosition(site, ms, sun.vectorX, sun.vectorY)
    }

    /** The colour ramp of a weather layer: stops of value, red, green, blue and alpha. */
    @JvmStatic
    fun buildColorTable(kind: MarkerKind): List<StopEstimate> = when (kind) {
        // Currents in knots.
        MarkerKind.CURRENT -> listOf(StopEstimate(0.0, 200.0, 228.0, 175.0, 255.0), StopEstimate(0.25, 150.0, 210.0, 130.0, 255.0), StopEstimate(0.5, 195.0, 212.0, 75.0, 255.0), StopEstimate(1.0, 240.0, 165.0, 50.0, 255.0), StopEstimate(1.5, 230.0, 100.0, 50.0, 255.0), StopEstimate(2.5, 205.0, 50.0, 80.0, 255.0), StopEstimate(4.0, 165.0, 40.0, 140.0, 255.0))
        // Waves in metres.
        MarkerKind.WAVE -> listOf(StopEstimate(0.0, 190.0, 226.0, 165.0, 255.0), StopEstimate(0.5, 140.0, 208.0, 120.0, 255.0), StopEstimate(1.0, 215.0, 212.0, 70.0, 255.0), StopEstimate(1.5, 245.0, 170.0, 50.0, 255.0), StopEstimate(2.0, 235.0, 110.0, 50.0, 255.0), StopEstimate(3.0, 205.0, 50.0, 70.0, 255.0), StopEstimate(4.0, 165.0, 40.0, 140.0, 255.0), StopEstimate(6.0, 105.0, 40.0, 150.0, 255.0))
        // Rain in mm/h: alpha starts at 0, so dry cells stay transparent.
        MarkerKind.RAIN -> listOf(StopEstimate(0.0, 190.0, 226.0, 165.0, 0.0), StopEstimate(0.1, 150.0, 215.0, 150.0, 110.0), StopEstimate(0.5, 80.0, 190.0, 100.0, 160.0), StopEstimate(1.5, 215.0, 210.0, 60.0, 190.0), StopEstimate(4.0, 245.0, 150.0, 50.0, 210.0), StopEstimate(10.0, 220.0, 60.0, 60.0, 225.0), StopEstimate(20.0, 170.0, 40.0, 150.0, 240.0))
        // Wind and gusts in knots.
        else -> listOf(StopEstimate(0.0, 190.0, 226.0, 165.0, 255.0), StopEstimate(4.0, 150.0, 210.0, 130.0, 255.0), StopEstimate(8.0, 105.0, 192.0, 100.0, 255.0), StopEstimate(12.0, 170.0, 205.0, 60.0, 255.0), StopEstimate(16.0, 235.0, 215.0, 60.0, 255.0), StopEstimate(20.0, 245.0, 160.0, 50.0, 255.0), StopEstimate(25.0, 230.0, 95.0, 50.0, 255.0), StopEstimate(30.0, 205.0, 45.0, 70.0, 255.0), StopEstimate(38.0, 165.0, 40.0, 140.0, 255.0), StopEstimate(50.0, 105.0, 40.0, 150.0, 255.0))
    }

    /** The layer colour for [value] as red, green, blue and alpha (0-255), linear between the ramp's stops. */
    fun interpolateColor(kind: MarkerKind, value: Double): IntArray {
        // Non-finite values are transparent black.
        if (!value.isFinite()) return intArrayOf(0, 0, 0, 0)
        val table = buildColorTable(kind)
        val first = table.first(); val last = table.last()
        // StopEstimate holds a colour stop: value, red, green, blue, alpha in field order.
        fun rgba(c: StopEstimate) = intArrayOf(c.radius.toInt(), c.gap.toInt(), c.braking.toInt(), c.decel.toInt())
        if (value <= first.speed) return rgba(first)
        if (value >= last.speed) return rgba(last)
        var i = 1
        while (i < table.size - 1 && table[i].speed < value) i++
        val c0 = table[i - 1]; val c1 = table[i]
        val f = (value - c0.speed) / (c1.speed - c0.speed)
        return intArrayOf(toByteComponent(f, c0.radius, c1.radius), toByteComponent(f, c0.gap, c1.gap),
            toByteComponent(f, c0.braking, c1.braking), toByteComponent(f, c0.decel, c1.decel))
    }

    /** [interpolateColor] for a sampled cell value. */
    fun colorFor(kind: MarkerKind, value: Float): IntArray = interpolateColor(kind, value.toDouble())

    /**
     * The grid's points as the weather service takes several at once: all latitudes and all
     * longitudes, comma-separated, row by row from lat0/lon0 (the order [buildWindGrid] reads).
     */
    @JvmStatic
    fun coordinateStrings(spec: WxGridSpec): kotlin.Pair<String, String> {
        val lats = ArrayList<String>()
        val lons = ArrayList<String>()
        for (row in 0 until spec.ny) for (col in 0 until spec.nx) {
            lats.add(formatCoord(spec.lat0 + row * spec.dlat))
            lons.add(formatCoord(spec.lon0 + col * spec.dlon))
        }
        return kotlin.Pair(lats.joinToString(","), lons.joinToString(","))
    }

    /** The marine service's waves and currents for every point of [spec], hourly as [buildWindGrid] reads them. */
    @JvmStatic
    fun buildOceanUrl(spec: WxGridSpec): String {
        val (lat, lon) = coordinateStrings(spec).let { it.first to it.second }
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.marineBaseUrl + "/v1/marine?latitude=" + lat + "&longitude=" + lon +
            "&hourly=wave_height,wave_direction,ocean_current_velocity,ocean_current_direction" +
            "&forecast_hours=48&past_hours=1&timeformat=unixtime&timezone=GMT" + key
    }

    /**
     * The watch state as the controller stores it and reads it back on the next start. An
     * inactive watch is stored without a position, so the start restores no watch. The swing
     * model's times are on the elapsed-realtime clock and are stored as wall-clock seconds.
     */
    @JvmStatic
    fun toJsonObject(st: WatchState): JSONObject? {
        val a = st.anchor
        if (!st.active || a == null) return JSONObject().put("r", st.radiusMeters).put("rev", st.rev)
        val nowSec = android.os.SystemClock.elapsedRealtime() / 1000.0
        val wallSec = System.currentTimeMillis() / 1000.0
        fun wall(t: Double): Double = wallSec - (nowSec - t)
        fun pair(p: LatLon) = JSONArray().put(p.lat).put(p.lon)
        val json = JSONObject().put("lat", a.lat).put("lon", a.lon)
            .put("r", st.radiusMeters).put("t", st.droppedWall).put("max", st.maxDistanceMeters).put("rev", st.rev)
        st.dropPoint?.let { json.put("dlat", it.lat).put("dlon", it.lon) }
        st.planeOrigin?.let { json.put("po", pair(it)) }
        st.depthMeters?.let { d ->
            json.put("depth", d)
            st.depthLowMeters?.let { json.put("depthLow", it) }
        }
        st.chainMeters?.let { json.put("chain", it) }
        val warned = JSONObject()
        for ((k, v) in st.warnedAt) warned.put(k.toString(), v)
        json.put("warned", warned)
        val track = JSONArray()
        for (p in st.track.takeLast(200)) if (p is LatLon) track.put(pair(p))
        json.put("track", track)
        st.swingMeters?.let { json.put("swing", it) }
        json.put("swingDone", st.swingDone).put("arcDone", st.arcDone).put("cs", st.centerSrc ?: "")
        st.reachMeters?.let { json.put("reach", it) }
        json.put("bow", st.bowMeters).put("bsrc", st.boatSrc ?: "")
        st.reachChainMeters?.let { json.put("rch", it) }
        json.put("rc", st.recircled)
        val r = st.rules ?: return json
        val trail = JSONArray()
        for (p in r.pointSamples) if (p is FitPoint) {
            trail.put(JSONArray().put(wall(p.t)).put(p.x).put(p.y).put(p.src ?: ""))
        }
        json.put("trail", trail).put("drag", r.dragging).put("rsrc", r.home ?: "")
        r.dragStart?.let { json.put("out", wall(it)) }
        // A question is [kind, wall time, distance or null], the form readTimes takes back.
        fun ask(q: Ask?): JSONArray? = q?.let { JSONArray().put(it.kind).put(wall(it.t)).put(it.dm ?: JSONObject.NULL) }
        val setup = JSONObject().put("st", r.trackingMode).put("t0", wall(r.sessionStart)).put("pa", r.paused)
            .put("arm", r.backChecked).put("end", r.disabled)
            .put("far", wall(r.lastNearTime)).put("near", wall(r.lastLeavingTime))
        r.backAnchor?.let { setup.put("pp", JSONArray().put(it.xPos).put(it.yPos)) }
        ask(r.pendingAsk)?.let { setup.put("q", it) }
        ask(r.previousAsk)?.let { setup.put("qa", it) }
        return json.put("setup", setup)
    }

    /**
     * Applies the answer [action] to the question the swing model asked (kind [source] when
     * given; a silent answer is [forced]): ends, pauses, resumes, widens the circle ("recircle",
     * to [count] metres when forced) or confirms. Null when there is no open question of at most
     * 10 minutes, or the answer does not fit it.
     */
    @JvmStatic
    fun applyAnswer(st: WatchState, action: String, source: String?, forced: Boolean, count: Int?, nowMs: Long, nowSec: Long): WatchState? {
        if (!st.active) return null
        val r = st.rules ?: return null
        val ev = r.events
        val t = nowMs / 1000.0
        val ask = r.pendingAsk ?: r.previousAsk ?: return null
        val kind = ask.kind
        if (t - ask.t > 600.0) return null
        if (source != null && source != kind) return null
        val allowed = (AnchorDrag.STATES as Map<*, *>)[kind] as? Collection<*> ?: emptyList<Any>()
        if (action !in allowed) return null
        // A pause is refused at the home position, and a forced one while the boat is inside.
        if (action == "paused") {
            val atHome = r.source != null && r.home == r.source
            if (atHome || forced && !r.outsideRadius) return null
        }
        // Both questions are closed first, so a repeated answer finds none.
        r.pendingAsk = null
        r.previousAsk = null
        ev.add(TimedEvent(t, "answer", 0.0, kind, 0.0, 0.0, action, 0x34))
        when (action) {
            "ended" -> { r.dragging = false; r.disabled = true }
            "paused" -> {
                r.dragging = false
                r.paused = true
                r.dragStart = null
                r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) } ?: PlanePoint(r.anchorX, r.anchorY)
                r.backChecked = false
                ev.add(TimedEvent(t, "paused", 0.0, "answer", 0.0, 0.0, null, 0x74))
            }
            "resume" -> r.resume(t, null)
            "recircle" -> {
                r.dragging = false
                r.baseRadius = null
                if (!forced) {
                    // The radius grows to at least the distance plus 10 m, capped at the reach
                    // plus 5 m (1.5 times the radius without one).
                    val grown = max(r.radius, kotlin.math.ceil((ask.dm ?: 0.0) + 10.0))
                    r.radius = min(grown, kotlin.math.ceil((r.maxRadius ?: (1.5 * r.radius)) + 5.0))
                    ev.add(TimedEvent(t, "radius", r.radius, "", 0.0, 0.0, null, 0x78))
                }
            }
            else -> if (kind == "back") {
                r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) } ?: r.backAnchor
                r.backChecked = false
            } else if (r.outsideRadius && !r.dragging) {
                r.dragging = true
                ev.add(TimedEvent(t, "dragging", Double.NaN, "answer", 0.0, 0.0, null, 0x70))
            }
        }
        var n = st
        if (action == "recircle") {
            n = n.copy(gapMeters = null, recircled = true)
            if (!forced) {
                r.radius = r.radius.coerceIn(10.0, 300.0)
                // The revision always moves on, even when the wall clock does not.
                n = n.copy(radiusMeters = r.radius, rev = max(st.rev + 1L, nowSec))
            } else if (count != null) {
                r.radius = count.toDouble().coerceIn(10.0, 300.0)
                ev.add(TimedEvent(t, "radius", r.radius, "", 0.0, 0.0, null, 0x78))
                n = n.copy(radiusMeters = r.radius)
            }
        }
        return rebuildState(n, r, nowMs, nowSec)
    }

    /**
     * Moves the watch to [position] by hand: anchor and drop point go there in the swing model,
     * whose fit starts over; the track is cleared and the revision moves on to at least [minRev].
     * An inactive watch is returned as it is.
     */
    @JvmStatic
    fun recenter(st: WatchState, position: LatLon, nowMs: Long, minRev: Long): WatchState {
        val anchor = st.anchor
        if (!st.active || anchor == null) return st
        val origin = st.effectivePlaneOrigin() ?: anchor
        val rules = st.rules ?: buildSnapshotAt(st, nowMs)
        val off = localOffset(origin, position)
        rules.anchorX = off.x; rules.anchorY = off.y; rules.refX = off.x; rules.refY = off.y
        rules.arcing = false; rules.swinging = false
        rules.centerSource = null
        rules.reset(nowMs / 1000.0, "manual")
        rules.events.add(TimedEvent(nowMs / 1000.0, "recenter", 0.0, "manual", 0.0, 0.0, null, 0x74))
        val moved = st.copy(trail = emptyList(), rules = rules, origin = origin, rev = max(st.rev + 1, minRev))
        return rebuildState(moved, rules, nowMs, minRev)
    }

    /** The threshold alerts of one forecast hour, as the passage rows list them. */
    @JvmStatic
    fun conditions(h: WeatherHour, limits: GoLimits): ArrayList<Wind2> = thresholdAlerts(h, limits)

    /** The quiet windows of the next 48 h, as the readiness screen lists them. */
    @JvmStatic
    fun hourly(hours: List<WeatherHour>, nowSec: Long, limits: GoLimits): ArrayList<TimeWindow> =
        findQuietWindows(hours, nowSec, limits)

    /** The alarm shown for the watch's [issues]. */
    @JvmStatic
    fun alertLevel(issues: List<Issue>, dragging: Boolean): TrackingState = resolveStatus(issues, dragging)

    /** The swing model for a state read back from storage: the saved one, or a new one from the state. */
    @JvmStatic
    fun restoreTracker(st: WatchState, now: Long): AnchorDrag = st.rules ?: buildSnapshot(st, now, st.setting)

    /**
     * The watch state at [nowMs] (the model's clock): questions that ran out are closed, then
     * the state follows its swing model.
     */
    @JvmStatic
    fun updateState(st: WatchState, nowMs: Long, nowSec: Long): WatchState {
        val rules = st.rules ?: return st
        rules.expireAsk(nowMs / 1000.0)
        return rebuildState(st, rules, nowMs, nowSec)
    }

    /**
     * A stored question, [kind, time, distance or null], with its wall-clock time moved onto the
     * model's clock by [toRelative]; null when missing or short.
     */
    @JvmStatic
    fun readTimes(arr: JSONArray?, toRelative: (Double) -> Any?): Ask? {
        if (arr == null || arr.length() < 2) return null
        val t = (toRelative(arr.getDouble(1)) as Number).toDouble()
        return Ask(t, optDoubleAt(arr, 2), arr.getString(0))
    }

    /** Median of [values] (the mean of the two middle ones for an even count); null when there are none. */
    @JvmStatic
    fun medianOrNull(values: List<Double>): Double? {
        if (values.isEmpty()) return null
        val sorted = values.sorted()
        val mid = sorted.size / 2
        return if (sorted.size % 2 == 1) sorted[mid] else (sorted[mid - 1] + sorted[mid]) / 2.0
    }

    /** Sum of the squared distances of [pts] from the circle of radius [r] around [c], compensated (Neumaier). */
    @JvmStatic
    fun sumRadiusErrorSquared(pts: List<PlanePoint>, c: PlanePoint, r: Double): Double {
        var sum = 0.0
        var comp = 0.0
        for (p in pts) {
            val d = hypot(p.xPos - c.xPos, p.yPos - c.yPos) - r
            val sq = d * d
            val t = sum + sq
            comp += if (abs(sum) >= abs(sq)) sum - t + sq else sq - t + sum
            sum = t
        }
        // An overflowed correction is left out rather than turning a finite sum into NaN.
        return if (comp != 0.0 && abs(comp) <= Double.MAX_VALUE) sum + comp else sum
    }

    /**
     * How far round ([cx], [cy]) the points reach, in 36 sectors of 10 degrees: 360 minus the
     * widest empty run, and the width of the second widest run (0 when there is none). Without
     * points (0, 360).
     */
    @JvmStatic
    fun largestHeadingGap(pts: List<PlanePoint>, cx: Double, cy: Double): Pair<Double, Double> {
        val bins = 36
        val w = 360.0 / bins
        val seen = BooleanArray(bins)
        for (p in pts) {
            val a = normalizeDegrees(Math.toDegrees(atan2(p.yPos - cy, p.xPos - cx)))
            seen[(a / w).toInt() % bins] = true
        }
        val start = seen.indexOfFirst { it }
        if (start < 0) return Pair(0.0, 360.0)
        val gaps = ArrayList<Int>()
        var gap = 0
        // The walk starts after the first occupied sector and wraps round to it, so a run across
        // sectors 35 and 0 counts once.
        for (k in 1..bins) {
            if (seen[(start + k) % bins]) { if (gap > 0) gaps.add(gap); gap = 0 } else gap++
        }
        if (gaps.isEmpty()) return Pair(360.0, 0.0)
        gaps.sortDescending()
        return Pair(360.0 - gaps[0] * w, if (gaps.size > 1) gaps[1] * w else 0.0)
    }

    /** The offset of [p] from [origin] in metres east (x) and north (y). */
    @JvmStatic
    fun localOffset(origin: LatLon, p: LatLon): Vector2 = GeoMath.offsetBetween(origin, p)

    /** An angle in degrees brought into [0, 360). */
    @JvmStatic
    fun normalizeDegrees(deg: Double): Double = GeoMath.normalizeDegrees(deg)

    /** A longitude brought into [-180, 180). */
    fun normalizeLongitude(lon: Double): Double = normalizeDegrees(lon + 180.0) - 180.0

    /** Usable fix: known accuracy within 30 m, finite position, a timestamp, and not older than [maxAgeS]. */
    fun isRecentFix(fix: PositionFix3, nowMs: Long, maxAgeS: Double): Boolean {
        val acc = fix.accuracy ?: return false
        val finite = abs(fix.position.lat) <= Double.MAX_VALUE && abs(fix.position.lon) <= Double.MAX_VALUE
        // The negated test also rejects a NaN accuracy.
        if (!finite || !(acc <= 30.0) || fix.time <= 0L) return false
        // The time since the fix was taken is added to its reported age; a clock that went
        // backwards adds nothing.
        return fix.age + max(0L, nowMs - fix.time) <= (maxAgeS * 1000).toLong()
    }

    /** A JSON array of objects, or a single object, as a list of objects. */
    fun parseJsonObjects(text: String): List<JSONObject> {
        val s = text.trim()
        // Malformed text, or an array element that is not an object, throws JSONException.
        return if (s.startsWith("[")) JSONArray(s).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        else listOf(JSONObject(s))
    }

    /** The stored responses in [bytes] as a list of maps; undecodable bytes give an empty list. */
    fun deserializeList(bytes: ByteArray?): List<Map<*, *>> {
        if (bytes == null) return emptyList()
        return when (val obj = runCatching { JsonCodec.parseJsonBytes(bytes) }.getOrNull()) {
            is List<*> -> obj.filterIsInstance<Map<*, *>>()
            is Map<*, *> -> listOf(obj)
            else -> emptyList()
        }
    }

    /** Cosine interpolation of the height at [time] between neighbouring extrema; null outside their span. */
    fun interpolateValue(pts: List<Extremum>, time: Double): Double? {
        val first = pts.firstOrNull() ?: return null
        val last = pts.last()
        if (time < first.time || time > last.time) return null
        var i = 0
        while (i + 1 < pts.size && pts[i + 1].time < time) i++
        if (i + 1 >= pts.size) return last.height
        val a = pts[i]
        val b = pts[i + 1]
        val frac = if (b.time == a.time) 0.0 else (time - a.time) / (b.time - a.time)
        return a.height + (b.height - a.height) * (1 - cos(frac * Math.PI)) / 2
    }

    /** A finite number or numeric text as a Double; anything else gives null. */
    fun toDoubleOrNull(value: Any?): Double? = MarineUtils.toDoubleOrNull(value)

    /** A number as a Double; anything else gives null. */
    fun castToDouble(value: Any?): Double? = (value as? Number)?.toDouble()

    private fun toRadians(deg: Double): Double = Math.toRadians(deg)

    /** A coordinate in degrees as a request parameter: four decimals, dot separator. */
    private fun formatCoord(deg: Double): String = String.format(Locale.ROOT, "%.4f", deg)

    /**
     * The closest port within 15 km of [lat], [lon] whose extrema run from no later than [time]
     * to at least 12 hours after it, with its distance in km; null when none fits.
     */
    fun selectBestCandidate(ports: List<*>, lat: Double, lon: Double, time: Double): Pair<Port, Double>? {
        var best: Pair<Port, Double>? = null
        for (port in ports.filterIsInstance<Port>()) {
            val dist = Ephemeris.distanceKm(lat, lon, port.lat, port.lon)
            // Ports without extrema are skipped.
            val first = port.extrema.firstOrNull() ?: continue
            val last = port.extrema.last()
            if (!(dist > 15.0) && !(first.time > time) && !(last.time < time + 43200) && (best == null || dist < best.second)) best = Pair(port, dist)
        }
        return best
    }
}

/** Sea state at the anchorage: [score] is the combined sea height in metres. */
class SeaState(
    @JvmField val level: WaveCondition, @JvmField val score: Double, @JvmField val windSea: Double,
    @JvmField val swell: Double, @JvmField val gust: Double, @JvmField val sheltered: Boolean,
    @JvmField val exposed: Boolean, @JvmField val onshore: Boolean,
)

/** A sea-state level (0-3) with its sea height and whether the wind comes from the open sea. */
data class SeaRisk(val level: Int, val score: Double, val exposed: Boolean)

/** The risk of one hour: level, sea height, swell and caution flags. */
data class RiskResult(val level: Int, val score: Double, val swell: Boolean, val caution: Boolean, val exposed: Boolean)
