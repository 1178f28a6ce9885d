package app.marine

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.soldano.renlenor.phone.service.WatchdogReceiver
import java.time.Instant
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import weather.WeatherSupport

internal object MarineForecastParser : WeatherSupport {

    const val SHELTER_LBL_WIND = "core.shelter.lbl_wind"

    fun formatTime(seconds: Double, zone: TimeZone): String {
        val t = Instant.ofEpochMilli(kotlin.math.floor(seconds * 1000).toLong()).atZone(zone.toZoneId())
        return "%02d:%02d".format(t.hour, t.minute)
    }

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

    fun chordLength(boatDist: Double, swingRadius: Double, chainLen: Double): Double {
        val reach = swingRadius + chainLen
        // Inside the reach the result is 0; otherwise the other leg of a right triangle, e.g.
        // distance 50 and reach 30 give 40.
        if (boatDist <= reach) return 0.0
        return kotlin.math.sqrt(boatDist * boatDist - reach * reach)
    }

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
            val raw = mutableListOf<Point3>()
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
        val ts = Ephemeris.sampleSeries(la.waves, bodyStart, bodyEnd)
        // Peaks and troughs of the model curve sampled from an hour before the event;
        // the threshold follows the swing of this curve (0.03–0.15).
        val extWindowStart = Math.floor((eventSec - 3600) / 600) * 600
        val extSamples = Ephemeris.sampleSeries(la.waves, extWindowStart, bodyEnd)
        val tsSamples = extSamples.map { Sample(it.time, it.height) }
        val swing = if (extSamples.isEmpty()) null
            else extSamples.maxOf { it.height } - extSamples.minOf { it.height }
        // A quarter of the swing, e.g. a swing of 0.4 gives 0.1; a swing of 1.0 gives 0.25, capped
        // to 0.15.
        val minHeightM = if (swing == null) 0.15 else minOf(0.15, maxOf(0.03, swing * 0.25))
        val vertEx = MarineUtils.findPeaks(tsSamples, minHeightM)
            .map { ex -> Extremum(high = ex.high, time = ex.time, height = ex.height) }
        val vex = vertEx.filter { it.time >= eventSec }
        val raw = ts.filter { it.time >= eventSec && it.time <= eventSec + 25 * 3600 }
        val heightRange = if (raw.isEmpty()) null else raw.maxOf { it.height } - raw.minOf { it.height }
        val src = PolarModel(la.distKm, la.method)
        return InfoSummary(src,
            vex.take(4), ts,
            Ephemeris.sumTerms(la.waves, eventSec), heightRange, la.latM)
    }

    fun buildAlertList(st: WatchState): List<Any?>? {
        val r = st.rules ?: return null
        if (!st.active) return null
        val now = r.lastHitTime
        val key = SaveKey(
            trackingMode = r.trackingMode, recircled = r.recircled,
            backChecked = r.backChecked, pendingAsk = r.pendingAsk,
            previousAsk = r.previousAsk, disabled = r.disabled,
            maneuvering = now - r.lastLeavingTime <= 600)
        return listOf(key, r.jumping, r.jumpedOut)
    }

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
            val svHere = Math.max(0.12, Math.min(1.0, scan.openFraction(waveDir) * 1.15)) * waveH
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
            verdict = verdict, windArrow = windAlert, windLabel = windLabel,
            waveArrow = waveAlert, summary = bullets.joinToString("; "))
    }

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
    fun computeDistance(chain: Int?, depth: Double?, p: Boat3): Double? =
        chain?.let { c ->
            var len = minOf(c * 1.5, p.chainM)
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
    }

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

    fun formatOneDecimal(v: Double?): String =
        if (v == null || v.isNaN()) "--,-" else formatDecimal(if (abs(v * 1.0) < 9.95) 1 else 0, v * 1.0)
}
