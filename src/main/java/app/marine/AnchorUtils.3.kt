package app.marine

import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import okhttp3.Dns
import org.json.JSONArray
import org.json.JSONObject

object AnchorUtils : Dns {

    fun coordinateStrings(grid: WxGridSpec): Pair<String, String> {
        val points = ArrayList<LatLon>()
        // Points are stored row by row, with latitude varying slowest. Both strings below keep
        // this order.
        for (iy in 0 until grid.ny) for (ix in 0 until grid.nx) points.add(LatLon(iy * grid.dlat + grid.lat0, ix * grid.dlon + grid.lon0))
        return Pair(points.joinToString(",") { it.lat.toString() }, points.joinToString(",") { it.lon.toString() })
    }
    fun sinDeg(degrees: Double): Double = sin(degrees * 0.017453292519943295)
    fun bearingOffset(distance: Double, bearing: Double): Pair<Double, Double> {
        // The bearing is measured from north, so sin gives the east component and cos gives the
        // north component.
        val dx = sin(toRadians(bearing)) * distance
        val dy = cos(toRadians(bearing)) * distance
        return Pair(dx, dy)
    }
    // Times at which f(t) crosses the level, scanned in 10-minute steps and refined by bisection;
    // the flag tells whether the value rises through the level.
    fun findCrossings(start: Long, end: Long, level: Double, f: (Long) -> Double): ArrayList<Pair<Long, Boolean>> {
        val list = ArrayList<Pair<Long, Boolean>>()
        var t = start
        var prev = f(t) - level
        while (t < end) {
            // Each scan step covers at most 600000 ms (10 minutes), and the last step is cut short
            // at end so f is never sampled past it.
            val next = minOf(600000L + t, end)
            val cur = f(next) - level
            // A sign change between the two samples means the level lies inside this step. A value
            // exactly at the level counts as non-negative.
            if ((prev < 0.0) != (cur < 0.0)) {
                var hi = next
                // Fourteen halvings of a 600000 ms step narrow the crossing to about 37 ms (600000
                // / 16384).
                repeat(14) {
                    val mid = (t + hi) / 2
                    val value = f(mid) - level
                    // Moves t only while mid is on the same side as prev, so the level stays
                    // between t and hi.
                    if ((prev < 0.0) == (value < 0.0)) { t = mid; prev = value } else hi = mid
                }
                // The flag is true when the step ends at or above the level, which means the value
                // rose through it.
                list.add(Pair((t + hi) / 2, cur >= 0.0))
            }
            t = next
            prev = cur
        }
        return list
    }
    fun moonPhase(time: Long): MoonPhase {
        val moon = moonPosition(time)
        val elongation = normalizeDegrees(moon.lon - sunPosition(time).z)
        val cosLat = cos(moon.lat * 0.017453292519943295)
        val cosAngle = cos(0.017453292519943295 * elongation) * cosLat
        // The illuminated fraction is (1 - cos)/2. Elongation below 180 counts as waxing.
        return MoonPhase(elongation < 180.0, elongation, (1 - cosAngle) / 2)
    }
    // Largest distance that held for at least four consecutive track points.
    fun sustainedDistance(st: WatchState, position: LatLon): Double {
        val origin = st.effectivePlaneOrigin() ?: position
        val here = localOffset(origin, position)
        // Each track point is measured against the current position, all in the plane of one
        // origin.
        val distances = st.track.map { val p = localOffset(origin, it); hypot(p.x - here.x, p.y - here.y) }
        if (distances.size < 4) return 0.0
        // Takes the minimum of each run of four and then the maximum of those minima. For
        // [1,5,6,7,8,2] the windows give 1, 5 and 2, so the result is 5.
        return (0..distances.size - 4).maxOf { from -> (from until from + 4).minOf { distances[it] } }
    }
    fun parsedDouble(value: Any?): Double? {
        val parsed = ValueParser.parseDouble(value)
        return if (!parsed.isNaN()) parsed else null
    }
    fun parseUtcOffset(json: String): Int? = runCatching { JSONObject(json).getInt("utc_offset_seconds") }.getOrNull()
    fun jsonDouble(array: JSONArray?, index: Int): Double? {
        if (array != null && index < array.length() && !array.isNull(index)) {
            val value = array.optDouble(index)
            if (!value.isNaN()) return value
        }
        return null
    }
    /**
     * Maps any angle into [0, 360), so -30 becomes 330.
     */
    fun normalizeDegrees(d: Double): Double = ((d % 360) + 360) % 360
    fun asDouble(value: Any?): Double? = (value as? Number)?.toDouble()
    // Closest station within 15 whose series covers the next 12 hours from the given time.
    fun nearestStation(stations: ArrayList<Station>, lat: Double, lon: Double, time: Double): Pair<Station, Double>? {
        var best: Pair<Station, Double>? = null
        for (station in stations) {
            val dist = GeoDistance.distance(lat, lon, station.lat, station.lon)
            // Stations with an empty series are skipped.
            val first = station.series.firstOrNull() ?: continue
            val last = station.series.last()
            // The series must start no later than time and run to at least time + 43200 (12 hours
            // in seconds).
            if (!(dist > 15.0) && !(first.time > time) && !(last.time < time + 43200) && (best == null || dist < best.second)) best = Pair(station, dist)
        }
        return best
    }
    /**
     * atan2(dx, dy) measures clockwise from north (+dy) toward east (+dx), so dx=1, dy=0 gives 90.
     */
    fun bearingDegrees(dx: Double, dy: Double): Double = (atan2(dx, dy) * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0
    fun firstCrossing(start: Long, end: Long, curve: AltitudeCurve, level: Double, rising: Boolean): Long? =
        findCrossings(start, end, level, curve).firstOrNull { it.second == rising }?.first
    // Next time the moon's elongation passes the target angle, searched in 6-hour steps.
    fun nextElongationTime(target: Double, from: Long): Long {
        // Wraps the angle difference into [-180, 180), so reaching the target shows up as a change
        // from negative to non-negative.
        var prev = normalizeDegrees(moonPhase(from).elongation - target + 180.0) - 180.0
        var t = from
        var step = 0
        // 140 steps of 6 hours cover 35 days, which is longer than one lunar cycle.
        while (step < 140) {
            var next = 21600000L + t
            val cur = normalizeDegrees(moonPhase(next).elongation - target + 180.0) - 180.0
            // Requiring a jump of less than 90 degrees rejects the wrap from +180 to -180, which
            // is not a real crossing.
            if (prev < 0.0 && cur >= 0.0 && cur - prev < 90.0) {
                // Twenty-two halvings of a 6-hour step give about 5 ms of resolution (21600000 /
                // 4194304).
                repeat(22) {
                    val mid = (t + next) / 2
                    if (normalizeDegrees(moonPhase(mid).elongation - target + 180.0) - 180.0 < 0.0) t = mid else next = mid
                }
                return (t + next) / 2
            }
            step++
            t = next
            prev = cur
        }
        // If no crossing is found within the scan, the start time is returned.
        return from
    }
    fun shelterAdvice(scan: SectorScan, windSpeed: Double, windDir: Double, swellHeight: Double?, swellPeriod: Double?, swellDir: Double?): ShelterAdvice {
        val sea = seaState(scan, windSpeed, windDir, swellHeight, swellPeriod, swellDir)
        val windSea = sea.windSea
        val swell = sea.swell
        val score = sea.score
        val level = sea.level
        val gust = sea.gust
        val onshore = sea.onshore
        val sheltered = sea.sheltered
        val from = compassPoint(windDir)
        val lines = ArrayList<String>()
        // The calm case is checked before the sheltered case.
        val first = if (Math.round(windSpeed) <= 6.0 && swell < 0.25) {
            Localizer.text("core.shelter.tikho_veter_uz", windSpeed.roundToInt())
        } else if (sheltered && windSea < 0.2) {
            Localizer.text("core.shelter.ot_vetra_uz_zakryta", from, windSpeed.roundToInt())
        } else {
            // The wind-sea height is shown as at least 0.1.
            Localizer.text("core.shelter.otkryta_vetru_uz_m", from, windSpeed.roundToInt(), Localizer.text("core.shelter.svoya_volna"), formatDecimal(1, max(windSea, 0.1)))
        }
        lines.add(first)
        if (swell >= 0.25 && swellDir != null) lines.add(Localizer.text("core.shelter.m_s", Localizer.text("core.shelter.zakhodit_zyb"), formatDecimal(1, swell), compassPoint(swellDir)))
        if (gust >= 24.0) lines.add(Localizer.text("core.route.poryvy_do_uz", gust.roundToInt()))
        if (onshore) lines.add(Localizer.text("core.shelter.veter_k_beregu_sledit_za"))
        return ShelterAdvice(level, score, sheltered, onshore, lines.joinToString("; "))
    }
    fun buildColorTable(k: MarkerKind): List<ColorStop> = when (k) {
        MarkerKind.HEIGHT -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(4.0, 150.0, 210.0, 130.0, 255.0), ColorStop(8.0, 105.0, 192.0, 100.0, 255.0), ColorStop(12.0, 170.0, 205.0, 60.0, 255.0), ColorStop(16.0, 235.0, 215.0, 60.0, 255.0), ColorStop(20.0, 245.0, 160.0, 50.0, 255.0), ColorStop(25.0, 230.0, 95.0, 50.0, 255.0), ColorStop(30.0, 205.0, 45.0, 70.0, 255.0), ColorStop(38.0, 165.0, 40.0, 140.0, 255.0), ColorStop(50.0, 105.0, 40.0, 150.0, 255.0))
        MarkerKind.GUST -> arrayOf(ColorStop(0.0, 200.0, 228.0, 175.0, 255.0), ColorStop(0.25, 150.0, 210.0, 130.0, 255.0), ColorStop(0.5, 195.0, 212.0, 75.0, 255.0), ColorStop(1.0, 240.0, 165.0, 50.0, 255.0), ColorStop(1.5, 230.0, 100.0, 50.0, 255.0), ColorStop(2.5, 205.0, 50.0, 80.0, 255.0), ColorStop(4.0, 165.0, 40.0, 140.0, 255.0))
        MarkerKind.SEA -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(0.5, 140.0, 208.0, 120.0, 255.0), ColorStop(1.0, 215.0, 212.0, 70.0, 255.0), ColorStop(1.5, 245.0, 170.0, 50.0, 255.0), ColorStop(2.0, 235.0, 110.0, 50.0, 255.0), ColorStop(3.0, 205.0, 50.0, 70.0, 255.0), ColorStop(4.0, 165.0, 40.0, 140.0, 255.0), ColorStop(6.0, 105.0, 40.0, 150.0, 255.0))
        // Alpha starts at 0, so near-zero currents are drawn fully transparent.
        MarkerKind.CURRENT -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 0.0), ColorStop(0.1, 150.0, 215.0, 150.0, 110.0), ColorStop(0.5, 80.0, 190.0, 100.0, 160.0), ColorStop(1.5, 215.0, 210.0, 60.0, 190.0), ColorStop(4.0, 245.0, 150.0, 50.0, 210.0), ColorStop(10.0, 220.0, 60.0, 60.0, 225.0), ColorStop(20.0, 170.0, 40.0, 150.0, 240.0))
        else -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(4.0, 150.0, 210.0, 130.0, 255.0), ColorStop(8.0, 105.0, 192.0, 100.0, 255.0), ColorStop(12.0, 170.0, 205.0, 60.0, 255.0), ColorStop(16.0, 235.0, 215.0, 60.0, 255.0), ColorStop(20.0, 245.0, 160.0, 50.0, 255.0), ColorStop(25.0, 230.0, 95.0, 50.0, 255.0), ColorStop(30.0, 205.0, 45.0, 70.0, 255.0), ColorStop(38.0, 165.0, 40.0, 140.0, 255.0), ColorStop(50.0, 105.0, 40.0, 150.0, 255.0))
    }.toList()
    fun interpolateColor(k: MarkerKind, d: Double): IntArray {
        val table = buildColorTable(k)
        // Non-finite values map to transparent black.
        if (!d.isFinite()) return intArrayOf(0, 0, 0, 0)
        val first = table.first(); val last = table.last()
        if (d <= first.stop) return intArrayOf(first.r.toInt(), first.g.toInt(), first.b.toInt(), first.alpha.toInt())
        if (d >= last.stop) return intArrayOf(last.r.toInt(), last.g.toInt(), last.b.toInt(), last.alpha.toInt())
        var idx = 1
        // Stops at the first colour stop at or above d, but never past the last index.
        while (idx < table.size - 1 && table[idx].stop < d) idx++
        val c0 = table[idx - 1]; val c1 = table[idx]
        // For GUST with d = 0.75, the value lies between the 0.5 and 1.0 stops, so frac is 0.5.
        val frac = (d - c0.stop) / (c1.stop - c0.stop)
        return intArrayOf(toByteComponent(frac, c0.r, c1.r), toByteComponent(frac, c0.g, c1.g), toByteComponent(frac, c0.b, c1.b), toByteComponent(frac, c0.alpha, c1.alpha))
    }
    fun recenterState(st: WatchState, position: LatLon, nowMs: Long, minRev: Long): WatchState {
        // When watch is inactive, only the position is recorded.
        if (!st.active) return st.copy(activationLatLon = position, lastFix = position)
        val anchor = st.anchor ?: return st
        val origin = st.effectivePlaneOrigin() ?: anchor
        val rules = st.rules ?: buildSnapshotAt(st, nowMs)
        val off = localOffset(origin, position)
        // Anchor and reference both move to the new position in the plane of origin.
        rules.anchorX = off.x; rules.anchorY = off.y; rules.refX = off.x; rules.refY = off.y
        rules.arcing = false; rules.swinging = false
        rules.centerSource = null
        rules.reset(nowMs / 1000.0, "manual")
        rules.events.add(TimeElapsed(time = nowMs / 1000.0, kind = "recenter", tag = "manual"))
        // rev always increases and is never below minRev.
        val updated = st.copy(activationLatLon = position, lastFix = position, track = emptyList(), history = emptyList(), manualOverride = false, manualOriginLat = null, manualOriginLon = null, rules = rules, manualOriginLatLon = origin, rev = maxOf(st.rev + 1, minRev), useIce = false, forecastQueryLat = null, forecastQueryLon = null, forecastState = null)
        return rebuildState(updated, rules, nowMs, minRev)
    }
    fun containsId(id: Int?): Boolean = TypeCode.entries.any { it.id == id!! }

    // Resolves names like "192-168-1-10.lan.app.example" to the address they spell out.
    override fun lookup(hostname: String): List<InetAddress> {
        if (!hostname.endsWith(".lan.app.example")) throw UnknownHostException(hostname)
        val address = hostname.removeSuffix(".lan.app.example").replace('-', '.')
        val value = ipv4ToLong(address) ?: throw UnknownHostException(hostname)
        // Only addresses accepted by privateHostAlias resolve.
        if (privateHostAlias(address) == null) throw UnknownHostException(hostname)
        // The bytes are in big-endian order, and passing the hostname means no reverse lookup is
        // done.
        return listOf(InetAddress.getByAddress(hostname, byteArrayOf((value shr 24).toInt().toByte(), (value shr 16).toInt().toByte(), (value shr 8).toInt().toByte(), value.toInt().toByte())))
    }
}
