/*
 * Collects the anchor-watch and marine helpers behind one object. buildEvents turns hourly samples
 * into a night plan sorted by statusLevel. applyPosition, applyAction and recenterState change the
 * AnchorDrag held in WatchState.rules in place, copy the WatchState and pass both to rebuildState.
 * toJsonObject, serialize, toJsonArray and parseEntry move watch and forecast data to and from
 * JSON. buildHealthItems, dayTimes, shelterAdvice and interpolateColor produce display values.
 * buildStreamUrl rewrites a stream host to an alias that lookup here resolves again; the private
 * extensions and copy near the end map the names used above onto the real fields.
 */
package app.marine

import android.os.SystemClock
import app.marine.AlarmCode as HealthIssue
import app.marine.Ask as AnchorAsk
import app.marine.GpsFixInput as HealthSnapshot
import app.marine.HealthStatus as HealthIssues
import app.marine.Localizer
import app.marine.Localizer as I18n
import app.marine.StopEstimate as ColorStop
import app.marine.TimeOffsetMapper
import app.marine.TimeOffsetMapper as TimeDecoder
import app.marine.TimeOffsetMapper as TimeEncoder
import app.marine.MarineForecastParser.angleDelta
import app.marine.MarineForecastParser.buildSnapshotAt
import app.marine.MarineForecastParser.compassPoint
import app.marine.MarineForecastParser.formatAge
import app.marine.MarineForecastParser.formatDecimal
import app.marine.MarineForecastParser.hasDeepFetch
import app.marine.MarineForecastParser.localOffset
import app.marine.MarineForecastParser.moonPosition
import app.marine.MarineForecastParser.offsetPoint
import app.marine.MarineForecastParser.privateHostAlias
import app.marine.MarineForecastParser.rebuildState
import app.marine.MarineForecastParser.resolveStatus
import app.marine.MarineForecastParser.seaState
import app.marine.MarineForecastParser.statusLevel
import app.marine.MarineForecastParser.sunPosition
import app.marine.MarineForecastParser.toByteComponent
import java.math.BigDecimal
import java.lang.Math.toRadians
import java.math.RoundingMode
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Because the object implements okhttp3.Dns, it can be set as a client's resolver, so the alias
 * hosts that buildStreamUrl and fetchApiStatus produce are resolved by lookup below.
 */
object AnchorUtils : Dns {

