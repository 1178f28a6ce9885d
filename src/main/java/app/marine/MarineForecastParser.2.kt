package app.marine

import app.weather.WeatherSupport
import kotlin.math.cos
import kotlin.math.sin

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
object MarineForecastParser : WeatherSupport {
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
            out.add(Port(id, name, lat, lon, p["src"] as? String ?: "", p["license"] as? String ?: "", p["attr"] as? String ?: "", p["datum"] as? String ?: "", extrema))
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
}
