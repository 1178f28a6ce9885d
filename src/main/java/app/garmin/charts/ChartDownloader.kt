/*
 * Holds one of three unrelated sets of state in untyped fields, and the constructor used decides
 * what each field holds: a region lookup, a coroutine scope and an HTTP chart client; a scroll
 * logic, a delta channel and per-axis velocity trackers; or an executor, an asset handler and an
 * SDK-chosen table. fetchChart uses the first set: it asks the server which region covers a point,
 * orders one and polls when none is ready, then downloads, checks and stores the chart file.
 * dispatchScroll uses the second set: it merges queued deltas and scrolls them inside userScroll,
 * waiting for more within a threshold, then launches a fling with the tracked or derived velocity.
 * openAsset and postEvent use the third set. Each method casts fields to the types its own
 * constructor stores, so its casts fail on an instance built by another constructor.
 */
package app.garmin.charts

import android.content.res.AssetManager
import android.os.Build
import app.animation.ScrollSpec
import app.config.ScrollConfig
import kotlinx.coroutines.CoroutineScope
import app.gesture.ScrollThresholds as DeltaChecks
import app.gesture.ScrollAxis
import app.gesture.ScrollDelta
import app.gesture.ScrollLogic
import app.gesture.ScrollNode
import app.gesture.ScrollSession
import app.input.StopCallback
import app.json.ChartClient
import app.marine.ChartParser
import app.marine.ChartRegions
import app.marine.DiagnosticLog
import app.marine.GeoPoint
import app.core.ChartEntry as MarineChart
import app.marine.TrackerPair
import app.motion.createMotionState
import app.net.HttpFetcher
import app.dispatch3.ResultRunnable
import app.timing.Sleeper
import app.util.Vectors
import app.velocity.AxisTracker
import com.soldano.renlenor.phone.PhoneApp
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Serves one of three roles depending on the constructor used: fetching Garmin charts
 * from the chart server, dispatching wheel scroll deltas, or opening profile assets.
 */
class ChartDownloader {
    /**
     * Gates fetchChart and is set true by the first constructor; userScroll holds it true only
     * while a scroll runs, and the third constructor leaves it false.
     */
    var active: Boolean = false
    /**
     * Holds the region lookup, the ScrollLogic that flingDelta converts values with, or the
     * Executor that postEvent runs on, depending on the constructor.
     */
    val bgExecutor: Any?
    val publisher: Any?
    var hub: Any? = null
    /**
     * In the scroll role this is not a directory but the unlimited ScrollDelta channel that
     * dispatchScroll and sumPending drain.
     */
    val chartDir: Any?
    val key: Any?
    var config: Any? = null
    /**
     * In the scroll role this is the TrackerPair whose two AxisTrackers trackVelocity feeds and
     * dispatchScroll reads.
     */
    var cache: Any? = null
    /** The publisher under the name its users read: the fetch role's scope, the profile role's result dispatcher. */
    val scope: Any? get() = publisher
    /** The fetch role's position source: a state whose value is the hub's current position when read. */
    val positionState: Any? get() = kotlinx.coroutines.flow.MutableStateFlow(app.anchor.AppBootstrap.getComponent().currentPosition())

    /**
     * Fetch role: chart files go to a subdirectory of the app's files directory, and the client
     * built here carries the directory, fetcher, base URL and sleeper that fetchChart reads back.
     */
    constructor(app: PhoneApp, regions: ChartRegions, scope: CoroutineScope, events: () -> Any?) {
        bgExecutor = regions
        publisher = scope
        key = events
        val filesDir = app.filesDir
        chartDir = File(filesDir, "garmin")
        val fetcher = HttpFetcher(18, this)
        val sleeper = Sleeper { Thread.sleep(it) }
        val client = ChartClient(0)
        client.http = fetcher
        client.dir = chartDir
        // Every region base that fetchChart accepts must start with this prefix.
        client.baseUrl = "https://charts.example/nav/"
        client.sleeper = sleeper
        config = client
        hub = LinkedHashMap<Any?, Any?>()
        active = true
        cache = HashMap<Any?, Any?>()
    }

