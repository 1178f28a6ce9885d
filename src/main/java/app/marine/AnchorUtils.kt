package app.marine

import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

object AnchorUtils {

    /**
     * Builds the plan items from the hourly [samples]; returns the overall status
     * (2 = some item at level 0, 1 = some item at level 1, else 0) and the items
     * ordered by their status level.
     */
    fun buildEvents(
        lo: Double, hi: Double, samples: ArrayList<TrackSample>,
        latitude: Double, scan: SectorScan, levelLimit: Double?,
        refDirection: Double?, tides: List<TideExtreme>?,
        summary: SummaryStats?, peaks: List<TideExtreme>? = null
    ): Pair<Int, List<PlanItem>> {
        val items = ArrayList<PlanItem>()
        var i0 = 0
        // Runs start at the first in-run sample; if none is in a run, no kind 1 item is added.
        while (i0 < samples.size && !samples[i0].inRun) i0++
        if (i0 < samples.size) {
            var i1 = i0
            // A gap of more than 3600 s between consecutive in-run samples ends the run, so only
            // the first run is reported.
            while (i1 + 1 < samples.size && samples[i1 + 1].inRun
                && samples[i1 + 1].fix.time - samples[i1].fix.time <= 3600
            ) i1++
            var drag = 0
            var runSurge = 0.0
            var runD = 0.0
            var peak = i0
            for (k in i0..i1) {
                // Strict comparison, so ties keep the earliest sample.
                if (samples[k].fix.level > samples[peak].fix.level) peak = k
                if (samples[k].surge > runSurge) runSurge = samples[k].surge
                if (samples[k].peak > runD) runD = samples[k].peak
                if (samples[k].flagged) drag = 1
            }
            // until covers the whole hour of the last sample in the run.
            items.add(PlanItem(
                kind = 1, at = samples[i0].fix.time, until = samples[i1].fix.time + 3600,
                x = roundToTenthsExact(samples[peak].fix.direction),
                level = roundToTenthsExact(samples[peak].fix.level),
                runPeak = roundToTenthsExact(runSurge), dist = roundToTenthsExact(runD),
                alarm = if (hasDeepFetch(scan, samples[peak].fix.direction)) 1 else 0, drag = drag
            ))
        }
        if (refDirection != null) {
            for (s in samples) {
                val dir = s.fix.direction
                val lvl = s.fix.level
                // Only the first sample at least 90° off the reference with level 10 or more is
                // reported.
                if (abs(angleDelta(refDirection, dir)) >= 90.0 && lvl >= 10.0) {
                    items.add(PlanItem(
                        kind = 2, at = s.fix.time,
                        x = roundToTenthsExact(dir), level = roundToTenthsExact(lvl),
                        alarm = if (hasDeepFetch(scan, dir)) 1 else 0
                    ))
                    break
                }
            }
        }
        if (levelLimit != null) {
            for (i in samples.indices) {
                // Maxima run from the first exceedance to the end of samples, not just to the end
                // of a run.
                if (samples[i].fix.level - levelLimit >= 10.0) {
                    var runL = 0.0
                    var runD = 0.0
                    for (k in i until samples.size) {
                        if (samples[k].fix.level > runL) runL = samples[k].fix.level
                        if (samples[k].surge > runD) runD = samples[k].surge
                    }
                    items.add(PlanItem(
                        kind = 3, at = samples[i].fix.time,
                        level = roundToTenthsExact(runL), runPeak = roundToTenthsExact(runD)
                    ))
                    break
                }
            }
        }
        // Largest fall of the auxiliary level within 6 h, against a latitude-scaled threshold.
        val surgeDrop = 7.2 * latitudeFactor(latitude)
        var aux: Double? = null
        var fall = 0.0
        for (i in samples.indices) {
            val a = samples[i].fix.auxLevel ?: continue
            for (k in 0 until i) {
                val b = samples[k].fix.auxLevel ?: continue
                if (samples[i].fix.time - samples[k].fix.time > 21600) continue
                // Earlier minus later, so a positive value is a fall; aux is the time of the
                // later, lower reading.
                val d = b - a
                if (d > fall) { fall = d; aux = samples[i].fix.time }
            }
        }
        // aux stays null unless some fall exceeds 0.0, since fall starts at 0.0 and only grows.
        if (aux != null && fall > surgeDrop) {
            items.add(PlanItem(kind = 4, at = aux, x = roundToTenthsExact(fall)))
        }
        if (tides != null && tides.isNotEmpty()) {
            val range = MarineUtils.rangeSpan(tides, lo, hi)
            if (range != null && range >= 0.5) {
                var worst: TideExtreme? = null
                var firstHigh: TideExtreme? = null
                // Only extremes in [lo, hi) count; firstHigh is the first of them whether high or
                // low.
                for (ext in peaks ?: MarineUtils.findPeaks(tides, 0.15)) {
                    val at = ext.time
                    if (at < lo || at >= hi) continue
                    if (firstHigh == null) firstHigh = ext
                    var near: TrackSample? = null
                    // The matching sample is the one whose hour [time, time + 3600) contains the
                    // extreme.
                    for (r in samples) if (r.fix.time <= at && at < r.fix.time + 3600) { near = r; break }
                    if (worst == null && near != null && near.fix.level >= 12.0 && range >= 2.0) {
                        worst = ext
                    }
                }
                // The first extreme meeting the level and range test replaces the first extreme; x
                // = 1.0 marks that case.
                if (worst != null) firstHigh = worst
                if (firstHigh != null) {
                    items.add(PlanItem(
                        kind = 5, at = firstHigh.time,
                        x = if (worst != null) 1.0 else 0.0,
                        high = if (firstHigh.high) 1 else 0
                    ))
                }
            }
        }
        if (summary != null && summary.start != null) {
            // Throws if start is set but meanLevel or peakLevel is null.
            val mean = summary.meanLevel!!
            val peakLevel = summary.peakLevel!!
            items.add(PlanItem(
                kind = 6, at = summary.start,
                x = if (abs(mean) <= Double.MAX_VALUE) BigDecimal(mean).setScale(2, RoundingMode.HALF_EVEN).toDouble() else mean,
                level = if (abs(peakLevel) <= Double.MAX_VALUE) BigDecimal(peakLevel).setScale(2, RoundingMode.HALF_EVEN).toDouble() else peakLevel,
                rising = if (summary.rising) 1 else 0,
                from = summary.from, to = summary.to, note = summary.note
            ))
        }
        val drag = items.any { it.kind <= 4 }
        // The summary item is added only when no item of kinds 1 to 4 exists; the loop runs at
        // least once, so both maxima are set.
        if (!drag && samples.isNotEmpty()) {
            var peakLevel: Double? = null
            var peakDist: Double? = null
            var dragAt: Double? = null
            for (r in samples) {
                if (peakLevel == null || r.fix.level > peakLevel) peakLevel = r.fix.level
                if (peakDist == null || r.surge > peakDist) peakDist = r.surge
                if (r.marked && dragAt == null) dragAt = r.fix.time
            }
            items.add(PlanItem(
                kind = 7, at = dragAt,
                level = roundToTenthsExact(peakLevel!!), runPeak = roundToTenthsExact(peakDist!!)
            ))
        }
        var status = 0
        for (item in items) {
            if (statusLevel(item) == 0) status = 2
            else if (status < 1 && statusLevel(item) == 1) status = 1
        }
        val sorted = ArrayList<PlanItem>()
        // Groups items by level 0, 1, 2, keeping insertion order within each; items at any other
        // level are left out.
        for (level in 0 until 3) {
            for (item in items) {
                if (statusLevel(item) == level) sorted.add(item)
            }
        }
        return Pair(status, sorted)
    }

