package app.marine

import app.support.MathUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object MarineForecastParser {

    /** Hourly wind and weather forecast URL for [p]: knots, 54 hours ahead plus the past hour. */
    fun forecastUrl(p: LatLon): String {
        val key = MarineUtils.baseUrlOverride?.let { "&apikey=$it" }.orEmpty()
        return MarineUtils.weatherBaseUrl + "/v1/forecast?latitude=" + formatCoord(p.lat) +
                "&longitude=" + formatCoord(p.lon) +
                "&hourly=wind_speed_10m,wind_direction_10m,wind_gusts_10m,precipitation_probability,weather_code,temperature_2m" +
                "&wind_speed_unit=kn&forecast_hours=54&past_hours=1&timeformat=unixtime&timezone=auto" + key
    }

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
    fun thresholdAlerts(
        h: WeatherHour,
        limits: GoLimits
    ): ArrayList<Alert> {
        val wave = h.waveM
        val out = ArrayList<Alert>()
        if (h.windKn > limits.windKn) out.add(Alert.Wind(h.windKn))
        if (h.gustKn > limits.gustKn) out.add(Alert.Gust(h.gustKn))
        if (wave != null && wave > limits.waveM) out.add(Alert.Wave(wave))
        val period = h.wavePeriodS
        // The period alert needs both wave height and period known, and waves of at least 1 m.
        // Limits are strict, so a value equal to its limit raises no alert.
        if (wave != null && wave >= 1.0 && period != null && period < limits.minPeriodS) {
            out.add(Alert.Period(period))
        }
        return out
    }

    /** Parse the tide data bytes; null when they don't decode or hold neither constituents nor ports. */
    fun parseTideData(bytes: ByteArray): NodeData? {
        @Suppress("UNCHECKED_CAST")
        val root = runCatching { BinaryDecoder.decode(bytes) as Map<String, Any?> }.getOrNull() ?: return null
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
                        points = pts, latM = latM, hatM = hatM,
                        method = root["method"] as? String ?: "bilinear",
                        gridDistanceKm = castToDouble(root["dist_km"]) ?: 0.0
                    )
                } else null
            } else null
        }
        // At least one of constituents or ports must be present.
        if (localForecast == null && ports.isEmpty()) return null
        return NodeData(
            localForecast = localForecast,
            ports = ports,
            attribution = root["attr"] as? String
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
                    !peerArmed -> WatchState(radiusMeters = vj1.radiusM.toDouble(), rev = vj1.rev)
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
                            WatchState(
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
        return MathUtils.rescale(maxMeters, minMeters, f, minMeters).roundToInt().coerceIn(0, 255)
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
                val r = h.heading * 0.017453292519943295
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
                    val (s1, s2) = segments[j]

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

        return SectorScan(origin, res, maxDist)
    }
}
