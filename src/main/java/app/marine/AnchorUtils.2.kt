package app.marine

import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object AnchorUtils {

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
        if (!st.active) return null
        val r = st.rules ?: return null
        val ev = r.events
        val t = nowMs / 1000.0
        val ask = r.pendingAsk ?: r.previousAsk ?: return null
        val kind = ask.kind
        // ask.time and t are both in seconds, so an ask older than 10 minutes is ignored.
        if (t - ask.time > 600.0) return null
        if (source != null && source != kind) return null

        val dm = ask.distanceMeters
        val allowed = AnchorDrag.STATES[kind].orEmpty()
        if (action !in allowed) return null
        // "paused" viene scartata se la stazione coincide con "home" oppure, se forzata, a barca dentro il raggio.
        if (action == "paused") {
            val atHome = r.stationKind != null && r.home == r.stationKind
            if (atHome || forced && !r.outsideRadius) return null
        }

        // Both asks are cleared before acting, so a repeated answer finds no ask and returns null.
        r.pendingAsk = null
        r.previousAsk = null
        ev.add(TimedEvent(t, "answer", kind = kind, action = action))

        when (action) {
            "ended" -> { r.dragging = false; r.disabled = true }
            "paused" -> {
                r.dragging = false
                r.paused = true
                r.dragStart = null
                r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) }
                    ?: PlanePoint(r.anchorX, r.anchorY)
                r.backChecked = false
                ev.add(TimedEvent(t, "paused", kind = "answer"))
            }
            "resume" -> r.resume(t, null)
            "recircle" -> {
                r.dragging = false; r.baseRadius = null
                if (!forced) {
                    // Without forcing, the radius grows to at least ceil(distance + 10) and is
                    // capped at ceil(maxRadius + 5), or ceil(1.5·radius + 5) without maxRadius.
                    // Radius 40 and distance 57.3 give min(68, 65) = 65. A maxRadius below the
                    // current radius lowers it. distanceMeters must be present here.
                    val grown = max(r.radius, ceil(dm!! + 10.0))
                    r.radius = min(grown, ceil((r.maxRadius ?: (1.5 * r.radius)) + 5.0))
                    ev.add(TimedEvent(t, "radius", value = r.radius))
                }
            }
            else -> {
                if (kind == "back") {
                    r.backAnchor = r.lastSample?.let { PlanePoint(it.latitude, it.longitude) } ?: r.backAnchor
                    r.backChecked = false
                } else {
                    if (r.outsideRadius && !r.dragging) { r.dragging = true; ev.add(TimedEvent(t, "dragging", value = Double.NaN, kind = "answer")) }
                }
            }
        }

        var n = st
        if (action == "recircle") {
            n = n.copy(baseRadius = null, recalc = true)
            if (!forced) {
                r.radius = r.radius.coerceIn(10.0, 300.0)
                // The stamp is at least st.x + 1, so it increases even when stampMs does not.
                n = n.copy(radius = r.radius, x = max(st.x + 1L, stampMs))
            } else if (count != null) {
                // A forced recircle with a count takes the radius straight from count, clamped to
                // 10–300.
                r.radius = count.toDouble().coerceIn(10.0, 300.0)
                val mm = r.radius
                ev.add(TimedEvent(t, "radius", value = mm))
                n = n.copy(radius = mm)
            }
        }
        return rebuildState(n, r, nowMs, stampMs)
    }

    /**
     * URL di stream: l'host configurato viene sostituito tramite [privateHostAlias]; se non
     * è risolvibile restituisce null. Senza percorso si usa `/signalk/v1/stream`.
     */
    fun buildStreamUrl(ws: String): String? {
        val u = ws.substringAfter("ws://", "")
        val hp = u.substringBefore('/')
        val p = if ('/' in u) "/${u.substringAfter('/')}" else "/signalk/v1/stream"
        val host = hp.substringBefore(':'); val port = hp.substringAfter(':', "80")
        val safeHost = privateHostAlias(host) ?: return null
        val sep = if ('?' in p) "&" else "?"
        return "ws://$safeHost:$port$p${sep}subscribe=none"
    }

    fun modeCode(s: AnchorMode): String = when (s) { AnchorMode.Drop -> "g"; AnchorMode.Pick -> "p"; AnchorMode.Dragging -> "d" }

    /**
     * Sonda HTTP `GET /signalk/v1/api/` sullo stesso host dello stream: restituisce il codice
     * di risposta, oppure null in caso di errore.
     */
    fun fetchApiStatus(client: OkHttpClient, ws: String): Int? {
        val url = buildStreamUrl(ws) ?: return null
        // The URL uses the aliased host and port, while the Host header below keeps the host:port
        // written in ws.
        val api = "http://" + url.substringAfter("ws://").substringBefore('/') + "/signalk/v1/api/"
        // The derived client shares the original client's pool but has shorter timeouts. execute()
        // blocks the caller for up to these limits, and any failure, including a malformed URL,
        // yields null.
        val apiClient = client.newBuilder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build()
        return runCatching {
            val req = Request.Builder()
                .url(api)
                .header("Host", ws.substringAfter("ws://").substringBefore('/'))
                .build()
            apiClient.newCall(req).execute().use { it.code }
        }.getOrNull()
    }

    /** Unisce le parti con " · " e rende maiuscola la prima lettera. */
    private fun joinCapitalized(parts: ArrayList<String>): String {
        val s = parts.joinToString(" \u00b7 ") { it }
        return s.replaceFirstChar { if (it.isLowerCase()) it.uppercase(I18n.currentLocale()) else it.toString() }
    }

    /** Errore quadratico somma attorno al centro (x0,y0) a raggio R (per Kasa). */
    private fun sumRadiusErrorSquared(pts: ArrayList<PlanePoint>, c: PlanePoint, R: Double): Double {
        if (pts.isEmpty()) return 0.0
        val y0 = c.yPos; val x0 = c.xPos
        // somma compensata (Neumaier)
        var s = 0.0; var comp = 0.0
        for (p in pts) {
            val dx = hypot(p.xPos - x0, p.yPos - y0) - R; val sq = dx * dx; val sum = s + sq
            // Neumaier step: the branch picks whichever operand lost its low-order bits in s + sq
            // and adds them to comp.
            comp += if (abs(s) >= abs(sq)) s - sum + sq else s + (sq - sum)
            s = sum
        }
        // The correction is applied only when comp is finite, so an overflowed comp cannot turn a
        // finite sum into NaN or infinity.
        return if (comp != 0.0 && abs(comp) <= Double.MAX_VALUE) s + comp else s
    }

    /**
     * Divide i punti in 36 settori angolari attorno a [cx],[cy]: restituisce 360° meno il buco
     * più ampio e l'ampiezza del secondo buco (0 se manca). Senza punti: (0, 360).
     */
    fun largestHeadingGap(list: ArrayList<PlanePoint>, cx: Double, cy: Double): Pair<Double, Double> {
        val bins = 36; val w = 360.0 / bins; val seen = BooleanArray(bins)
        for (p in list) { var a = atan2(p.yPos - cy, p.xPos - cx) * (180.0 / PI) % 360.0
            // atan2 yields (-180, 180] and % keeps the sign, so negative angles get 360 added to
            // land in [0, 360); -90° becomes 270° and falls in bin 27.
            if (a != 0.0 && Math.signum(a) != Math.signum(360.0)) a += 360.0; seen[(a / w).toInt() % bins] = true }
        var start = -1
        for (k in 0 until bins) if (seen[k]) { start = k; break }
        if (start < 0) return Pair(0.0, 360.0)
        val gaps = ArrayList<Int>(); var gap = 0
        // The walk starts just after the first occupied bin and wraps, so an empty run across bin
        // 35/0 is counted once; step k = bins revisits the start bin and closes the last run.
        for (k in 1..bins) { if (seen[(start + k) % bins]) { if (gap > 0) gaps.add(gap); gap = 0 } else gap++ }
        if (gaps.isEmpty()) return Pair(360.0, 0.0)
        gaps.sortDescending()
        // With the largest empty run at 20 bins, the result is 360 - 200 = 160° of covered arc.
        val maxGap = 360.0 - gaps[0] * w
        val rear = if (gaps.size > 1) gaps[1] * w else 0.0
        return Pair(maxGap, rear)
    }

    /** Interpreta il testo come array JSON di oggetti oppure come singolo oggetto. */
    fun parseJsonObjects(txt: String): List<Any> {
        val s = txt.trim()
        // Malformed text, or an array element that is not an object, throws JSONException.
        return if (s.startsWith("[")) JSONArray(s).let { ja -> (0..ja.length() - 1).map { ja.getJSONObject(it) } }
        else listOf(JSONObject(s))
    }

    /** Righe di stato della guardia: posizione, collegamento con l'orologio e batterie. */
    fun buildHealthItems(lj1: HealthSnapshot, kj1: HealthIssues, f: Int): ArrayList<HealthItem> {
        val e = lj1.env
        val now = lj1.now
        // Bit 8 clear selects rounded time formatting and hides a position age under 30 s.
        val gf = lj1.lastGoodFixAt; val useSec = f and 8 == 0
        val out = ArrayList<HealthItem>(4)
        val noPos = kj1.hasIssue(HealthIssue.NO_POSITION)
        if (noPos) {
            // Istante di riferimento = l'ultimo fix valido; se non esiste ancora → `watchStartedAt`.
            val ref = when { gf > 0L -> gf; else -> lj1.watchStartedAt }; val d = now - ref
            out.add(HealthItem(I18n.getString("core.health.st_no_pos", if (useSec) formatTimeRounded(d) else formatAge(d)), true))
        } else out.add(HealthItem(I18n.getString("core.health.st_ok"), false))
        val lastAge = if (gf > 0L) now - gf else null; val a = lj1.lastAccM
        // The accuracy warning only applies when the latest fix is newer than the last good one
        // and worse than 30 m.
        val badAcc = lj1.lastFixAt > gf && a != null && a > 30.0
        when {
            lj1.jumping && !noPos -> out.add(HealthItem(I18n.getString("core.health.st_jumps"), true))
            // In rounded mode the accuracy is rounded up to a multiple of 5 m, so 31 m shows as
            // 35.
            badAcc && (noPos || lastAge == null || lastAge >= 30_000L) -> { val acc = a!!; val ar = if (useSec) ceil(acc / 5.0) * 5 else acc; out.add(HealthItem(I18n.getString("core.health.st_acc", ar.roundToInt()), true)) }
            !noPos -> if (lastAge != null) { if (!useSec || lastAge >= 30_000L) out.add(HealthItem(I18n.getString("core.health.st_pos", if (useSec) formatTimeRounded(lastAge) else formatAge(lastAge)), lastAge >= 30_000L)) }
                      else out.add(HealthItem(I18n.getString("core.health.st_wait"), false))
        }
        if (e.linkExpected) {
            if (kj1.hasIssue(HealthIssue.LINK_LOST)) {
                // The outage is counted from the later of last contact and watch start, so it
                // never exceeds the watch time.
                val d = now - max(e.linkSeenAt, lj1.watchStartedAt)
                out.add(HealthItem(I18n.getString("core.health.st_watch_lost", if (useSec) formatTimeRounded(d) else formatAge(d)), true))
            } else out.add(HealthItem(I18n.getString("core.health.st_watch_ok"), false))
        }
        val bat = e.battery
        // Phone battery is listed at 30% or below and flagged at 20%. Watch battery is flagged at
        // 15%. Neither is shown while charging.
        if (bat != null && !e.charging && bat <= 30) out.add(HealthItem(I18n.getString("core.health.st_battery", bat), bat <= 20))
        val pb = e.peerBattery
        if (pb != null && !e.peerCharging && pb <= 15)
            out.add(HealthItem(I18n.getString("core.health.st_watch_battery", pb), true))
        return out
    }

    fun toJsonArray(z: AnchorAsk?, j1: TimeEncoder): JSONArray? =
        if (z == null) null else JSONArray().put(z.kind).put(Math.round(j1.encode(z.time).toDouble() * 10) / 10.0).put(z.distanceMeters ?: JSONObject.NULL)

    fun deserializeList(b: ByteArray?): List<Map<*, *>> {
        if (b == null) return emptyList()
        // Undecodable bytes give an empty list, and list elements that are not maps are dropped.
        val obj = runCatching { ValueCodec.decode(b) }.getOrNull()
        return when (obj) {
            is List<*> -> obj.filterIsInstance<Map<*, *>>()
            is Map<*, *> -> listOf(obj)
            else -> emptyList()
        }
    }

    /** Elabora un nuovo fix di posizione e aggiorna lo stato di guardia e la macchina a stati del drag. */
    fun applyPosition(
        st: WatchState,
        pos: GeoPoint,
        accuracy: Double?,
        fixMs: Long,
        nowMs: Long,
        sessionStartMs: Long,
        stampMs: Long,
        source: String?,
    ): WatchState {
        val lastFix = st.lastFix
        val track = st.track
        var acceptedFixMs = st.acceptedFixMs
        var trackSampleMs = st.trackSampleMs
        var issues = st.issues
        val anchor = st.anchor
        if (anchor == null || !pos.lat.isFinite() || !pos.lon.isFinite()) return st
        val acc = if (accuracy != null && accuracy.isFinite()) accuracy else null
        val origin = st.origin() ?: anchor
        // Unknown accuracy counts as 99 m, so such a fix never satisfies the 30 m keepPrevious
        // test.
        val accOrDefault = acc ?: 99.0
        val r = st.rules ?: createRules(st, nowMs)
        r.radius = st.radius
        r.baseRadius = st.baseRadius
        r.sessionStart = sessionStartMs / 1000.0
        r.maxRadius = st.maxRadius
        r.radiusHint = st.radiusHint
        r.stationKind = st.stationKind
        val xy = geoToPlane(origin, pos)
        val y = xy.y
        val x = xy.x
        val oldAnchorX = r.anchorX
        val oldAnchorY = r.anchorY
        val t = fixMs / 1000.0
        val accepted = r.addFix(t, x, y, acc, source)
        // A fix older than the newest one leaves isLatest false, so it neither clears position
        // issues nor advances acceptedFixMs.
        val isLatest = r.lastFixAt == t
        val anchorMoved = !(r.anchorX == oldAnchorX && r.anchorY == oldAnchorY)
        val newAnchor = if (anchorMoved) planeToGeo(r.anchorX, r.anchorY, origin) else anchor
        if (!r.paused && !r.disabled) {
            // fix scartato ma con precisione accettabile: si mantengono i valori precedenti
            val keepPrevious = !accepted && accOrDefault <= 30.0
            val dx = x - r.anchorX
            val dy = y - r.anchorY
            val dist = hypot(dx, dy)
            val activeIssues = if (isLatest) issues.filter { it.issue != HealthIssue.NO_POSITION && it.issue != HealthIssue.POS_STALE } else issues
            val sampleTrack = accepted && nowMs - trackSampleMs >= 5000L
            // Distances were measured from the old anchor, so the history restarts when the anchor
            // moves.
            val baseDistances = if (anchorMoved) emptyList() else st.recentDistances
            val swing = if (anchorMoved) computeSwingRadius(st, newAnchor) else st.swingRadius
            val distances = if (accepted) (baseDistances + dist).takeLast(20) else baseDistances
            // A maximum is taken only once 20 samples exist, and the swing radius only ever grows
            // from it.
            val maxDistance = if (distances.size >= 20) distances.max() else null
            val distance = if (keepPrevious) st.distance else dist
            // atan2(dx, dy) measures clockwise from +y. dx = -1, dy = 0 gives -90, normalised to
            // 270.
            val bearing = if (keepPrevious) st.bearing else (Math.toDegrees(atan2(dx, dy)) % 360.0 + 360.0) % 360.0
            val fixAccuracy = if (keepPrevious) st.fixAccuracy else accOrDefault
            if (isLatest) acceptedFixMs = fixMs
            val newSwing = if (maxDistance != null) max(swing, maxDistance) else swing
            val dragStartMs = r.dragStart?.let { (it * 1000).roundToLong() } ?: 0L
            if (activeIssues.size != issues.size) issues = activeIssues
            // At most one point per 5 s of nowMs is kept, and 720 points cover one hour at that
            // rate.
            val newTrack = if (sampleTrack) (track + pos).takeLast(720) else track
            if (sampleTrack) trackSampleMs = nowMs
            val overshoot = r.currentDistance() - r.radius
            val maxDrift = r.maxDrift
            val alarmPending = (r.alarmActive || r.edgeWarning) && r.alarmAt > r.lastFixAt
            val alarmAtMs = (r.alarmAt * 1000).roundToLong()
            val alarmActive = r.alarmActive
            val silenced = r.silenced
            val escalated = r.escalated
            val alarmKind = r.alarmKind
            val newLastFix = if (accepted) LastFix(pos, dist, accOrDefault, source, fixMs) else lastFix
            return rebuildState(
                st.copy(
                    anchor = newAnchor, distance = distance, swingRadius = newSwing, bearing = bearing,
                    fixAccuracy = fixAccuracy, track = newTrack, dragStartMs = dragStartMs, lastFixMs = fixMs,
                    acceptedFixMs = acceptedFixMs, issues = issues, trackSampleMs = trackSampleMs,
                    recentDistances = distances, overshoot = overshoot, alarmPending = alarmPending,
                    maxDrift = maxDrift, alarmAtMs = alarmAtMs, alarmActive = alarmActive, silenced = silenced,
                    escalated = escalated, alarmKind = alarmKind, lastAccuracy = accOrDefault, rules = r,
                    lastFix = newLastFix, lastSource = source,
                ),
                r, nowMs, stampMs,
            )
        }
        // While paused or disabled, only fix metadata is updated and position, distance and track
        // stay as they were.
        val acceptedMs = if (isLatest) fixMs else acceptedFixMs
        val newLastFix = if (accepted) LastFix(pos, hypot(x - r.anchorX, y - r.anchorY), accOrDefault, source, fixMs) else lastFix
        return rebuildState(
            st.copy(
                fixAccuracy = accOrDefault, lastFixMs = fixMs, acceptedFixMs = acceptedMs,
                lastAccuracy = accOrDefault, rules = r, lastFix = newLastFix, lastSource = source,
            ),
            r, nowMs, stampMs,
        )
    }

    fun parseEntry(a: JSONArray?, k1: TimeDecoder): AnchorAsk? {
        if (a == null || a.length() < 2) return null
        // Unknown kinds are rejected, so the decoded ask can always be looked up in
        // AnchorDrag.STATES.
        val kind = a.optString(0, ""); if (kind !in AnchorDrag.STATES) return null
        return AnchorAsk(k1.decode(a.getDouble(1)).toDouble(), if (a.length() > 2 && !a.isNull(2)) a.getDouble(2) else null, kind)
    }
}