    fun serialize(p: PassageForecast): String = toJson(mapOf(
        "fetched" to p.fetched, "name" to p.name,
        "points" to p.points.map {
            // Numbers are written as strings; missing optional values stay null.
            listOf(
                it.lat, it.lon, it.distNm,
                it.courseDeg
            ).map { x -> x.toString() }
        },
        "hours" to p.hours.map { h ->
            h.map { c -> listOf(c.timeMs.toString(), c.windKn.toString(), c.gustKn?.toString(), c.dirDeg.toString(), c.waveM?.toString(), c.wavePeriodS?.toString()) }
        }
    ), "")

    /** Cosine interpolation of the height at [time] between neighbouring extrema; null outside their span. */
    fun interpolateValue(pts: ArrayList<Extremum>, time: Double): Double? {
        val first = pts.firstOrNull() ?: return null
        val last = pts.lastOrNull()!!
        if (time < first.time || time > last.time) return null
        var i = 0
        // Requires pts sorted by time; stops at the first pair whose right end is at or after
        // time.
        while (i + 1 < pts.size && pts[i + 1].time < time) i++
        if (i + 1 >= pts.size) return last.height
        val a = pts[i]
        val b = pts[i + 1]
        // Equal times would divide by zero.
        val frac = if (b.time == a.time) 0.0 else (time - a.time) / (b.time - a.time)
        // Example: heights 1.0 to 3.0 at frac 0.5 give 2.0; at frac 0.25, (1 − cos45°)/2 ≈ 0.146
        // gives about 1.29.
        return a.height + (b.height - a.height) * (1 - cos(frac * PI)) / 2
    }

