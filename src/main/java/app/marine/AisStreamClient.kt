/*
 * Keeps a WebSocket feed of nearby AIS vessel reports and publishes connection status, timestamps
 * and message counts through a state flow. subscribe launches a CacheAlertJob on the first
 * subscriber, and unsubscribe cancels it two seconds after the last one leaves, then clears stored
 * targets. runLoop connects, subscribes to boxes around the current position and viewport, resends
 * them when navigation state changes the area, and retries with a doubling delay. onMessage merges
 * incoming updates per MMSI into boxStates. Locks on subscriptions and boxStates guard shared
 * maps, and volatile lambdas let other threads gate the connection.
 */
package app.marine

import app.anchor.NightAnchorAction
import app.anchor.ShipAlertHandler
import kotlinx.coroutines.CoroutineScope
import app.dispatch3.ActionRunner
import app.store.AisMessageDecoder
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

class AisStreamClient(
    val scope: CoroutineScope,
    val settings: NavigationViewModel,
    val locationProvider: ActionRunner,
    val dispatcher: NightAnchorAction,
    val codec: ShipAlertHandler,
) {
    /**
     * Key state starts as NO_KEY only when the API key literal also sent by buildSubscriptionJson
     * is blank, otherwise OFF; all counters and timestamps start at zero.
     */
    val stateFlow = MutableStateFlow(
        NetState(
            emptyList<Any?>(),
            if ("YOUR_AISSTREAM_API_KEY".isBlank()) KeyState.NO_KEY else KeyState.OFF,
            0L,
            0L,
            0,
            0L,
            false,
        )
    )
    /**
     * Read-only view for collectors; every write goes through stateFlow.update.
     */
    val stateFlowView: StateFlow<NetState> = stateFlow

    /**
     * Non-null while the stream runs; set and cleared only under the subscriptions lock.
     */
    var streamJob: Job? = null
    /**
     * Pending delayed shutdown; subscribe cancels it, so a quick resubscribe keeps the running
     * stream.
     */
    var unsubscribeJob: Job? = null

    /**
     * Socket of the current attempt, null between attempts.
     */
    @Volatile
    var socket: WebSocket? = null

    @Volatile
    var anchorAction: NightAnchorAction? = null

    /**
     * Read on every loop turn; false keeps the state OFF and rechecks every 10 seconds.
     */
    @Volatile
    var networkEnabled: () -> Boolean = { true }

    /** Пока возвращает true, соединение разрешено; false — держим его закрытым. */
    @Volatile
    var paused: () -> Boolean = { true }

    /**
     * Visible map area or null, read afresh on each buildBoundingBoxes call.
     */
    @Volatile
    var viewportBox: () -> GeoBox? = { null }

    /**
     * Latest merged target per MMSI, guarded by its own monitor.
     */
    val boxStates = HashMap<Int, AisTarget>()

    val rateLimiter = AisMessageDecoder(1)

    /**
     * Subscriber ids; adding a duplicate changes nothing, so a single unsubscribe removes it.
     */
    val subscriptions = LinkedHashSet<String>()

    val metadataCache = HashMap<Int, Long>()

    /**
     * Built on the first connect and reused; 15-second pings probe idle sockets.
     */
    val clientLazy = lazy {
        OkHttpClient.Builder()
            .pingInterval(15, TimeUnit.SECONDS)
            .build()
    }

    suspend fun runLoop() {
        val backoff = Ref.LongRef()
        backoff.element = 5_000L
        while (coroutineContext.isActive) {
            if (!paused() || !networkEnabled()) {
                stateFlow.update { NetState.copy(it, null, KeyState.OFF, 0L, 0L, 0, 0L, false, 125) }
                delay(10_000)
                continue
            }
            val area = Ref.ObjectRef<BoundingBoxes>()
            // Ref holders let the watcher coroutine below replace this attempt's area and boxes
            // while the socket stays open.
            area.element = buildBoundingBoxes()
            val boxes = Ref.ObjectRef<List<GeoBox>>()
            boxes.element = area.element.boxes as List<GeoBox>
            val connectStart = Ref.LongRef()
            connectStart.element = System.currentTimeMillis()
            stateFlow.update {
                NetState.copy(it, null, KeyState.CONNECTING, 0L, 0L, 0, 0L, area.element.tooWide, 61)
            }
            // runLoop suspends on this for the whole life of the socket; SocketListener receives
            // it and the rejected and clientClosed flags.
            val connected = CompletableDeferred<Unit>()
            val rejected = Ref.BooleanRef()
            val clientClosed = Ref.BooleanRef()
            val client = clientLazy.value
            val request = Request.Builder()
                .url(streamUrl)
                .build()
            val webSocket = client.newWebSocket(
                request,
                SocketListener(rejected, this, boxes, connected, clientClosed, backoff),
            )
            socket = webSocket
            // A pause that arrives while the socket is opening cancels it straight away.
            if (!paused()) webSocket.cancel()
            // Переподписка, когда меняется область вокруг точки
            val watcher = scope.launch {
                // Each navigation state emission rebuilds the boxes; only a changed list is sent
                // as a new subscription on the same socket, so moving does not reconnect.
                settings.state.collect {
                    val next = buildBoundingBoxes()
                    if (next.boxes != boxes.element) {
                        area.element = next
                        boxes.element = next.boxes as List<GeoBox>
                        connectStart.element = System.currentTimeMillis()
                        webSocket.send(buildSubscriptionJson(next.boxes as List<GeoBox>))
                    }
                }
            }
            // The finally tears down the watcher and socket even when this coroutine is cancelled
            // during the await.
            try {
                connected.await()
            } finally {
                watcher.cancel()
                webSocket.cancel()
            }
            socket = null
            // A pause ends the attempt without waiting out the backoff.
            if (!paused()) {
                stateFlow.update { NetState.copy(it, null, KeyState.OFF, 0L, 0L, 0, 0L, false, 125) }
                continue
            }
            stateFlow.update {
                NetState.copy(it, null,
                    when {
                        // REJECTED only if the listener flagged a rejection the client did not
                        // cause by closing; every other ending shows WAITING.
                        rejected.element && !clientClosed.element -> KeyState.REJECTED
                        else -> KeyState.WAITING
                    }, 0L, 0L, 0, 0L, false, 125
                )
            }
            // Waits run 5, 10, 20, 40, 80 seconds, then stay at 120.
            delay(backoff.element)
            // Экспоненциальная задержка переподключения, не более 2 минут
            backoff.element = min(backoff.element * 2, 120_000L)
        }
    }

    /**
     * The first subscriber records a start time and launches the job; later ones only join the set
     * and cancel any pending shutdown.
     */
    fun subscribe(id: String) {
        synchronized(subscriptions) {
            subscriptions += id
            unsubscribeJob?.cancel()
            unsubscribeJob = null
            if (streamJob == null) {
                stateFlow.update {
                    NetState.copy(it, null, null, 0L, 0L, 0, System.currentTimeMillis(), false, 79)
                }
                // The stream runs with its CPA alert loop beside it (CacheAlertJob kind 1).
                streamJob = scope.launch { CacheAlertJob(this@AisStreamClient, 1).execute(this) }
            }
        }
    }

    /**
     * applyTo merges the update into the stored target under the boxStates lock; static data
     * stamps the static timestamp, any other report stamps the position timestamp and adds one to
     * netCount.
     */
    fun onMessage(update: AisUpdate, staticData: Boolean) {
        val now = System.currentTimeMillis()
        synchronized(boxStates) {
            boxStates[update.mmsi] = update.applyTo(boxStates[update.mmsi], now, staticData)
        }
        stateFlow.update {
            if (staticData) {
                NetState.copy(it, null, null, 0L, now, 0, 0L, false, 119)
            } else {
                NetState.copy(it, null, null, now, 0L, it.netCount + 1, 0L, false, 107)
            }
        }
    }

    fun buildBoundingBoxes(): BoundingBoxes {
        // Navigation position wins; the location provider is used only when none is set.
        val center = (settings.state.value as NavState).position?.let { LatLon(it.lat, it.lon) } ?: locationProvider() as LatLon
        val viewport = viewportBox()
        var tooWide = false
        if (viewport != null) {
            // Размеры вьюпорта в морских милях (1° = 60 миль)
            val heightNm = viewport.height()
            // Width shrinks with latitude: a 2° wide view at 60° latitude gives 2 × 60 × 0.5 = 60
            // nm.
            val widthNm = cos(Math.toRadians(viewport.center().lat)) * (viewport.width() * 60)
            if (heightNm * 60 > 90.0 || widthNm > 90.0) {
                tooWide = true
            }
        }
        val boxes = ArrayList<GeoBox>()
        val lat = center.lat
        // Longitude padding widens as meridians converge, with cos floored at 0.2: at 60° latitude
        // lonPad is 0.7°, and beyond about 78° it stays at 1.75°.
        val lonPad = 0.35 / max(0.2, cos(Math.toRadians(lat)))
        val lon = center.lon
        val local = GeoBox(lon - lonPad, lat - 0.35, lon + lonPad, lat + 0.35)
        // A viewport too wide is ignored; otherwise it is padded a quarter of its size on each
        // side and clamped to world limits, and when one box contains the other only the larger is
        // sent.
        if (viewport != null && !tooWide) {
            val padLon = viewport.width() * 0.25
            val padLat = viewport.height() * 0.25
            val padded = GeoBox(
                max(-180.0, viewport.minLon - padLon),
                max(-90.0, viewport.minLat - padLat),
                min(180.0, viewport.maxLon + padLon),
                min(90.0, viewport.maxLat + padLat),
            )
            if (local.contains(padded)) {
                boxes.add(local)
            } else if (padded.contains(local)) {
                boxes.add(padded)
            } else {
                boxes.add(local)
                boxes.add(padded)
            }
        } else {
            boxes.add(local)
        }
        return BoundingBoxes(boxes, tooWide)
    }

    /**
     * Stopping waits two seconds so a subscriber that leaves and returns does not drop the
     * connection.
     */
    fun unsubscribe(id: String) {
        synchronized(subscriptions) {
            subscriptions -= id
            if (subscriptions.isEmpty() && streamJob != null) {
                unsubscribeJob?.cancel()
                unsubscribeJob = scope.launch {
                    delay(2_000)
                    synchronized(subscriptions) {
                        // Checked again because subscribe may have added an id during the delay.
                        if (subscriptions.isEmpty()) {
                            streamJob?.cancel()
                            streamJob = null
                            synchronized(boxStates) { boxStates.clear() }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The AIS stream service; a run points it at its own server. */
        @JvmStatic
        @Volatile
        var streamUrl: String = "wss://stream.aisstream.io/v0/stream"
    }

    /**
     * Each box is sent as [[minLat, minLon], [maxLat, maxLon]], latitude first, unlike the
     * longitude-first GeoBox constructor; only the five listed message types are requested.
     */
    fun buildSubscriptionJson(boxes: List<GeoBox>): String {
        val bbArr = JSONArray()
        boxes.forEach { b ->
            bbArr.put(
                JSONArray().put(JSONArray().put(b.minLat).put(b.minLon))
                    .put(JSONArray().put(b.maxLat).put(b.maxLon))
            )
        }
        return JSONObject()
            .put("APIKey", "YOUR_AISSTREAM_API_KEY")
            .put("BoundingBoxes", bbArr)
            .put(
                "FilterMessageTypes", JSONArray(
                    listOf(
                        "PositionReport",
                        "StandardClassBPositionReport",
                        "ExtendedClassBPositionReport",
                        "ShipStaticData",
                        "StaticDataReport",
                    )
                )
            )
            .toString()
    }
}