    /**
     * Scroll role: the channel is unbounded, so senders never suspend and queued deltas build up
     * until dispatchScroll drains them.
     */
    constructor(logic: ScrollLogic, spec: ScrollSpec, onStopped: StopCallback, settings: ScrollConfig) {
        bgExecutor = logic
        publisher = spec
        key = onStopped
        config = settings
        chartDir = Channel<ScrollDelta>(Channel.UNLIMITED)
        cache = TrackerPair(21)
    }

    constructor(
        assets: AssetManager,
        bgExecutor: Executor,
        publisher: Density,
        hub: String,
        chartDir: File,
    ) {
        active = false
        this.bgExecutor = bgExecutor
        this.publisher = publisher
        this.hub = hub
        this.chartDir = chartDir
        val sdk = Build.VERSION.SDK_INT
        // One table is picked per SDK range, and SDK levels below 26 get null; for example, SDK 29
        // falls in 28..30 and takes forSdk28.
        key = when {
            sdk >= 31 -> ArraysKt.forSdk31
            sdk == 26 -> ArraysKt.forSdk26
            sdk == 27 -> ArraysKt.forSdk27
            sdk in 28..30 -> ArraysKt.forSdk28
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatchScroll(logic: ScrollLogic, delta: ScrollDelta, threshold: Float, maxSpeed: Float) {
        var pending = delta
        // Each delta is sampled with its own time before any merging, so the trackers see every
        // event separately.
        trackVelocity(delta)
        // Deltas that queued up while nothing was reading are folded into this one without
        // suspending.
        val queued = sumPending(chartDir as ReceiveChannel<ScrollDelta>)
        if (queued != null) {
            trackVelocity(queued)
            pending = pending.merge(queued)
        }
        // remaining is the scalar along the scroll axis after any reversal; a negligible value
        // ends the call with no scroll and no fling.
        var remaining = logic.axisValue(logic.reverseOffsetIfNeeded(pending.offset))
        if (DeltaChecks.isNegligible(remaining)) {
            return
        }
        var animation = createMotionState(0f)

        // Waits for the next queued delta; false when none arrives in time or it is negligible.
        suspend fun awaitNextDelta(timeoutMillis: Long): Boolean {
            // threshold.toLong() truncates, so a threshold of 16.9 waits 16 ms, and a negative one
            // returns false at once.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis) {
                (chartDir as ReceiveChannel<ScrollDelta>).receive()
            }
            if (next != null) {
                // The new delta replaces pending rather than merging with it, keeping the first
                // delta's precise flag and resetting remaining to the new offset alone.
                val precise = pending.precise
                val offset = next.offset
                val time = next.timeMillis
                pending = ScrollDelta(offset, time, precise)
                remaining = logic.axisValue(logic.reverseOffsetIfNeeded(offset))
                animation = createMotionState(0f)
                trackVelocity(next)
                return !DeltaChecks.isNegligible(remaining)
            }
            return false
        }

        // The loop scrolls the current target, then waits up to threshold ms for another; it ends
        // on a timeout or a negligible delta.
        userScroll(logic) {
            var more = true
            while (more) {
                // What is left of the latest target is scrolled at once.
                flingDelta(logic.nestedScope, remaining - animation.value)
                more = awaitNextDelta(threshold.toLong())
            }
        }

        // A bound of Float.MAX_VALUE leaves the tracked velocities uncapped; a packed value of 0L
        // sends control to the fallback below.
        val trackers = cache as TrackerPair
        var packed = Vectors.pack(
            (trackers.horizontal as AxisTracker).velocity(Float.MAX_VALUE),
            (trackers.vertical as AxisTracker).velocity(Float.MAX_VALUE),
        )
        if (packed == 0L) {
            // Fallback velocity: for remaining = -300 and maxSpeed = 5, speed is min(3, 5) = 3,
            // and without reversal directed is -3000, placed in the horizontal or vertical slot by
            // orientation.
            val speed = Math.min(Math.abs(remaining) / 100, maxSpeed)
            val directed = logic.reverseIfNeeded(Math.signum(remaining)) * speed * 1000
            packed = if (directed == 0.0F) {
                0L
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                Vectors.pack(directed, 0.0F)
            } else {
                Vectors.pack(0.0F, directed)
            }
        }
        val velocity = packed
        val stopCallback = key as StopCallback
        val node = stopCallback.node as ScrollNode
        // The fling runs on the node's own scope, so dispatchScroll returns without waiting for
        // it.
        node.attachedNode.scope.launch { node.onFling(velocity) }
    }

    /**
     * Turns an axis scalar into an offset with this instance's logic, scrolls it through the
     * session's logic, and returns what performScroll reports, converted back to an axis scalar
     * with the same reversal.
     */
    fun flingDelta(session: ScrollSession, value: Float): Float {
        val logic = bgExecutor as ScrollLogic
        val offset = logic.axisOffset(logic.reverseIfNeeded(value))
        val sessionLogic = session.logic
        return logic.axisValue(logic.reverseOffsetIfNeeded(sessionLogic.performScroll(sessionLogic.nestedScope, offset, 1)))
    }

    /**
     * Returns null when the asset cannot be opened as a descriptor; Android's openFd fails this
     * way for assets stored compressed, and then the handler is told. Other IOExceptions
     * propagate.
     */
    @Throws(IOException::class)
    fun openAsset(assets: AssetManager, path: String): FileInputStream? {
        try {
            return assets.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (publisher as Density).onCompressedAsset()
            }
            return null
        }
    }