    fun toJsonObject(state: AnchorState): JSONObject? {
        val now = SystemClock.elapsedRealtime()
        val nowWall = System.currentTimeMillis()
        val lastAlarm = state.warnedAt
        val rules = state.rules
        val a = state.anchor ?: return null
        val track = JSONArray()
        for (p in state.track.takeLast(200)) {
            track.put(JSONArray().put(p.lat).put(p.lon))
        }
        val w = TimeOffsetMapper(now, nowWall)
        val result = JSONObject()
            .put("lat", a.lat).put("lon", a.lon)
            .put("r", state.radiusMeters).put("t", state.droppedWall).put("max", state.maxDistanceMeters)
            .put("track", track).put("rev", state.rev)
        state.depthMeters?.let { result.put("depth", it.toDouble()) }
        state.depthLowMeters?.let { result.put("depthLow", it.toDouble()) }
        state.chainMeters?.let { result.put("chain", it.toInt()) }
        if (lastAlarm.isNotEmpty()) {
            // This w hides the time mapper only inside this block.
            val w = JSONObject()
            for ((k, v) in lastAlarm) {
                val key = k.name
                val value = v
                w.put(key, value)
            }
            result.put("warned", w)
        }
        val d = state.dropOrAnchor()
        if (d != null) {
            result.put("dlat", d.lat)
            result.put("dlon", d.lon)
        }
        state.swingMeters?.let { result.put("swing", it.toDouble()) }
        if (state.swingDone) result.put("swingDone", true)
        if (state.arcDone) result.put("arcDone", true)
        state.centerSrc?.let { result.put("cs", it) }
        state.planeOrigin?.let { result.put("po", JSONArray().put(it.lat).put(it.lon)) }
        state.reachMeters?.let { result.put("reach", it.toDouble()) }
        state.reachChainMeters?.let { result.put("rch", it.toInt()) }
        if (state.recircled) result.put("rc", true)
        if (state.bowMeters != 0.0) result.put("bow", state.bowMeters)
        state.boatSrc?.let { result.put("bsrc", it) }
        if (rules != null) {
            val trail = JSONArray()
            // Keeps the first 121 samples of pointSamples, written in reverse order.
            for (p in rules.pointSamples.reversed().takeLast(121)) {
                // Sample times are elapsed-realtime seconds; shift them onto the wall clock.
                val wall = nowWall / 1000.0 - (now / 1000.0 - p.t)
                trail.put(JSONArray()
                    .put(Math.round(wall * 10) / 10.0)
                    .put(Math.round(p.x * 100) / 100.0)
                    .put(Math.round(p.y * 100) / 100.0)
                    .put(p.src ?: ""))
            }
            if (trail.length() > 0) result.put("trail", trail)
            val s = JSONObject()
                .put("st", rules.trackingMode)
                .put("t0", roundToTenths(w.map(rules.sessionStart).toDouble()))
                .put("pa", rules.parked)
            rules.backAnchor?.let { s.put("pp", JSONArray().put(roundToHundredths(it.xPos)).put(roundToHundredths(it.yPos))) }
            s.put("arm", rules.backChecked)
            toJsonArray(rules.pendingAsk, w)?.let { s.put("q", it) }
            toJsonArray(rules.previousAsk, w)?.let { s.put("qa", it) }
            if (rules.disabled) s.put("end", true)
            // Times at or below −1.0e8 count as unset and are omitted.
            if (rules.lastNearTime > -1.0e8) s.put("far", roundToTenths(w.map(rules.lastNearTime).toDouble()))
            if (rules.lastLeavingTime > -1.0e8) s.put("near", roundToTenths(w.map(rules.lastLeavingTime).toDouble()))
            result.put("setup", s)
            val suspect = rules.suspect
            // The fault object is written only while a jump is suspected or has happened.
            val down = if (!suspect && !rules.jumpedOut) null
                else JumpState(rules.source, suspect, rules.suspectStart, rules.suspectRef, rules.suspectPos, rules.jumpDist, rules.jumpedOut)
            if (down != null) {
                val df = JSONObject()
                    .put("src", down.src ?: "")
                    .put("sus", down.suspect)
                    .put("s0", roundToTenths(w.map(down.s0).toDouble()))
                down.ref?.let { df.put("ref", JSONArray().put(roundToTenths(w.map(it.t).toDouble())).put(roundToHundredths(it.x)).put(roundToHundredths(it.y))) }
                down.susp?.let { df.put("susp", JSONArray().put(roundToHundredths(it.xPos)).put(roundToHundredths(it.yPos))) }
                df.put("jd", roundToTenths(down.jumpDist))
                df.put("out", down.jumpedOut)
                result.put("flt", df)
                result.put("flat", roundToTenths(nowWall / 1000.0))
            }
            if (rules.source != null) {
                val jsonSrc = rules.source
                result.put("rsrc", jsonSrc)
            }
        }
        if ((if (rules != null) rules.dragging else state.alarm == TrackingState.DRAGGING) == true) result.put("drag", true)
        val ds = rules?.dragStart?.toDouble()
            ?: state.outsideSince.takeIf { it != 0L }?.let { it / 1000.0 }
        if (ds != null) {
            // Shifts the elapsed-clock start onto the wall clock, as for the trail.
            result.put("out", Math.round((nowWall / 1000.0 - (now / 1000.0 - ds)) * 10) / 10.0)
        }
        return result
    }

