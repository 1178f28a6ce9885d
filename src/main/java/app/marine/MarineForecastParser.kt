package app.marine

import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject
import weather.WeatherSupport

object MarineForecastParser : WeatherSupport {

    val FORMAT_KEYS = arrayOf("core.fmt.s_2", "core.fmt.ssv", "core.fmt.sv", "core.fmt.vsv", "core.fmt.v", "core.fmt.vyuv", "core.fmt.yuv", "core.fmt.yuyuv", "core.fmt.yu", "core.fmt.yuyuz", "core.fmt.yuz", "core.fmt.zyuz", "core.fmt.z", "core.fmt.zsz", "core.fmt.sz", "core.fmt.ssz")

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
    	    hours: ArrayList<WxHourSnapshot>,
    	    nowSec: Long,
    	    zone: TimeZone,
    	): Pair<MotionComfort, String>? {
    	    val (start, end) = nightWindow(nowSec, zone)
    	    // The hour that began less than an hour ago still counts, so the current hour is part
    	    // of the summary.
    	    val upcoming = hours.filter { it.time >= maxOf(start, nowSec - 3600) && it.time < end }
    	        .sortedBy { it.time }
    	    if (upcoming.isEmpty()) return null
    	    val advices = upcoming.map { h ->
    	        buildShelterAdvice(sector, h.windKn, h.gustKn, h.dirDeg, h.waveM, h.wavePeriodS)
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
    	    val calm = MotionComfort.ROLLY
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
    	    PassageForecast(fetched, name, points, hours)
    	}.getOrNull()

    	/** Epoch seconds → "HH:mm" 24h clock in the given calendar's timezone. */
    	fun Calendar.formatClock(sec: Long): String {
    	    // This moves the receiver's time, so the calendar is changed after the call.
    	    timeInMillis = sec * 1000
    	    return String.format(Locale.ROOT, "%02d:%02d", this[Calendar.HOUR_OF_DAY], this[Calendar.MINUTE])
    	}

    	/** Radians → degrees; null stays null. */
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

    	fun formatSpeed(speed: Double?): String =
    	    // One decimal below 9.95, none above.
    	    if (speed == null) "--,-" else formatDecimal(if (speed < 9.95) 1 else 0, speed)

    	fun formatDecimal(decimals: Int, value: Double): String {
    	    return String.format(Localizer.currentLocale(), "%.${decimals}f", value)
    	}

    	/** Request level (MSL) -> reported level and whether it is an approximation. */
    	fun resolveLevel(
    	    mslSm: Double, report: HeightDatum?, tide: InfoSummary?, sl: NodeData?, moonPhase: Double,
    	): Pair<Double, Boolean> {
    	    if (report == null) return mslSm to false
    	    val ref = tide
    	    if (ref == null) return Ephemeris.computeOffset(mslSm, report, null, sl?.slLevel?.latM)
    	    val nowH = ref.nowH
    	    if (ref.kind is PortKind) {
    	        // LAT at a port adds the current tide height, floored at zero, and is flagged as
    	        // approximate.
    	        if (report == HeightDatum.LAT) return (maxOf(0.0, nowH) + mslSm) to true
    	        val level = sl?.slLevel
    	        return if (level != null) {
    	            val mslT = Ephemeris.levelAt(level.model, moonPhase)
    	            Ephemeris.computeOffset(mslSm, HeightDatum.MSL, mslT, level.latM)
    	        } else mslSm to false
    	    }
    	    return Ephemeris.computeOffset(mslSm, report, nowH, ref.latM)
    	}

    	fun toFiniteDouble(value: Any?): Double? = (value as? Number)
    	    ?.toDouble()?.takeIf { abs(it) <= Double.MAX_VALUE && abs(it) <= 1e9 }

    	/** One decimal below 9.95 or when not close to a whole number, otherwise none. */
    	fun formatRounded(value: Double): String {
    	    // For example, 12.3 gives "12.3", 12.02 gives "12" and 9.5 gives "9.5".
    	    val decimals = if (value < 9.95 || abs(value - Math.round(value)) >= 0.05) 1 else 0
    	    return formatDecimal(decimals, value)
    	}

    	fun findStateByCode(code: Int?): AnchorMethod {
    	    val m = AnchorMethod.entries.firstOrNull { it.code == code }
    	    // A null or unknown code falls back to GUSTS.
    	    return m ?: AnchorMethod.GUSTS
    	}

    	fun systemZoneId(): String = runCatching { ZoneId.systemDefault().id }
    	    .getOrDefault("UTC")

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
    	    val marine = HashMap<Long, List<Double?>>() // [waveM, waveDir, seaTemp, currentKn, currentDir]
    	    // A marine failure keeps the rows stored before it, and the weather rows are still
    	    // returned.
    	    if (marineJson != null) runCatching {
    	        val marineHour = JSONObject(marineJson).getJSONObject("hourly")
    	        val mTimes = marineHour.getJSONArray("time")
    	        val waves = marineHour.optJSONArray("wave_height"); val waveDirs = marineHour.optJSONArray("wave_direction")
    	        val seaTemps = marineHour.optJSONArray("sea_surface_temperature")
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
    	            val epoch = optDoubleAt2(mTimes, i)?.toLong() ?: continue
    	            marine[epoch] = listOf(
    	                optDoubleAt2(waves, i), optDoubleAt2(waveDirs, i), optDoubleAt2(seaTemps, i),
    	                optDoubleAt2(currents, i)?.times(currentToKn), optDoubleAt2(currentDirs, i),
    	            )
    	        }
    	    }
    	    return (0 until times.length()).mapNotNull { i ->
    	        // A row without time, wind speed or wind direction is skipped.
    	        val time = optDoubleAt2(times, i) ?: return@mapNotNull null
    	        val wind = optDoubleAt2(speeds, i) ?: return@mapNotNull null
    	        val dir = optDoubleAt2(dirs, i) ?: return@mapNotNull null
    	        PlaceWxHour(
    	            timeSec = time.toLong(),
    	            windKn = wind,
    	            windDirDeg = dir,
    	            // Gust missing -> 1.3x the wind; never below the wind.
    	            gustKn = maxOf(wind, (optDoubleAt2(gusts, i) ?: wind * 1.3)),
    	            waveM = marine[time.toLong()]?.get(0),
    	            waveDirDeg = marine[time.toLong()]?.get(1),
    	            precipPct = optDoubleAt2(precips, i)?.let { round(it).toInt() },
    	            wmoCode = optDoubleAt2(codes, i)?.toInt(),
    	            tempC = optDoubleAt2(temps, i),
    	            seaTempC = marine[time.toLong()]?.get(2),
    	            currentKn = marine[time.toLong()]?.get(3),
    	            currentDirDeg = marine[time.toLong()]?.get(4),
    	        )
    	    }
    	}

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
}