    /**
     * Returns null when inactive or when any step fails; the chart is returned only after its file
     * has been written under the chart directory.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun fetchChart(point: GeoPoint): MarineChart? {
        if (active) {
            val client = config as ChartClient
            val dir = client.dir as File
            val baseUrl = client.baseUrl as String
            val lat = point.latitude
            val lon = point.longitude
            // Locale.ROOT keeps a dot as the decimal mark, so latitude 59.43721 is sent as
            // lat=59.4372.
            val query = String.format(Locale.ROOT, "lat=%.4f&lon=%.4f", lat, lon)
            val http = client.http as HttpFetcher
            val lookup = http.get(baseUrl + "map/regions/at?" + query)
            val map = ChartClient.parseJson(if (lookup.status == 200) lookup.body as ByteArray? else null)
            // A region already on the server is used directly; otherwise one is ordered and polled.
            val base: String? = run findBase@{
                if (map != null) {
                    for (section in listOf("catalog", "ondemand")) {
                        val list = map[section] as? List<*> ?: emptyList<Any?>()
                        for (entry in list) {
                            val item = entry as? Map<*, *> ?: continue
                            val status = item["status"] as? String
                            if (item["contains"] == true && (status == null || status == "ready")) {
                                var candidate = item["base"] as? String
                                if (candidate != null) {
                                    if (!candidate.endsWith("/")) {
                                        candidate = candidate + "/"
                                    }
                                    return@findBase if (candidate.startsWith(baseUrl)) candidate else null
                                }
                            }
                        }
                    }
                }
                // Ordering loop: 200 takes pack.base or gives up, 202 waits and retries, and any
                // other status is logged and stops.
                var waited = 0L
                while (true) {
                    val order = http.get(baseUrl + "map/region?" + query + "&r_nm=25")
                    val body = order.body as ByteArray?
                    val status = order.status
                    if (status == 200) {
                        val json = ChartClient.parseJson(body)
                        if (json != null) {
                            val pack = json["pack"] as? Map<*, *>
                            var candidate = pack?.get("base") as? String
                            if (candidate != null) {
                                if (!candidate.endsWith("/")) {
                                    candidate = candidate + "/"
                                }
                                if (candidate.startsWith(baseUrl)) {
                                    return@findBase candidate
                                }
                            }
                        }
                        break
                    }
                    if (status != 202) {
                        DiagnosticLog.log("garmin", "chart order: HTTP $status")
                        break
                    }
                    // Waits come from the retryAfter value, else retry_after_s in the body, else
                    // 10 seconds, clamped to 2..30; with 30 s each, the ninth wait brings the
                    // total to 270 > 240 and ends the loop, so at most 240 s are slept.
                    val delaySeconds = (order.retryAfter as Int?)
                        ?: ((ChartClient.parseJson(body)?.get("retry_after_s") as? Number)?.toInt() ?: 10)
                    val pause = delaySeconds.coerceIn(2, 30).toLong()
                    waited += pause
                    if (waited > 240L) {
                        break
                    }
                    (client.sleeper as Sleeper).sleep(pause * 1000L)
                }
                null
            }
            if (base != null) {
                // info.json names the chart file under files.garmin.name, with an optional sha256.
                val info = http.get(base + "info.json")
                val infoMap = ChartClient.parseJson(if (info.status == 200) info.body as ByteArray? else null)
                if (infoMap != null) {
                    val files = infoMap["files"] as? Map<*, *>
                    val garmin = files?.get("garmin") as? Map<*, *>
                    val name = garmin?.get("name") as? String
                    if (name == null) {
                        DiagnosticLog.log("garmin", "chart fetch: \u043d\u0435\u0442 garmin \u0432 " + base + "info.json")
                        return null
                    }
                    // Only a bare file name ending in .garmin.json is fetched, so base + name
                    // stays inside the region's base.
                    if ('/' !in name && !name.contains("..") && name.endsWith(".garmin.json")) {
                        val download = http.get(base + name)
                        val bytes = download.body as ByteArray?
                        if (download.status == 200 && bytes!!.isNotEmpty() && bytes.size <= 16777216) {
                            // The hash is checked only when info.json gives a non-empty sha256,
                            // and it is compared as lowercase hex.
                            val expected = garmin?.get("sha256") as? String ?: ""
                            if (expected.length > 0) {
                                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                                val hex = digest.joinToString("") { "%02x".format(it) }
                                val wanted = expected.lowercase(Locale.ROOT)
                                if (hex != wanted) {
                                    DiagnosticLog.log("garmin", "chart fetch: sha256")
                                    return null
                                }
                            }
                            val chart = ChartParser.parse(String(bytes, Charsets.UTF_8))
                            if (chart != null) {
                                val id = chart.id
                                // A chart that does not cover the requested point is dropped
                                // without writing anything.
                                if (chart.contains(lat, lon)) {
                                    // Written to a temporary name first so a partial file is never picked up.
                                    val file = File(dir, id + ".garmin.json.part")
                                    val target = File(dir, id + ".garmin.json")
                                    // The id comes from downloaded content, so both paths are
                                    // checked to lie under the chart directory.
                                    if (!isInsideDir(dir, file) || !isInsideDir(dir, target)) {
                                        DiagnosticLog.log("garmin", "chart fetch: id")
                                        return null
                                    }
                                    dir.mkdirs()
                                    file.writeBytes(bytes)
                                    if (!file.renameTo(target)) {
                                        file.delete()
                                        return null
                                    }
                                    // The size is logged in whole KB by integer division, so
                                    // 1500000 bytes logs as 1464.
                                    DiagnosticLog.log("garmin", "chart fetch: " + id + " " + bytes.size / 1024 + " KB")
                                    return chart
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    private fun isInsideDir(dir: File, file: File): Boolean {
        // Canonical paths resolve ".." and symlinks; requiring the separator rejects the directory
        // itself and siblings that share its name as a prefix.
        val basePath = dir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * Hands this instance, the code and the data to a ResultRunnable run on the executor, so the
     * caller never runs it inline.
     */
    fun postEvent(code: Int, data: Serializable?) {
        (bgExecutor as Executor).execute(ResultRunnable(this, code, data, 2))
    }