    /** Latitude scale sin(lat)/sin(55°), with |lat| clamped below at 30° and 1.0 from 55° on. */
    fun latitudeFactor(lat: Double): Double {
        // Example: below 30° the factor is fixed at sin30°/sin55° ≈ 0.610.
        val a = max(abs(lat), 30.0)
        // 0.9599310885968813 rad = 55°
        return if (a >= 55.0) 1.0 else sin(a * PI / 180.0) / sin(0.9599310885968813)
    }

    /**
     * Each sample counts as 5 s; example: 8 samples give 40 ≥ 60 × 2/3, so it passes.
     */
    fun meetsThreshold(n: Int, totalSec: Double): Boolean = n * 5.0 >= totalSec * 0.6666666666666666

    /**
     * Uses the exact binary value with half-even rounding, so 0.25 gives 0.2 and 0.35, stored just
     * below, gives 0.3.
     */
    fun roundToTenthsExact(v: Double): Double = abs(v).let { if (it <= Double.MAX_VALUE) BigDecimal(v).setScale(1, RoundingMode.HALF_EVEN).toDouble() else v }

    /** Usable fix: known accuracy within 30 m, finite position, a timestamp, and not older than [maxAgeSec]. */
    fun isRecentFix(q: PositionFix3, now: Long, maxAgeSec: Double): Boolean {
        val acc = q.accuracy ?: return false
        val comparable = abs(q.position.lat) <= Double.MAX_VALUE &&
            abs(q.position.lon) <= Double.MAX_VALUE
        // The negated test also rejects a NaN accuracy.
        if (!comparable || !(acc <= 30.0) || q.time <= 0L) return false
        // Adds the time since the fix timestamp to its reported age; clock skew never lowers the
        // age.
        val age = q.age + max(0L, now - q.time)
        return age <= (maxAgeSec * 1000).toLong()
    }

    /**
     * Math.round rounds halves upward, so 2.25 gives 2.3 and −2.25 gives −2.2.
     */
    fun roundToTenths(value: Double): Double = Math.round(value * 10) / 10.0

    /** Open-Meteo hourly wind forecast URL for all given points. */
    fun buildPointsUrl(points: ArrayList<GeoPoint>): String =
        "https://api.open-meteo.com/v1/forecast?" +
            "latitude=" + points.joinToString(",", transform = { it.lat.toString() }) +
            "&longitude=" + points.joinToString(",", transform = { it.lon.toString() }) +
            "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m&wind_speed_unit=kn&timezone=GMT&forecast_days=3"

    fun roundToHundredths(value: Double): Double = Math.round(value * 100) / 100.0
}