    /**
     * Builds the plan items from the hourly [samples]; returns the overall status
     * (2 = some item at level 0, 1 = some item at level 1, else 0) and the items
     * ordered by their status level.
     */
    fun buildEvents(
        lo: Double, hi: Double, samples: ArrayList<TrackSample>,
        latitude: Double, scan: SectorScan?, levelLimit: Double?,
        refDirection: Double?, tides: List<TideExtreme>?,
        summary: SummaryStats?, peaks: List<TideExtreme>? = null
    ): Pair<Int, List<PlanItem>> {
        // Items are collected in the order they are found. The loop at the end regroups them by
        // statusLevel, so the order of these blocks only decides the order within one level.
        val items = ArrayList<PlanItem>()
        // Skips to the first sample marked inRun. Only this first contiguous run becomes a kind 1
        // item; later runs are ignored.
        var i0 = 0
        while (i0 < samples.size && !samples[i0].inRun) i0++
        if (i0 < samples.size) {
            // Extends the run while the next sample is also inRun and starts no more than 3600 s
            // after the current one. Run samples at 0, 3600 and 7200 s followed by one at 10900 s
            // end the run at 7200.
            var i1 = i0
            while (i1 + 1 < samples.size && samples[i1 + 1].inRun
                && samples[i1 + 1].fix.time - samples[i1].fix.time <= 3600
            ) i1++
            var drag = 0
            // The running maxima start at 0.0, so negative surge or peak values never register.
            // The peak index starts at the first run sample.
            var runSurge = 0.0
            var runD = 0.0
            var peak = i0
            // The strict > keeps the earliest sample on ties. One flagged sample anywhere in the
            // run sets drag to 1.
            for (k in i0..i1) {
                if (samples[k].fix.level > samples[peak].fix.level) peak = k
                if (samples[k].surge > runSurge) runSurge = samples[k].surge
                if (samples[k].peak > runD) runD = samples[k].peak
                if (samples[k].flagged) drag = 1
            }
            // until adds 3600 s to the last sample's time because each sample stands for one hour.
            // Direction and alarm come from the sample with the highest level.
            items.add(PlanItem(
                kind = 1, at = samples[i0].fix.time, until = samples[i1].fix.time + 3600,
                x = roundToTenthsExact(samples[peak].fix.direction),
                level = roundToTenthsExact(samples[peak].fix.level),
                runPeak = roundToTenthsExact(runSurge), dist = roundToTenthsExact(runD),
                alarm = if (hasDeepFetch(scan, samples[peak].fix.direction)) 1 else 0, drag = drag
            ))
        }
        // kind 2 marks only the first sample that meets the turn test; the break below stops the
        // scan.
        if (refDirection != null) {
            for (s in samples) {
                val dir = s.fix.direction
                val lvl = s.fix.level
                // abs makes the sign of angleDelta irrelevant, so a turn to either side counts.
                // With reference 180 and direction 60, the delta has magnitude 120, which
                // qualifies if the level is at least 10.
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
        // kind 3 starts at the first sample whose level exceeds levelLimit by at least 10. Its
        // peak level and surge are then taken from that sample to the end of all samples, not just
        // to the end of a run.
        if (levelLimit != null) {
            for (i in samples.indices) {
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
        // aux holds the time of the later sample of the largest fall found, and stays null if no
        // positive fall exists.
        var aux: Double? = null
        var fall = 0.0
        for (i in samples.indices) {
            val a = samples[i].fix.auxLevel ?: continue
            // Compares each sample with every earlier one at most 21600 s before it. The check is
            // quadratic in the number of samples, and samples without an auxiliary level are
            // skipped on either side.
            for (k in 0 until i) {
                val b = samples[k].fix.auxLevel ?: continue
                if (samples[i].fix.time - samples[k].fix.time > 21600) continue
                val d = b - a
                if (d > fall) { fall = d; aux = samples[i].fix.time }
            }
        }
        // The fall must be strictly greater than the threshold; a fall exactly equal adds no item.
        if (aux != null && fall > surgeDrop) {
            items.add(PlanItem(kind = 4, at = aux, x = roundToTenthsExact(fall)))
        }
        if (tides != null && tides.isNotEmpty()) {
            // The tide block runs only when the tide range within [lo, hi) is at least 0.5. A null
            // range also skips it.
            val range = MarineUtils.rangeSpan(tides, lo, hi)
            if (range != null && range >= 0.5) {
                var worst: TideExtreme? = null
                var firstHigh: TideExtreme? = null
                // A caller-supplied peaks list replaces the findPeaks(tides, 0.15) result.
                for (ext in peaks ?: MarineUtils.findPeaks(tides, 0.15)) {
                    val at = ext.time
                    // Only extremes inside the half-open window [lo, hi) are considered.
                    if (at < lo || at >= hi) continue
                    if (firstHigh == null) firstHigh = ext
                    var near: TrackSample? = null
                    // The covering sample is the first one whose hour [time, time+3600) contains
                    // the extreme.
                    for (r in samples) if (r.fix.time <= at && at < r.fix.time + 3600) { near = r; break }
                    // worst is the first extreme whose covering hour has level at least 12,
                    // provided the tide range is at least 2.0. Later qualifying extremes do not
                    // replace it.
                    if (worst == null && near != null && near.fix.level >= 12.0 && range >= 2.0) {
                        worst = ext
                    }
                }
                // The item is placed at the worst extreme when there is one, otherwise at the
                // first extreme in the window. x records which of the two was chosen.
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
        // A summary with a start time must also carry meanLevel and peakLevel; the !! calls throw
        // otherwise.
        if (summary != null && summary.start != null) {
            val mean = summary.meanLevel!!
            val peakLevel = summary.peakLevel!!
            // The abs(...) <= MAX_VALUE guard is false for NaN and infinities, so those pass
            // through unrounded instead of reaching BigDecimal, which throws on them. Finite
            // values round to 2 places, half-even.
            items.add(PlanItem(
                kind = 6, at = summary.start,
                x = if (abs(mean) <= Double.MAX_VALUE) BigDecimal(mean).setScale(2, RoundingMode.HALF_EVEN).toDouble() else mean,
                level = if (abs(peakLevel) <= Double.MAX_VALUE) BigDecimal(peakLevel).setScale(2, RoundingMode.HALF_EVEN).toDouble() else peakLevel,
                rising = if (summary.rising) 1 else 0,
                from = summary.from, to = summary.to, note = summary.note
            ))
        }
        // If no item of kind 1 to 4 was produced, a kind 7 item records the night's peak level and
        // surge instead. Note that this drag is a different value from the one in the run block.
        val drag = items.any { it.kind <= 4 }
        if (!drag && samples.isNotEmpty()) {
            // Nullable seeds let the first sample set both maxima, whatever its sign. dragAt is
            // the time of the first marked sample and stays null if no sample is marked.
            var peakLevel: Double? = null
            var peakDist: Double? = null
            var dragAt: Double? = null
            for (r in samples) {
                if (peakLevel == null || r.fix.level > peakLevel) peakLevel = r.fix.level
                if (peakDist == null || r.surge > peakDist) peakDist = r.surge
                if (r.marked && dragAt == null) dragAt = r.fix.time
            }
            // The !! calls hold because samples is non-empty here, so both maxima were set.
            items.add(PlanItem(
                kind = 7, at = dragAt,
                level = roundToTenthsExact(peakLevel!!), runPeak = roundToTenthsExact(peakDist!!)
            ))
        }
        // Once status is 2, the else branch can no longer lower it. With items at levels 1, 0 and
        // 2 the result is 2; with levels 1 and 2 it is 1.
        var status = 0
        for (item in items) {
            if (statusLevel(item) == 0) status = 2
            else if (status < 1 && statusLevel(item) == 1) status = 1
        }
        // Stable regrouping by level 0, 1, 2: items keep their discovery order within a level.
        // Items whose statusLevel is outside 0 to 2 are dropped from the list.
        val sorted = ArrayList<PlanItem>()
        for (level in 0 until 3) {
            for (item in items) {
                if (statusLevel(item) == level) sorted.add(item)
            }
        }
        return Pair(status, sorted)
    }

    /**
     * Each point and hour is written as a positional list of strings. A reader must rely on the
     * element order, because the values carry no keys. Missing gust, wave or period values stay
     * JSON nulls, since ?.toString() yields null rather than "null".
     */
    fun serialize(p: PassageForecast): String = JsonKt.toJson(mapOf(
        "fetched" to p.fetched, "name" to p.name,
        "points" to (p.points as List<PassagePoint>).map {
            // Point order: latitude, longitude, distance, course. Hour order: time, wind, gust,
            // direction, wave height, wave period.
            listOf(
                it.lat, it.lon, it.distNm,
                it.courseDeg
            ).map { x -> x.toString() }
        },
        "hours" to (p.hours as List<List<PassageHour>>).map { h ->
            h.map { c -> listOf(c.timeMs.toString(), c.windKn.toString(), c.gustKn?.toString(), c.dirDeg.toString(), c.waveM?.toString(), c.wavePeriodS?.toString()) }
        }
    ))

    /** Cosine interpolation of the height at [time] between neighbouring extrema; null outside their span. */
    fun interpolateValue(pts: ArrayList<Extremum>, time: Double): Double? {
        // With an empty list, firstOrNull returns null and so does the function. That also makes
        // the !! on the next line hold.
        val first = pts.firstOrNull() ?: return null
        val last = pts.lastOrNull()!!
        // Both endpoints are inside the span: a time equal to the first or the last extremum is
        // interpolated, not rejected.
        if (time < first.time || time > last.time) return null
        var i = 0
        // Advances while the next extremum is strictly earlier than time. A time equal to an
        // extremum's time therefore ends with frac 1.0 on the segment that ends there.
        while (i + 1 < pts.size && pts[i + 1].time < time) i++
        if (i + 1 >= pts.size) return last.height
        val a = pts[i]
        val b = pts[i + 1]
        // Two extrema with the same time would divide by zero, so frac is forced to 0.0 and the
        // earlier height is returned.
        val frac = if (b.time == a.time) 0.0 else (time - a.time) / (b.time - a.time)
        // With heights 1.0 and 3.0: frac 0.5 gives 2.0, and frac 0.25 gives 1 + 2·(1 − cos 45°)/2
        // ≈ 1.29. The curve is flat at each extremum.
        return a.height + (b.height - a.height) * (1 - cos(frac * PI)) / 2
    }

    @JvmStatic
    fun toJsonObject(state: WatchState): JSONObject? {
        // Both clocks are read once so that every elapsed-to-wall conversion in this call uses the
        // same offset.
        val now = SystemClock.elapsedRealtime()
        val nowWall = System.currentTimeMillis()
        val lastAlarm = state.warnedAt
        val rules = state.rules
        // Without an anchor there is nothing to serialize and the result is null.
        val a = state.anchor ?: return null
        val track = JSONArray()
        // Only the last 200 track points are written, each as a [lat, lon] pair.
        for (p in (state.track as List<LatLon>).takeLast(200)) {
            track.put(JSONArray().put(p.lat).put(p.lon))
        }
        // The mapper is built from the same two clock readings and converts the rules'
        // elapsed-clock times for the setup block.
        val w = TimeOffsetMapper(now, nowWall)
        val result = JSONObject()
            .put("lat", a.lat).put("lon", a.lon)
            .put("r", state.radiusMeters).put("t", state.droppedWall).put("max", state.maxDistanceMeters)
            .put("track", track).put("rev", state.rev)
        // Optional values are written only when present, so readers must treat a missing key as
        // absent. Chain length is truncated to an integer.
        state.depthMeters?.let { result.put("depth", it.toDouble()) }
        state.depthLowMeters?.let { result.put("depthLow", it.toDouble()) }
        state.chainMeters?.let { result.put("chain", it.toInt()) }
        // Warning times are keyed by the enum constant's name. An empty map writes no "warned"
        // key.
        if (lastAlarm.isNotEmpty()) {
            val w = JSONObject()
            for ((k, v) in lastAlarm as Map<out Enum<*>, Any?>) {
                val key = k.name
                val value = v
                w.put(key, value)
            }
            result.put("warned", w)
        }
        // The drop point or anchor coordinates, whichever dropOrAnchor returns, go into dlat and
        // dlon.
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
        // A bow offset of exactly 0.0 is left out, as are false flags above.
        if (state.bowMeters != 0.0) result.put("bow", state.bowMeters)
        state.boatSrc?.let { result.put("bsrc", it) }
        // The trail, setup and filter blocks exist only when the drag rules are present.
        if (rules != null) {
            val trail = JSONArray()
            // reversed() followed by takeLast(121) keeps the first 121 entries of pointSamples,
            // written from index 120 down to index 0. Each entry has its time to the tenth, x and
            // y to the hundredth, and its source or "".
            for (p in (rules.pointSamples as List<FitPoint>).reversed().takeLast(121)) {
                // Sample times are elapsed-realtime seconds; shift them onto the wall clock.
                val wall = nowWall / 1000.0 - (now / 1000.0 - p.t)
                trail.put(JSONArray()
                    .put(Math.round(wall * 10) / 10.0)
                    .put(Math.round(p.x * 100) / 100.0)
                    .put(Math.round(p.y * 100) / 100.0)
                    .put(p.src ?: ""))
            }
            // An empty trail is omitted rather than written as [].
            if (trail.length() > 0) result.put("trail", trail)
            // Setup times go through the same mapper and are rounded to tenths of a second.
            val s = JSONObject()
                .put("st", rules.trackingMode)
                .put("t0", roundToTenths(w.map(rules.sessionStart).toDouble()))
                .put("pa", rules.paused)
            rules.backAnchor?.let { s.put("pp", JSONArray().put(roundToHundredths(it.xPos)).put(roundToHundredths(it.yPos))) }
            s.put("arm", rules.backChecked)
            toJsonArray(rules.pendingAsk, w)?.let { s.put("q", it) }
            toJsonArray(rules.previousAsk, w)?.let { s.put("qa", it) }
            if (rules.disabled) s.put("end", true)
            // Times at or below −1.0e8 count as unset and are not written. Note that "far" carries
            // lastNearTime and "near" carries lastLeavingTime.
            if (rules.lastNearTime > -1.0e8) s.put("far", roundToTenths(w.map(rules.lastNearTime).toDouble()))
            if (rules.lastLeavingTime > -1.0e8) s.put("near", roundToTenths(w.map(rules.lastLeavingTime).toDouble()))
            result.put("setup", s)
            // The filter block is written only while a jump is suspected or after one has taken
            // the fix out.
            val suspect = rules.jumping
            val down = if (!suspect && !rules.jumpedOut) null
                else FilterState(rules.source, suspect, rules.jumpTime, rules.jumpOrigin, rules.jumpLanding, rules.jumpDistance, rules.jumpedOut)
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
                // flat stamps the current wall time in seconds, to the tenth, next to the filter
                // block.
                result.put("flat", roundToTenths(nowWall / 1000.0))
            }
            if (rules.source != null) {
                val jsonSrc = rules.source
                result.put("rsrc", jsonSrc)
            }
        }
        // With rules, their dragging flag decides. Without them, the state's alarm being DRAGGING
        // decides.
        if ((if (rules != null) rules.dragging else state.alarm == TrackingState.DRAGGING) == true) result.put("drag", true)
        // Drag start comes from rules.dragStart (elapsed seconds) or from outsideSince
        // (milliseconds, 0 meaning unset). It is then shifted onto the wall clock the same way as
        // the trail.
        val ds = rules?.dragStart?.toDouble()
            ?: state.outsideSince.takeIf { it != 0L }?.let { it / 1000.0 }
        if (ds != null) {
            result.put("out", Math.round((nowWall / 1000.0 - (now / 1000.0 - ds)) * 10) / 10.0)
        }
        return result
    }

    /** Latitude scale sin(lat)/sin(55°), with |lat| clamped below at 30° and 1.0 from 55° on. */
    fun latitudeFactor(lat: Double): Double {
        // Examples: latitude −20 is clamped to 30 and gives 0.5/0.819 ≈ 0.61; latitude 45 gives
        // about 0.863.
        val a = max(abs(lat), 30.0)
        // 0.9599310885968813 rad = 55°
        return if (a >= 55.0) 1.0 else sin(a * PI / 180.0) / sin(0.9599310885968813)
    }

    /**
     * True when n samples of 5 s each cover at least two thirds of totalSec. For example, 8
     * samples (40 s) meet a 60 s span, and 7 samples do not.
     */
    fun meetsThreshold(n: Int, totalSec: Double): Boolean = n * 5.0 >= totalSec * 0.6666666666666666

    /**
     * BigDecimal(v) uses the exact binary value, then rounds half-even. So 0.25 becomes 0.2, and
     * 0.35, stored slightly below 0.35, becomes 0.3. NaN and infinities fail the guard and are
     * returned unchanged.
     */
    fun roundToTenthsExact(v: Double): Double = abs(v).let { if (it <= Double.MAX_VALUE) BigDecimal(v).setScale(1, RoundingMode.HALF_EVEN).toDouble() else v }

    /** Usable fix: known accuracy within 30 m, finite position, a timestamp, and not older than [maxAgeSec]. */
    fun isRecentFix(q: PositionFix3, now: Long, maxAgeSec: Double): Boolean {
        // A fix without a reported accuracy is never usable.
        val acc = q.accuracy ?: return false
        val comparable = abs(q.position.lat) <= Double.MAX_VALUE &&
            abs(q.position.lon) <= Double.MAX_VALUE
        // !(acc <= 30.0) also rejects a NaN accuracy. A time of 0 or less means there is no
        // timestamp.
        if (!comparable || !(acc <= 30.0) || q.time <= 0L) return false
        // Clock skew that puts the fix after now adds nothing. Example: age 2000 ms plus 3000 ms
        // since the fix is 5000 ms, which passes a 10 s limit.
        val age = q.age + max(0L, now - q.time)
        return age <= (maxAgeSec * 1000).toLong()
    }

    /**
     * Math.round rounds halves upward, so 0.25 becomes 0.3 and −0.25 becomes −0.2. This differs
     * from roundToTenthsExact, which gives 0.2 for 0.25.
     */
    fun roundToTenths(value: Double): Double = Math.round(value * 10) / 10.0

    /** Open-Meteo hourly wind forecast URL for all given points. */
    fun buildPointsUrl(points: ArrayList<LatLon>): String =
        MarineUtils.weatherBaseUrl + "/v1/forecast?" +
            "latitude=" + points.joinToString(",", transform = { it.lat.toString() }) +
            "&longitude=" + points.joinToString(",", transform = { it.lon.toString() }) +
            "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m&wind_speed_unit=kn&timezone=GMT&forecast_days=3"

    /**
     * Same upward half rounding as roundToTenths, at two decimal places.
     */
    fun roundToHundredths(value: Double): Double = Math.round(value * 100) / 100.0


    /**
     * Applica un comando "action" alla macchina a stati del drag.
     */
    fun applyAction(
        st: WatchState,
        action: String,
        source: String?,
        forced: Boolean,
        count: Int?,
        nowMs: Long,
        stampMs: Long,
    ): WatchState? {
        // A null result means the answer was refused and nothing was changed; otherwise the
        // rebuilt state is returned.
        if (!st.active) return null
        val r = st.rules ?: return null
        val ev = r.events
        val t = nowMs / 1000.0
        // An open question takes priority over the previous one. With neither there is nothing to
        // answer.
        val ask = r.pendingAsk ?: r.previousAsk ?: return null
        val kind = ask.kind
        // Answers arriving more than 600 s after the question was asked are refused.
        if (t - ask.time > 600.0) return null
        // When a source is given, it must name the question's kind, so an answer to an older
        // question cannot apply to a new one.
        if (source != null && source != kind) return null

        val dm = ask.distanceMeters
        // The allowed actions come from AnchorDrag.STATES keyed by the question's kind. An unknown
        // kind yields an empty set, and every action is refused.
        val allowed = (AnchorDrag.STATES as Map<String, Set<String>>)[kind].orEmpty()
        if (action !in allowed) return null
        // "paused" viene scartata se la stazione coincide con "home" oppure, se forzata, a barca dentro il raggio.
        if (action == "paused") {
            // atHome holds when a current source exists and equals the home source.
            val atHome = r.source != null && r.home == r.source
            if (atHome || forced && !r.outsideRadius) return null
        }

        // Both questions are cleared before acting, so the same question cannot be answered twice.
        // The answer is then logged as an event.
        r.pendingAsk = null
        r.previousAsk = null
        ev.add(TimedEvent(t, "answer", 0.0, kind, 0.0, 0.0, action, 0x34))

        when (action) {
            "ended" -> { r.dragging = false; r.disabled = true }
            "paused" -> {
                r.dragging = false
                r.paused = true
                r.dragStart = null
                // The back anchor is the last sample's coordinates, or the anchor position when
                // there is no sample yet.
                r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) }
                    ?: PlanePoint(r.anchorX, r.anchorY)
                r.backChecked = false
                ev.add(TimedEvent(t, "paused", 0.0, "answer", 0.0, 0.0, null, 0x74))
            }
            "resume" -> r.resume(t, null)
            "recircle" -> {
                // Example: radius 40 and distance 47.3 grow to ceil(57.3) = 58. With no maxRadius
                // the cap is ceil(1.5·40 + 5) = 65, so 58 is used. A distance of 70 would be
                // capped at 65.
                r.dragging = false; r.baseRadius = null
                if (!forced) {
                    // A recircle question must carry a distance; the !! throws otherwise.
                    val grown = max(r.radius, ceil(dm!! + 10.0))
                    r.radius = min(grown, ceil((r.maxRadius ?: (1.5 * r.radius)) + 5.0))
                    ev.add(TimedEvent(t, "radius", r.radius, "", 0.0, 0.0, null, 0x78))
                }
            }
            else -> {
                // For a "back" question, the back anchor moves to the last sample if one exists
                // and must be confirmed again. For any other kind, the answer starts dragging only
                // if the boat is outside the radius and not already dragging.
                if (kind == "back") {
                    r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) } ?: r.backAnchor
                    r.backChecked = false
                } else {
                    if (r.outsideRadius && !r.dragging) { r.dragging = true; ev.add(TimedEvent(t, "dragging", Double.NaN, "answer", 0.0, 0.0, null, 0x70)) }
                }
            }
        }

        var n = st
        // Every recircle clears the base radius in the copied state and marks it as recircled.
        if (action == "recircle") {
            n = n.copy(baseRadius = null, recalc = true)
            if (!forced) {
                // The grown radius is clamped to 10–300 m. The revision becomes at least rev+1 and
                // at least stampMs.
                r.radius = r.radius.coerceIn(10.0, 300.0)
                n = n.copy(radius = r.radius, x = max(st.rev + 1L, stampMs))
            } else if (count != null) {
                r.radius = count.toDouble().coerceIn(10.0, 300.0)
                val mm = r.radius
                ev.add(TimedEvent(t, "radius", mm, "", 0.0, 0.0, null, 0x78))
                n = n.copy(radius = mm)
            }
        }
        // rebuildState receives both the copied state and the changed rules, which were changed in
        // place above.
        return rebuildState(n, r, nowMs, stampMs)
    }

    /**
     * URL di stream: l'host configurato viene sostituito tramite [streamHostAlias]; se non
     * è risolvibile restituisce null. Senza percorso si usa `/signalk/v1/stream`.
     */
    fun buildStreamUrl(ws: String): String? {
        val u = ws.substringAfter("ws://", "")
        val hp = u.substringBefore('/')
        // The path keeps everything from the first slash, including any query.
        val p = if ('/' in u) "/${u.substringAfter('/')}" else "/signalk/v1/stream"
        // The port defaults to 80 when the host part has no colon.
        val host = hp.substringBefore(':'); val port = hp.substringAfter(':', "80")
        // A host that streamHostAlias refuses makes the whole URL null.
        val safeHost = streamHostAlias(host) ?: return null
        val sep = if ('?' in p) "&" else "?"
        return "ws://$safeHost:$port$p${sep}subscribe=none"
    }

    /** A stream host's alias: a private address as [privateHostAlias] gives it, or this machine's loopback (127/8). */
    private fun streamHostAlias(host: String): String? = privateHostAlias(host)
        ?: MarineUtils.parseIpv4(host)?.takeIf { it shr 24 == 127L }?.let { host.replace('.', '-') + ".lan.app.example" }

    /**
     * Each of the three modes maps to a one-letter code.
     */
    fun modeCode(s: AnchorMode): String = when (s) { AnchorMode.Drop -> "g"; AnchorMode.Pick -> "p"; AnchorMode.Dragging -> "d" }

    /**
     * Sonda HTTP `GET /signalk/v1/api/` sullo stesso host dello stream: restituisce il codice
     * di risposta, oppure null in caso di errore.
     */
    fun fetchApiStatus(client: OkHttpClient, ws: String): Int? {
        // The stream URL is built only to get the aliased host:port; a host without an alias gives
        // null.
        val url = buildStreamUrl(ws) ?: return null
        // The API URL uses plain http on the same aliased host and port as the stream.
        val api = "http://" + url.substringAfter("ws://").substringBefore('/') + "/signalk/v1/api/"
        // newBuilder derives a client with 5 s connect and 8 s read timeouts. The caller's client
        // keeps its own settings.
        val apiClient = client.newBuilder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build()
        return runCatching {
            // The Host header carries the host[:port] written in ws, while the connection goes to
            // the alias.
            val req = Request.Builder()
                .url(api)
                .header("Host", ws.substringAfter("ws://").substringBefore('/'))
                .build()
            // use closes the response after its code is read. Any failure, including an
            // UnknownHostException from lookup, ends in null.
            apiClient.newCall(req).execute().use { it.code }
        }.getOrNull()
    }

    /** Unisce le parti con " · " e rende maiuscola la prima lettera. */
    private fun joinCapitalized(parts: ArrayList<String>): String {
        // The separator is a middle dot with a space on each side.
        val s = parts.joinToString(" \u00b7 ") { it }
        // The first character is uppercased with the app's current locale. A first character that
        // is not lowercase is left as it is.
        return s.replaceFirstChar { if (it.isLowerCase()) it.uppercase(I18n.currentLocale()) else it.toString() }
    }

    /** Errore quadratico somma attorno al centro (x0,y0) a raggio R (per Kasa). */
    private fun sumRadiusErrorSquared(pts: ArrayList<PlanePoint>, c: PlanePoint, R: Double): Double {
        if (pts.isEmpty()) return 0.0
        val y0 = c.yPos; val x0 = c.xPos
        // somma compensata (Neumaier)
        var s = 0.0; var comp = 0.0
        for (p in pts) {
            // Each residual is the point's distance from the centre minus R. For example, a point
            // at (3, 4) around (0, 0) with R = 4 adds 1.
            val dx = hypot(p.xPos - x0, p.yPos - y0) - R; val sq = dx * dx; val sum = s + sq
            comp += if (abs(s) >= abs(sq)) s - sum + sq else s + (sq - sum)
            s = sum
        }
        // The compensation is added only when it is non-zero and finite.
        return if (comp != 0.0 && abs(comp) <= Double.MAX_VALUE) s + comp else s
    }

    /**
     * Divide i punti in 36 settori angolari attorno a [cx],[cy]: restituisce 360° meno il buco
     * più ampio e l'ampiezza del secondo buco (0 se manca). Senza punti: (0, 360).
     */
    fun largestHeadingGap(list: ArrayList<PlanePoint>, cx: Double, cy: Double): Pair<Double, Double> {
        // 36 bins of 10° each record which directions around the centre hold a point.
        val bins = 36; val w = 360.0 / bins; val seen = BooleanArray(bins)
        // atan2(dy, dx) measures the angle from the +x axis. Negative angles are moved into [0,
        // 360), so −30° lands in bin 33.
        for (p in list) { var a = atan2(p.yPos - cy, p.xPos - cx) * (180.0 / PI) % 360.0
            if (a != 0.0 && Math.signum(a) != Math.signum(360.0)) a += 360.0; seen[(a / w).toInt() % bins] = true }
        // The scan of gaps starts from the first occupied bin.
        var start = -1
        for (k in 0 until bins) if (seen[k]) { start = k; break }
        if (start < 0) return Pair(0.0, 360.0)
        val gaps = ArrayList<Int>(); var gap = 0
        // Walks the bins after start all the way round back to start. Runs of empty bins are
        // recorded when an occupied bin ends them, so a gap that wraps past bin 35 is counted
        // once.
        for (k in 1..bins) { if (seen[(start + k) % bins]) { if (gap > 0) gaps.add(gap); gap = 0 } else gap++ }
        // When every bin is occupied, there are no gaps: coverage is 360 and the second gap is 0.
        if (gaps.isEmpty()) return Pair(360.0, 0.0)
        gaps.sortDescending()
        // Example: points only in bins 0–8 leave one gap of 27 bins, giving 360 − 270 = 90 and a
        // second gap of 0.
        val maxGap = 360.0 - gaps[0] * w
        val rear = if (gaps.size > 1) gaps[1] * w else 0.0
        return Pair(maxGap, rear)
    }

    /** Interpreta il testo come array JSON di oggetti oppure come singolo oggetto. */
    fun parseJsonObjects(txt: String): List<Any> {
        val s = txt.trim()
        // Each element of an array must be an object, or getJSONObject throws. Malformed text
        // throws JSONException from either branch.
        return if (s.startsWith("[")) JSONArray(s).let { ja -> (0..ja.length() - 1).map { ja.getJSONObject(it) } }
        else listOf(JSONObject(s))
    }

    /** Righe di stato della guardia: posizione, collegamento con l'orologio e batterie. */
    @JvmStatic
    fun buildHealthItems(lj1: HealthSnapshot, kj1: HealthIssues, f: Int): ArrayList<HealthItem> {
        val e = lj1.env
        val now = lj1.now
        // Bit 8 of f clear selects rounded ages from formatTimeRounded; bit 8 set selects
        // formatAge.
        val gf = lj1.lastGoodFixAt; val useSec = f and 8 == 0
        val out = ArrayList<HealthItem>(4)
        val noPos = kj1.hasIssue(HealthIssue.NO_POSITION)
        if (noPos) {
            // Istante di riferimento = l'ultimo fix valido; se non esiste ancora → `watchStartedAt`.
            val ref = when { gf > 0L -> gf; else -> lj1.watchStartedAt }; val d = now - ref
            out.add(HealthItem(I18n.getString("core.health.st_no_pos", if (useSec) formatTimeRounded(d) else formatAge(d)), true))
        } else out.add(HealthItem(I18n.getString("core.health.st_ok"), false))
        // lastAge stays null until there has been a good fix.
        val lastAge = if (gf > 0L) now - gf else null; val a = lj1.lastAccM
        // Poor accuracy counts only when the latest fix is newer than the last good one and
        // reports more than 30 m.
        val badAcc = lj1.lastFixAt > gf && a != null && a > 30.0
        // Only the first matching case adds a row. Without a position and without bad accuracy,
        // this step adds nothing.
        when {
            lj1.jumping && !noPos -> out.add(HealthItem(I18n.getString("core.health.st_jumps"), true))
            // In rounded mode the accuracy is raised to the next multiple of 5 m, so 33 m is shown
            // as 35.
            badAcc && (noPos || lastAge == null || lastAge >= 30_000L) -> { val acc = a!!; val ar = if (useSec) ceil(acc / 5.0) * 5 else acc; out.add(HealthItem(I18n.getString("core.health.st_acc", ar.roundToInt()), true)) }
            // In rounded mode the age row appears only once the good fix is at least 30 s old. In
            // either mode, 30 s or more marks the row as a warning.
            !noPos -> if (lastAge != null) { if (!useSec || lastAge >= 30_000L) out.add(HealthItem(I18n.getString("core.health.st_pos", if (useSec) formatTimeRounded(lastAge) else formatAge(lastAge)), lastAge >= 30_000L)) }
                      else out.add(HealthItem(I18n.getString("core.health.st_wait"), false))
        }
        // Link rows appear only when a link is expected.
        if (e.linkExpected) {
            if (kj1.hasIssue(HealthIssue.LINK_LOST)) {
                // The lost time counts from the later of the last link contact and the watch
                // start.
                val d = now - max(e.linkSeenAt, lj1.watchStartedAt)
                out.add(HealthItem(I18n.getString("core.health.st_watch_lost", if (useSec) formatTimeRounded(d) else formatAge(d)), true))
            } else out.add(HealthItem(I18n.getString("core.health.st_watch_ok"), false))
        }
        val bat = e.battery
        // The device battery is reported at 30% or less when not charging, and as a warning from
        // 20% down.
        if (bat != null && !e.charging && bat <= 30) out.add(HealthItem(I18n.getString("core.health.st_battery", bat), bat <= 20))
        val pb = e.peerBattery
        // The peer battery is reported only at 15% or less when not charging, and always as a
        // warning.
        if (pb != null && !e.peerCharging && pb <= 15)
            out.add(HealthItem(I18n.getString("core.health.st_watch_battery", pb), true))
        return out
    }

    /**
     * Writes [kind, encoded time to the tenth, distance or JSON null]; parseEntry reads the same
     * layout back.
     */
    fun toJsonArray(z: AnchorAsk?, j1: TimeEncoder): JSONArray? =
        if (z == null) null else JSONArray().put(z.kind).put(Math.round(j1.encode(z.time).toDouble() * 10) / 10.0).put(z.distanceMeters ?: JSONObject.NULL)

    fun deserializeList(b: ByteArray?): List<Map<*, *>> {
        if (b == null) return emptyList()
        // Unparseable bytes give an empty list, as does a null array.
        val obj = runCatching { JsonKt.parseJsonBytes(b) }.getOrNull()
        // A single object is wrapped in a list. List elements that are not maps are dropped.
        return when (obj) {
            is List<*> -> obj.filterIsInstance<Map<*, *>>()
            is Map<*, *> -> listOf(obj)
            else -> emptyList()
        }
    }

    /** Elabora un nuovo fix di posizione e aggiorna lo stato di guardia e la macchina a stati del drag. */
    fun applyPosition(
        st: WatchState,
        pos: LatLon,
        accuracy: Double?,
        fixMs: Long,
        nowMs: Long,
        sessionStartMs: Long,
        stampMs: Long,
        source: String?,
    ): WatchState {
        val lastFix = st.rowFix
        val track = st.track as List<LatLon>
        var acceptedFixMs = st.lastGoodFixAt
        var trackSampleMs = st.trackAt
        var issues = st.issues as List<Issue>
        val anchor = st.anchor
        // A fix before any anchor exists, or with a non-finite coordinate, leaves the state
        // untouched.
        if (anchor == null || !pos.lat.isFinite() || !pos.lon.isFinite()) return st
        // A non-finite accuracy is treated as unknown. Unknown accuracy then counts as 99 m, which
        // fails the 30 m test below.
        val acc = if (accuracy != null && accuracy.isFinite()) accuracy else null
        val origin = st.effectivePlaneOrigin() ?: anchor
        val accOrDefault = acc ?: 99.0
        // The rules are taken from the state or built fresh. Radius, swing, session start and
        // reach are then copied in on every fix, so the rules follow the current settings.
        val r = st.rules ?: buildSnapshotAt(st, nowMs)
        r.radius = st.radiusMeters
        r.baseRadius = st.swingMeters
        r.sessionStart = sessionStartMs / 1000.0
        r.maxRadius = st.reachMeters
        // The fix is placed in the same local plane as the anchor, relative to the effective plane
        // origin.
        val xy = localOffset(origin, pos)
        val y = xy.y
        val x = xy.x
        // The anchor coordinates are saved before onSample, because onSample may move the anchor;
        // the comparison below detects that.
        val oldAnchorX = r.anchorX
        val oldAnchorY = r.anchorY
        val t = fixMs / 1000.0
        // onSample decides whether the fix is accepted. isLatest tells whether the rules now hold
        // this fix as their latest sample.
        val accepted = r.onSample(t, x, y, acc, source)
        val isLatest = r.lastSample?.time == t
        val anchorMoved = !(r.anchorX == oldAnchorX && r.anchorY == oldAnchorY)
        // The moved anchor is converted back to latitude and longitude only when it actually
        // moved.
        val newAnchor = if (anchorMoved) offsetPoint(r.anchorX, r.anchorY, origin) else anchor
        // While paused or disabled, distance, track and alarm are left alone, and only the fix
        // bookkeeping at the end is updated.
        if (!r.paused && !r.disabled) {
            // fix scartato ma con precisione accettabile: si mantengono i valori precedenti
            val keepPrevious = !accepted && accOrDefault <= 30.0
            val dx = x - r.anchorX
            val dy = y - r.anchorY
            val dist = hypot(dx, dy)
            // A fix that became the latest sample clears the no-position and stale-position
            // issues.
            val activeIssues = if (isLatest) issues.filter { it.kind != HealthIssue.NO_POSITION && it.kind != HealthIssue.POS_STALE } else issues
            // The track takes a point only for accepted fixes and at most once every 5000 ms of
            // the now clock.
            val sampleTrack = accepted && nowMs - trackSampleMs >= 5000L
            // When the anchor moves, the distance history restarts and the swing is recomputed
            // against the new anchor by sustainedDistance.
            val baseDistances = if (anchorMoved) emptyList() else st.recent as List<Double>
            val swing = if (anchorMoved) sustainedDistance(st, newAnchor) else st.maxDistanceMeters
            // Keeps the last 20 accepted distances. The swing can grow from them only once all 20
            // are present, so 19 accepted fixes never raise it.
            val distances = if (accepted) (baseDistances + dist).takeLast(20) else baseDistances
            val maxDistance = if (distances.size >= 20) distances.max() else null
            val distance = if (keepPrevious) st.distanceMeters else dist
            // Bearing examples: dx = 1, dy = 0 gives 90°, and dx = −1, dy = 0 gives 270°.
            val bearing = if (keepPrevious) st.bearingFromAnchor else (Math.toDegrees(atan2(dx, dy)) % 360.0 + 360.0) % 360.0
            val fixAccuracy = if (keepPrevious) st.accuracyMeters else accOrDefault
            if (isLatest) acceptedFixMs = fixMs
            val newSwing = if (maxDistance != null) max(swing, maxDistance) else swing
            // Drag start in seconds becomes milliseconds, with 0 meaning no drag, matching
            // toJsonObject's reading of outsideSince.
            val dragStartMs = r.dragStart?.let { (it * 1000).roundToLong() } ?: 0L
            if (activeIssues.size != issues.size) issues = activeIssues
            // The track keeps at most its last 720 points.
            val newTrack = if (sampleTrack) (track + pos).takeLast(720) else track
            if (sampleTrack) trackSampleMs = nowMs
            // The margin is how far the rules' computed radius exceeds the configured radius; it
            // is negative when the computed radius is smaller.
            val overshoot = r.computeRadius() - r.radius
            val maxDrift = r.jumpDistance
            // The alarm follows the drag state and the position issues.
            val alarmKind = resolveStatus(issues, r.dragging)
            // The row fix changes only for accepted fixes and keeps the previous one otherwise.
            val newLastFix = if (accepted) PositionFix2(pos, dist, accOrDefault, source, fixMs) else lastFix
            return rebuildState(
                st.copy(
                    anchor = newAnchor, distance = distance, swingRadius = newSwing, bearing = bearing,
                    fixAccuracy = fixAccuracy, track = newTrack, dragStartMs = dragStartMs, lastFixMs = fixMs,
                    acceptedFixMs = acceptedFixMs, issues = issues, trackSampleMs = trackSampleMs,
                    recentDistances = distances, overshoot = overshoot,
                    maxDrift = maxDrift, alarmKind = alarmKind, lastAccuracy = accOrDefault, rules = r,
                    lastFix = newLastFix, lastSource = source,
                ),
                r, nowMs, stampMs,
            )
        }
        // In the paused or disabled path, the good-fix time advances only when this fix became the
        // latest sample.
        val acceptedMs = if (isLatest) fixMs else acceptedFixMs
        val newLastFix = if (accepted) PositionFix2(pos, hypot(x - r.anchorX, y - r.anchorY), accOrDefault, source, fixMs) else lastFix
        return rebuildState(
            st.copy(
                fixAccuracy = accOrDefault, lastFixMs = fixMs, acceptedFixMs = acceptedMs,
                lastAccuracy = accOrDefault, rules = r, lastFix = newLastFix, lastSource = source,
            ),
            r, nowMs, stampMs,
        )
    }

    fun parseEntry(a: JSONArray?, k1: TimeDecoder): AnchorAsk? {
        // An entry needs at least a kind and a time.
        if (a == null || a.length() < 2) return null
        // A kind that is not a key of AnchorDrag.STATES rejects the whole entry.
        val kind = a.optString(0, ""); if (kind !in AnchorDrag.STATES as Map<String, Any?>) return null
        // The distance is read only when a third element exists and is not JSON null.
        return AnchorAsk(k1.decode(a.getDouble(1)).toDouble(), if (a.length() > 2 && !a.isNull(2)) a.getDouble(2) else null, kind)
    }


    fun coordinateStrings(grid: WxGridSpec): Pair<String, String> {
        val points = ArrayList<LatLon>()
        // Points are built row by row: latitude is fixed within a row while longitude steps. So a
        // 2×2 grid lists (lat0, lon0), (lat0, lon0+dlon), (lat0+dlat, lon0), (lat0+dlat,
        // lon0+dlon).
        for (iy in 0 until grid.ny) for (ix in 0 until grid.nx) points.add(LatLon(iy * grid.dlat + grid.lat0, ix * grid.dlon + grid.lon0))
        return Pair(points.joinToString(",") { it.lat.toString() }, points.joinToString(",") { it.lon.toString() })
    }
    /**
     * The constant is π/180, converting degrees to radians.
     */
    fun sinDeg(degrees: Double): Double = sin(degrees * 0.017453292519943295)
    fun bearingOffset(distance: Double, bearing: Double): Pair<Double, Double> {
        // x comes from the sine and y from the cosine, so bearing 0 moves along +y only and
        // bearing 90 along +x. A distance of 10 at 90° gives (10, ≈0).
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
            // Steps are 600000 ms (10 minutes), and the last step is shortened to end at end.
            val next = minOf(600000L + t, end)
            val cur = f(next) - level
            // A sign change between step ends brackets a crossing. A value exactly on the level
            // counts as non-negative.
            if ((prev < 0.0) != (cur < 0.0)) {
                var hi = next
                // 14 halvings shrink a 10-minute bracket to about 37 ms.
                repeat(14) {
                    val mid = (t + hi) / 2
                    val value = f(mid) - level
                    // Only the lower end t moves here. After the loop, t is set back to next, so
                    // the bisection does not disturb the stepping.
                    if ((prev < 0.0) == (value < 0.0)) { t = mid; prev = value } else hi = mid
                }
                // The reported time is the bracket's midpoint. A non-negative value at the step's
                // end means the curve rose through the level.
                list.add(Pair((t + hi) / 2, cur >= 0.0))
            }
            t = next
            prev = cur
        }
        return list
    }
    fun moonPhase(time: Long): MoonPhase {
        val moon = moonPosition(time)
        // The elongation is normalized into [0, 360); values under 180 are reported as the waxing
        // half.
        val elongation = normalizeDegrees(moon.latitude - sunPosition(time).vectorZ)
        val cosLat = cos(moon.longitude * 0.017453292519943295)
        val cosAngle = cos(0.017453292519943295 * elongation) * cosLat
        // The illuminated fraction is (1 − cos)/2: elongation 180 with zero moon longitude gives
        // 1.0, and 90 gives 0.5.
        return MoonPhase(elongation < 180.0, elongation, (1 - cosAngle) / 2)
    }
    // Largest distance that held for at least four consecutive track points.
    fun sustainedDistance(st: WatchState, position: LatLon): Double {
        // Distances are measured in the same local plane as the watch, with the given position as
        // the origin when the state has none.
        val origin = st.effectivePlaneOrigin() ?: position
        val here = localOffset(origin, position)
        val distances = (st.track as List<LatLon>).map { val p = localOffset(origin, it); hypot(p.x - here.x, p.y - here.y) }
        // Fewer than four track points give 0.0.
        if (distances.size < 4) return 0.0
        // Takes the minimum of each window of four consecutive distances, then the largest
        // minimum. For distances 5, 9, 8, 7, 6 the windows give 5 and 6, so the result is 6.
        return (0..distances.size - 4).maxOf { from -> (from until from + 4).minOf { distances[it] } }
    }
    fun parsedDouble(value: Any?): Double? {
        // Both an unparseable value and a parsed NaN come back as null.
        val parsed = MarineUtils.toDoubleOrNull(value) ?: Double.NaN
        return if (!parsed.isNaN()) parsed else null
    }
    /**
     * Invalid JSON or a missing or non-integer utc_offset_seconds gives null.
     */
    fun parseUtcOffset(json: String): Int? = runCatching { JSONObject(json).getInt("utc_offset_seconds") }.getOrNull()
    fun jsonDouble(array: JSONArray?, index: Int): Double? {
        // An index past the end, a JSON null, or a value optDouble cannot read as a number (NaN)
        // all give null.
        if (array != null && index < array.length() && !array.isNull(index)) {
            val value = array.optDouble(index)
            if (!value.isNaN()) return value
        }
        return null
    }
    /**
     * The double modulo maps any angle into [0, 360): −30 becomes 330 and 725 becomes 5.
     */
    fun normalizeDegrees(d: Double): Double = ((d % 360) + 360) % 360
    /**
     * Only Number instances convert; numeric strings give null.
     */
    fun asDouble(value: Any?): Double? = (value as? Number)?.toDouble()
    // Closest station within 15 whose series covers the next 12 hours from the given time.
    fun nearestStation(stations: ArrayList<Port>, lat: Double, lon: Double, time: Double): Pair<Port, Double>? {
        var best: Pair<Port, Double>? = null
        for (station in stations) {
            val dist = Ephemeris.distanceKm(lat, lon, station.lat, station.lon)
            // A station without extrema is skipped.
            val first = station.extrema.firstOrNull() ?: continue
            val last = station.extrema.last()
            // The station must be no more than 15 km away, its first extremum no later than time,
            // and its last at least 43200 s after time. The strict < keeps the earlier station on
            // equal distances.
            if (!(dist > 15.0) && !(first.time > time) && !(last.time < time + 43200) && (best == null || dist < best.second)) best = Pair(station, dist)
        }
        return best
    }
    /**
     * Uses the same formula as the bearing in applyPosition: dx = 0 and dy = −1 gives 180°.
     */
    fun bearingDegrees(dx: Double, dy: Double): Double = (atan2(dx, dy) * 180.0 / 3.141592653589793 % 360.0 + 360.0) % 360.0
    /**
     * Only the first crossing in the requested direction counts; crossings the other way are
     * skipped.
     */
    fun firstCrossing(start: Long, end: Long, curve: (Long) -> Double, level: Double, rising: Boolean): Long? =
        findCrossings(start, end, level, curve).firstOrNull { it.second == rising }?.first
    // Next time the moon's elongation passes the target angle, searched in 6-hour steps.
    fun nextElongationTime(target: Double, from: Long): Long {
        // The signed difference from the target falls in [−180, 180), so the search looks for it
        // to pass from negative to non-negative.
        var prev = normalizeDegrees(moonPhase(from).elongation - target + 180.0) - 180.0
        var t = from
        var step = 0
        // 140 steps of 21600000 ms (6 hours) span 35 days.
        while (step < 140) {
            var next = 21600000L + t
            val cur = normalizeDegrees(moonPhase(next).elongation - target + 180.0) - 180.0
            // The jump of under 90° rules out the flip across the ±180° seam, so only a pass
            // through the target itself counts.
            if (prev < 0.0 && cur >= 0.0 && cur - prev < 90.0) {
                // 22 halvings narrow a 6-hour bracket to about 5 ms.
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
        // If no pass is found within the 140 steps, the start time is returned unchanged.
        return from
    }
    /**
     * The sun's and the moon's times at [site] for the day that begins at [start] (epoch ms): the
     * sun's upper limb on the horizon (-0.833 degrees), civil (-6) and nautical (-12) twilight, noon
     * at the sun's highest, and the moon's centre at +0.125 degrees (its parallax less refraction).
     * Without a sunrise or sunset the day is polar: polar day when the sun stays up at noon.
     */
    @JvmStatic
    fun dayTimes(site: LatLon, start: Long): DayTimes {
        val end = start + 86_400_000L
        val sun = SolarFunction(site, 0)
        val moon = SolarFunction(site, 2)
        val sunAlt: (Long) -> Double = { sun.e(it) as Double }
        val moonAlt: (Long) -> Double = { moon.e(it) as Double }
        // The highest sun: the best 10-minute sample, then the best minute around it.
        var noon = (start..end step 600_000L).maxBy(sunAlt)
        // Noon search step two: minute samples within 10 minutes either side of that sample pick
        // the final noon.
        noon = (noon - 600_000L..noon + 600_000L step 60_000L).maxBy(sunAlt)
        val noonAlt = sunAlt(noon)
        val sunrise = firstCrossing(start, end, sunAlt, -0.833, true)
        val sunset = firstCrossing(start, end, sunAlt, -0.833, false)
        // A day is polar only when both sunrise and sunset are missing. A polar day with noon
        // altitude 5° is polar day; one with −3° is polar night.
        val polar = sunrise == null && sunset == null
        return DayTimes(
            start, sunrise, sunset,
            firstCrossing(start, end, sunAlt, -6.0, true), firstCrossing(start, end, sunAlt, -6.0, false),
            firstCrossing(start, end, sunAlt, -12.0, true), firstCrossing(start, end, sunAlt, -12.0, false),
            noon, noonAlt,
            firstCrossing(start, end, moonAlt, 0.125, true), firstCrossing(start, end, moonAlt, 0.125, false),
            polar && noonAlt > -0.833, polar && noonAlt <= -0.833,
        )
    }
    fun shelterAdvice(scan: SectorScan, windSpeed: Double, windDir: Double, swellHeight: Double?, swellPeriod: Double?, swellDir: Double?): Verdict {
        val sea = seaState(scan, windSpeed, windDir, null, swellHeight, swellDir)
        val windSea = sea.windSea
        val swell = sea.swell
        val score = sea.score
        val level = sea.level
        val gust = sea.gust
        val onshore = sea.onshore
        val sheltered = sea.sheltered
        val from = compassPoint(windDir)
        val lines = ArrayList<String>()
        // Calm is chosen when the rounded wind is at most 6 and the swell is under 0.25. For
        // example, 6.4 kn rounds to 6 and counts as calm.
        val first = if (Math.round(windSpeed) <= 6.0 && swell < 0.25) {
            Localizer.text("core.shelter.tikho_veter_uz", windSpeed.roundToInt())
        } else if (sheltered && windSea < 0.2) {
            Localizer.text("core.shelter.ot_vetra_uz_zakryta", from, windSpeed.roundToInt())
        } else {
            // The exposed case shows the wind sea with a floor of 0.1, so a computed 0.05 is shown
            // as 0.1.
            Localizer.text("core.shelter.otkryta_vetru_uz_m", from, windSpeed.roundToInt(), Localizer.text("core.shelter.svoya_volna"), formatDecimal(1, max(windSea, 0.1)))
        }
        lines.add(first)
        // Extra clauses for swell, gusts of 24 or more and onshore wind are added in that order
        // and joined with "; ".
        if (swell >= 0.25 && swellDir != null) lines.add(Localizer.text("core.shelter.m_s", Localizer.text("core.shelter.zakhodit_zyb"), formatDecimal(1, swell), compassPoint(swellDir)))
        if (gust >= 24.0) lines.add(Localizer.text("core.route.poryvy_do_uz", gust.roundToInt()))
        if (onshore) lines.add(Localizer.text("core.shelter.veter_k_beregu_sledit_za"))
        return Verdict(level, score, sheltered, onshore, lines.joinToString("; "))
    }
    /**
     * Each kind's stops ascend by value, with red, green, blue and alpha at each stop. Any kind
     * without its own table uses the same ramp as WIND.
     */
    fun buildColorTable(k: MarkerKind): List<ColorStop> = when (k) {
        MarkerKind.WIND -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(4.0, 150.0, 210.0, 130.0, 255.0), ColorStop(8.0, 105.0, 192.0, 100.0, 255.0), ColorStop(12.0, 170.0, 205.0, 60.0, 255.0), ColorStop(16.0, 235.0, 215.0, 60.0, 255.0), ColorStop(20.0, 245.0, 160.0, 50.0, 255.0), ColorStop(25.0, 230.0, 95.0, 50.0, 255.0), ColorStop(30.0, 205.0, 45.0, 70.0, 255.0), ColorStop(38.0, 165.0, 40.0, 140.0, 255.0), ColorStop(50.0, 105.0, 40.0, 150.0, 255.0))
        MarkerKind.CURRENT -> arrayOf(ColorStop(0.0, 200.0, 228.0, 175.0, 255.0), ColorStop(0.25, 150.0, 210.0, 130.0, 255.0), ColorStop(0.5, 195.0, 212.0, 75.0, 255.0), ColorStop(1.0, 240.0, 165.0, 50.0, 255.0), ColorStop(1.5, 230.0, 100.0, 50.0, 255.0), ColorStop(2.5, 205.0, 50.0, 80.0, 255.0), ColorStop(4.0, 165.0, 40.0, 140.0, 255.0))
        MarkerKind.WAVE -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(0.5, 140.0, 208.0, 120.0, 255.0), ColorStop(1.0, 215.0, 212.0, 70.0, 255.0), ColorStop(1.5, 245.0, 170.0, 50.0, 255.0), ColorStop(2.0, 235.0, 110.0, 50.0, 255.0), ColorStop(3.0, 205.0, 50.0, 70.0, 255.0), ColorStop(4.0, 165.0, 40.0, 140.0, 255.0), ColorStop(6.0, 105.0, 40.0, 150.0, 255.0))
        // Alpha starts at 0, so near-zero rain is drawn fully transparent.
        MarkerKind.RAIN -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 0.0), ColorStop(0.1, 150.0, 215.0, 150.0, 110.0), ColorStop(0.5, 80.0, 190.0, 100.0, 160.0), ColorStop(1.5, 215.0, 210.0, 60.0, 190.0), ColorStop(4.0, 245.0, 150.0, 50.0, 210.0), ColorStop(10.0, 220.0, 60.0, 60.0, 225.0), ColorStop(20.0, 170.0, 40.0, 150.0, 240.0))
        else -> arrayOf(ColorStop(0.0, 190.0, 226.0, 165.0, 255.0), ColorStop(4.0, 150.0, 210.0, 130.0, 255.0), ColorStop(8.0, 105.0, 192.0, 100.0, 255.0), ColorStop(12.0, 170.0, 205.0, 60.0, 255.0), ColorStop(16.0, 235.0, 215.0, 60.0, 255.0), ColorStop(20.0, 245.0, 160.0, 50.0, 255.0), ColorStop(25.0, 230.0, 95.0, 50.0, 255.0), ColorStop(30.0, 205.0, 45.0, 70.0, 255.0), ColorStop(38.0, 165.0, 40.0, 140.0, 255.0), ColorStop(50.0, 105.0, 40.0, 150.0, 255.0))
    }.toList()
    fun interpolateColor(k: MarkerKind, d: Double): IntArray {
        val table = buildColorTable(k)
        // A non-finite value gives all-zero components, which is a fully transparent colour.
        if (!d.isFinite()) return intArrayOf(0, 0, 0, 0)
        val first = table.first(); val last = table.last()
        // Values at or below the first stop, or at or above the last, take that stop's colour
        // unchanged.
        if (d <= first.stop) return intArrayOf(first.r.toInt(), first.g.toInt(), first.b.toInt(), first.alpha.toInt())
        if (d >= last.stop) return intArrayOf(last.r.toInt(), last.g.toInt(), last.b.toInt(), last.alpha.toInt())
        var idx = 1
        // Finds the first stop at or above d, so d lies between that stop and the one before it.
        while (idx < table.size - 1 && table[idx].stop < d) idx++
        val c0 = table[idx - 1]; val c1 = table[idx]
        // Example for WIND at 10: it lies between stops 8 and 12, so frac is 0.5, and red sits
        // halfway between 105 and 170 before toByteComponent rounds it.
        val frac = (d - c0.stop) / (c1.stop - c0.stop)
        return intArrayOf(toByteComponent(frac, c0.r, c1.r), toByteComponent(frac, c0.g, c1.g), toByteComponent(frac, c0.b, c1.b), toByteComponent(frac, c0.alpha, c1.alpha))
    }
    fun recenterState(st: WatchState, position: LatLon, nowMs: Long, minRev: Long): WatchState {
        // When the watch is inactive, only the anchor and drop point move. Rules, track and
        // revision stay as they are.
        if (!st.active) return st.copy(anchor = position, dropPoint = position)
        val anchor = st.anchor ?: return st
        val origin = st.effectivePlaneOrigin() ?: anchor
        val rules = st.rules ?: buildSnapshotAt(st, nowMs)
        val off = localOffset(origin, position)
        // The anchor and the reference point both move to the new position, and arcing and
        // swinging restart from it.
        rules.anchorX = off.x; rules.anchorY = off.y; rules.refX = off.x; rules.refY = off.y
        rules.arcing = false; rules.swinging = false
        rules.centerSource = null
        // The rules are reset with "manual" as the source, and a recenter event is logged at the
        // same time.
        rules.reset(nowMs / 1000.0, "manual")
        rules.events.add(TimedEvent(nowMs / 1000.0, "recenter", 0.0, "manual", 0.0, 0.0, null, 0x74))
        // Track and distance history are cleared, and planeOrigin is pinned to the origin used
        // here so that later offsets share this plane. The revision is at least rev+1 and at least
        // minRev.
        val updated = st.copy(anchor = position, dropPoint = position, track = emptyList<LatLon>(), recentDistances = emptyList<Double>(), rules = rules, planeOrigin = origin, x = maxOf(st.rev + 1, minRev))
        return rebuildState(updated, rules, nowMs, minRev)
    }
    /**
     * id must be non-null: the !! throws on null once there is any AnchorMethod to compare.
     */
    fun containsId(id: Int?): Boolean = AnchorMethod.values().any { it.code == id!! }

    // Resolves names like "192-168-1-10.lan.app.example" to the address they spell out.
    override fun lookup(hostname: String): List<InetAddress> {
        // Any name without the alias suffix is refused with UnknownHostException.
        if (!hostname.endsWith(".lan.app.example")) throw UnknownHostException(hostname)
        // Turning the dashes back into dots restores the dotted address that the alias spells out.
        val address = hostname.removeSuffix(".lan.app.example").replace('-', '.')
        // parseIpv4 returns the address as one number, with the first octet in the highest byte.
        val value = MarineUtils.parseIpv4(address) ?: throw UnknownHostException(hostname)
        // Only addresses accepted by streamHostAlias resolve.
        if (streamHostAlias(address) == null) throw UnknownHostException(hostname)
        // The four bytes are taken from the highest octet down, so the alias for address a.b.c.d
        // resolves to a.b.c.d, with the alias kept as the host name.
        return listOf(InetAddress.getByAddress(hostname, byteArrayOf((value shr 24).toInt().toByte(), (value shr 16).toInt().toByte(), (value shr 8).toInt().toByte(), value.toInt().toByte())))
    }

    // The night plan's hour under the names buildEvents reads: wind level, direction and pressure.
    private val HourSample.level: Double get() = wind
    private val HourSample.direction: Double get() = dir
    /**
     * A missing pressure reading gives null, which buildEvents skips when looking for a fall.
     */
    private val HourSample.auxLevel: Double? get() = pressure

    /** A night plan item under the names buildEvents was written with, PlanItem's values in order. */
    private fun PlanItem(
        kind: Int, at: Double? = null, until: Double? = null, x: Double? = null, level: Double? = null,
        runPeak: Double? = null, dist: Double? = null, alarm: Int? = null, drag: Int? = null, high: Int? = null,
        from: Double? = null, to: Double? = null, rising: Int? = null, note: String? = null,
    ): PlanItem = app.marine.PlanItem(kind, at, until, x, level, runPeak, dist, alarm, drag, high, from, to, rising, note, 0)

    // An ask's time and distance, and the time shifts between the elapsed and the wall clock.
    private val AnchorAsk.time: Double get() = t
    private val AnchorAsk.distanceMeters: Double? get() = dm
    /**
     * encode, map and decode all call the same e on the mapper. Which name a caller uses does not
     * change the result.
     */
    private fun TimeEncoder.encode(t: Double): Double = e(t) as Double
    private fun TimeEncoder.map(t: Double): Double = e(t) as Double
    private fun TimeDecoder.decode(t: Double): Double = e(t) as Double

    // Names the code above was written with, on this version's classes: a colour stop is the
    // five-value StopEstimate (value, red, green, blue, alpha).
    private val ColorStop.stop: Double get() = speed
    private val ColorStop.r: Double get() = radius
    private val ColorStop.g: Double get() = gap
    private val ColorStop.b: Double get() = braking
    private val ColorStop.alpha: Double get() = decel
    /**
     * True when any issue in the list has the given kind; each element is cast to Issue.
     */
    private fun HealthIssues.hasIssue(kind: HealthIssue): Boolean = issues.any { (it as Issue).kind == kind }

    /**
     * This state with the named values replaced, the rest kept. The watch updates above name the
     * fields as they were written: distance, bearing and fixAccuracy are distanceMeters,
     * bearingFromAnchor and accuracyMeters; swingRadius the largest distance seen; baseRadius the
     * expected swing (swingMeters); dragStartMs outsideSince; lastFixMs and acceptedFixMs the last
     * and last good fix times; trackSampleMs trackAt; recentDistances recent; overshoot the margin;
     * maxDrift the jump distance; alarmKind the alarm; lastFix the row fix; recalc recircled; x the
     * revision.
     */
    private fun WatchState.copy(
        anchor: LatLon? = this.anchor, radius: Double = radiusMeters, distance: Double? = distanceMeters,
        swingRadius: Double = maxDistanceMeters, bearing: Double? = bearingFromAnchor, fixAccuracy: Double? = accuracyMeters,
        track: List<*> = this.track, alarmKind: TrackingState = alarm, dragStartMs: Long = outsideSince,
        lastFixMs: Long = lastFixAt, acceptedFixMs: Long = lastGoodFixAt, issues: List<*> = this.issues,
        trackSampleMs: Long = trackAt, recentDistances: List<*> = recent, x: Long = rev, dropPoint: LatLon? = this.dropPoint,
        baseRadius: Double? = swingMeters, overshoot: Double = marginMeters, maxDrift: Double = jumpMeters,
        lastAccuracy: Double? = lastFixAccMeters, rules: AnchorDrag? = this.rules, planeOrigin: LatLon? = this.planeOrigin,
        recalc: Boolean = recircled, lastFix: PositionFix2? = rowFix, lastSource: String? = lastFixSrc,
    ): WatchState = WatchState(
        active, anchor, radius, droppedWall, distance, swingRadius, bearing, fixAccuracy, track, alarmKind,
        silencedUntil, silencedKind, dragStartMs, lastFixMs, acceptedFixMs, watchStartedAt, issues, env,
        trackSampleMs, recentDistances, depthMeters, depthLowMeters, chainMeters, x, warnedAt, dropPoint,
        baseRadius, overshoot, jumping, maxDrift, jumpFixAt, jumpedOut, swingDone, arcDone, centerSrc,
        lastAccuracy, rules, planeOrigin, reachMeters, bowMeters, boatSrc, setting, question, lastQuestion,
        paused, peerPaused, rulesSrc, settledAt, reachChainMeters, recalc, lastFix, lastSource,
    )

    /** An age in milliseconds for the status rows, rounded: 10 s steps under a minute, then whole minutes, then whole hours. */
    private fun formatTimeRounded(ms: Long): String {
        // Negative ages are treated as 0. Examples: 44 s shows as 40 s; 55 s shows as 60 s, still
        // in seconds because it is under a minute; 90 s shows as 2 min; 5400 s shows as 2 h.
        val s = max(0L, ms) / 1000.0
        val raw = if (s < 60) I18n.getString("core.health.age_s", (s / 10.0).roundToLong() * 10)
        else if (s < 3600) I18n.getString("core.health.age_min", (s / 60.0).roundToLong())
        else I18n.getString("core.health.age_h", (s / 3600.0).roundToLong())
        // Non-breaking spaces keep a number and its unit on the same line.
        return raw.replace(' ', '\u00A0')
    }
}