    /**
     * The packed offset holds the x float's bits in the high 32 bits and y's in the low 32; each
     * half goes to its own axis tracker.
     */
    fun trackVelocity(delta: ScrollDelta) {
        val trackers = cache as TrackerPair
        val time = delta.timeMillis
        val offset = delta.offset
        (trackers.horizontal as AxisTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.vertical as AxisTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    /**
     * active is true only while logic.scroll runs the block, inside a coroutineScope that waits
     * for any children the block starts.
     */
    suspend fun userScroll(logic: ScrollLogic, block: suspend () -> Unit) {
        active = true
        coroutineScope {
            logic.scroll(block)
        }
        active = false
    }

    companion object {
        // Drains every delta already queued and merges them into one, or null when none is queued.
        @JvmStatic
        fun sumPending(channel: ReceiveChannel<ScrollDelta>): ScrollDelta? {
            // tryReceive never suspends, so the iterator stops at the first empty poll; deltas are
            // folded oldest first as sum.merge(item).
            val next = { channel.tryReceive().getOrNull() }
            var sum: ScrollDelta? = null
            val items = iterator {
                while (true) {
                    yield(next() ?: break)
                }
            }
            while (items.hasNext()) {
                var item = items.next()
                if (sum != null) {
                    item = sum.merge(item)
                }
                sum = item
            }
            return sum
        }
    }
}
