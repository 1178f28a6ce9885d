/*
 * Runs many unrelated suspending bodies through one function object, and the integer kind given at
 * construction picks which body runs. The constructors place up to three captured values in
 * savedState, argFirst and argSecond, plus index for the wiki lookup. invoke casts these back to
 * the types its branch expects, along with the receiver, which is a ProducerScope, FlowCollector,
 * CoroutineScope or state object depending on kind. Some bodies create new instances of this
 * class: processCapture launches a kind 13 retry, and findNearbyWiki starts one kind 21 lookup per
 * language. Most branches return Unit, but kind 3 returns the awaited acknowledgement, kind 21
 * returns a candidate or null, and kind 22 returns a list.
 */
package app.renlenor.tasks

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.SystemClock
import a5.b_2
import androidx.lifecycle.b1_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.q_2
import app.charts.a1_2
import c4.f0_2
import app.charts.j0_2
import app.charts.o
import app.charts.q0_2
import app.charts.r0_2
import com.soldano.renlenor.phone.MainActivity
import com.soldano.renlenor.phone.PhoneApp
import f2.h1_2
import g2.b3_2
import g2.x1_2
import app.json.NmeaConverter as WeatherRepository
import java.io.File
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.marine.AlertSources
import app.marine.ArticleCandidate
import app.marine.BestMatch
import app.anchor.WatchHub.HealthReport as BridgeStatus
import app.marine.WarningRepository as CapFeed
import app.marine.CapFeed as CapMessage
import app.marine.AlertSources as CapParser
import app.marine.CapState
import app.marine.ChartRegions as ChartsModel
import app.marine.AppState as ChartsState
import app.marine.CompassListener
import app.marine.DemoTrack
import app.marine.DepthRaw as DepthEvent
import app.marine.DepthReading as DepthSample
import app.marine.InputState as DeviceStatus
import app.marine.DiagnosticLog
import app.marine.Kind as FixSource
import app.marine.GeoMath
import app.marine.HttpResult
import app.marine.Instruments
import app.marine.LatLon
import app.marine.Localizer
import app.marine.PlaceFilter2
import core.NavigationJob as NavDemoTask
import app.marine.NavState
import app.marine.NavigationViewModel
import app.marine.NoRegion
import app.marine.PolarMarker as RegionInfo
import app.marine.PackParser as RegionParser
import app.marine.PinPick as RegionPick
import app.marine.SensorValueListener
import app.marine.SignalLevel
import app.marine.WeatherParser
import app.marine.ResourceState as WeatherState
import app.marine.WikiQuery
import app.marine.tg
import app.anchor.ActivityLoadCoroutine as StatusTask
import app.anchor.WatchHub
import app.anchor.NightAnchorAction
import app.data2.AnchorFetcher
import app.data2.ArchiveManager
import app.data2.WikiArticleLoader
import anchor.AlarmNotifier
import anchor.AnchorStore
import anchor.ContextLoader
import app.synotro.ui.CancelCallback
import v8.i

/**
 * Coroutine bodies for background work; [kind] selects which body runs.
 */
class RefreshTask private constructor(
    private val savedState: Any?,
    private val argFirst: Any?,
    private val argSecond: Any?,
    private val index: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Used for kind 3: the store goes to argFirst and the transform to argSecond. The completion
     * argument is accepted but not stored, as in every constructor here.
     */
    constructor(store: f0_2, transform: suspend (Any?) -> Any?, completion: Continuation<*>?) :
        this(null, store, transform, 0, 3)

    /**
     * Puts the single captured value in argSecond and leaves savedState and argFirst null, which
     * suits bodies such as kind 4 and the else branch that read only argSecond.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) :
        this(null, null, captured, 0, kind)

    /**
     * Fills argFirst and argSecond and leaves savedState null, the layout most two-value kinds
     * cast from.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(null, first, second, 0, kind)

    /**
     * The first value becomes savedState, which kinds 1, 5, 7, 13, 17, 20, 25 and 26 read.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, 0, kind)

    /**
     * Always selects kind 21 and records index, which mapNearbyItems copies into its
     * ArticleCandidate so each result can be matched to its language's position.
     */
    constructor(loader: WikiArticleLoader, lang: String, index: Int, completion: Continuation<*>?) :
        this(null, loader, lang, index, 21)

    /**
     * If the receiver or a captured value does not match what the chosen kind casts to, the branch
     * fails with a ClassCastException at its first cast. Any kind outside 0–28 runs the else
     * branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            // Registers a consumer wrapping the producer, then keeps the channel open with
            // awaitClose; once the collector stops, the handler built from tracker and consumer
            // runs.
            0 -> {
                val tracker = argFirst as b_2
                val producer = receiver as ProducerScope<Any?>
                val consumer = j_2(producer)
                (tracker.c as b5.a_2).b(argSecond as Activity, q4.c_2(), consumer)
                producer.awaitClose(k_2(0, tracker, consumer))
                Unit
            }
            // The request is queued only when its bounds are non-null and responder.O0 returns
            // false for them. Otherwise the branch returns at once without suspending.
            1 -> {
                val node = savedState as b0.g_2
                val responder = node.r
                val request = b0.e_2(node, argFirst as h1_2, argSecond as k_2)
                val target = request.a() as m1.c_2?
                if (target != null && !responder.O0(responder.y_3, target)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val entry = w.f_2(request, continuation)
                        val queue = responder.u
                        val requests = queue.e as w0.b_2
                        // Bounds are read again inside the suspension; if they are now null the
                        // continuation resumes immediately and nothing is queued or cancelled.
                        val bounds = request.a() as m1.c_2?
                        if (bounds == null) {
                            continuation.resumeWith(Result.success(Unit))
                        } else {
                            // Registered before the entry is inserted, so a cancellation while the
                            // request waits hands queue and entry to the callback.
                            continuation.invokeOnCancellation(CancelCallback(3, queue, entry))
                            // Walk pending requests from the newest and insert after the first one that already covers these bounds.
                            run insert@{
                                val indices = 0 until requests.f
                                val first = indices.first
                                var i = indices.last
                                // An empty request list skips the walk, so the entry lands at
                                // index 0 below.
                                if (first <= i) {
                                    while (true) {
                                        val existing = (requests.d[i] as w.f_2).a.a() as m1.c_2?
                                        if (existing != null) {
                                            val union = bounds.f(existing)
                                            // If combining the new bounds with an existing
                                            // request's bounds gives back the new bounds
                                            // unchanged, the entry goes directly after that
                                            // request and the walk stops.
                                            if (union == bounds) {
                                                requests.a(i + 1, entry)
                                                return@insert
                                            }
                                            // If the combination differs from the existing bounds,
                                            // a CancellationException is built. The inner loop
                                            // then passes it to the request at index i when i is
                                            // the last index, and the walk continues toward index
                                            // 0.
                                            if (union != existing) {
                                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var j = requests.f - 1
                                                if (j <= i) {
                                                    while (true) {
                                                        (requests.d[i] as w.f_2).b.i(cause)
                                                        if (j == i) {
                                                            break
                                                        }
                                                        j++
                                                    }
                                                }
                                            }
                                        }
                                        if (i == first) {
                                            break
                                        }
                                        i--
                                    }
                                }
                                // Reached only when no existing request stopped the walk, so the
                                // new entry goes to the front.
                                requests.a(0, entry)
                            }
                            // P0 is started only while z is false, so repeated requests do not
                            // start it twice.
                            if (!responder.z) {
                                responder.P0()
                            }
                        }
                    }
                }
                Unit
            }
            2 -> {
                val store = argSecond as f0_2
                val collector = receiver as FlowCollector<Any?>
                // The first read runs in the context from store.f.g(). Its result type decides
                // what happens next: c_2 emits its value, a1_2 is reported as an illegal state,
                // s0_2 rethrows its stored exception, and q0_2 ends the flow without emitting.
                val initial = withContext(store.f.g(), c4.m_2(store, null, 2)) as c4.z0_2
                if (initial is c4.c_2) {
                    collector.emit(initial.b)
                } else {
                    if (initial is a1_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    if (initial is c4.s0_2) {
                        throw initial.b
                    }
                    if (initial is q0_2) {
                        return Unit
                    }
                }
                // After the first value, later values come from the store's state flow through the
                // tg, r_2 and l_2 chain, and emitAll forwards them until the collector is
                // cancelled.
                val stateFlow = store.k.e as MutableStateFlow<Any?>
                val started = tg(c4.m_2(store, null, 0), stateFlow)
                val limited = tg(started, c4.n_2(2, null, 0), 5)
                val skipped = tg(limited, q_2(initial, null, 1))
                val mapped = c4.r_2(skipped, 0)
                val updates = y8.l_2(mapped, o(store, null))
                collector.emitAll(updates)
                Unit
            }
            3 -> {
                val store = argFirst as f0_2
                val scope = receiver as CoroutineScope
                // The deferred is completed by whoever processes the message; this coroutine
                // suspends on it at the end and returns its value.
                val ack = CompletableDeferred<Any?>()
                val current = store.k.j()
                val message = r0_2(argSecond as suspend (Any?) -> Any?, ack, current, scope.coroutineContext)
                val actor = store.o
                val sent = (actor.f as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(message)
                // A closed channel rethrows its close cause, or a ClosedSendChannelException if it
                // closed normally; any other failed send is reported as a failed check.
                if (sent.isClosed) {
                    throw sent.exceptionOrNull() ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
                }
                if (sent.isFailure) {
                    throw IllegalStateException("Check failed.")
                }
                // Only the caller that moves the pending counter from 0 to 1 launches the
                // consumer; later senders just add to the count and rely on the one already
                // running.
                if (((actor.g as a7.e_2).e as AtomicInteger).getAndIncrement() == 0) {
                    (actor.d as CoroutineScope).launch(block = i0_2(actor, null, 5) as suspend CoroutineScope.() -> Unit)
                }
                ack.await()
            }
            4 -> {
                (argSecond as ReceiveChannel<Any?>).consumeEach {
                    x1_2.b.set(false)
                    // The check reads the shared state under the lock on e1.q_2.c, but a() is
                    // called after the lock is released.
                    val hasChanges = synchronized(e1.q_2.c) {
                        val modified = e1.q_2.j.h
                        modified != null && modified.h()
                    }
                    if (hasChanges) {
                        e1.q_2.a()
                    }
                }
                Unit
            }
            5 -> {
                (savedState as k0.f_2).t?.e()
                (argFirst as l0.f_2).a(argSecond as k0.e_2)
                Unit
            }
            6 -> {
                val node = argFirst as k0.g_2
                // The finally block runs node.v?.e() even when u.e(), the call to a, or
                // cancellation ends the body early.
                try {
                    node.u?.e()
                    (argSecond as l0.f_2).a(node)
                } finally {
                    node.v?.e()
                }
                Unit
            }
            7 -> {
                val context = savedState as CoroutineContext
                val flow = argFirst as Flow<Any?>
                val state = argSecond as u0.k1_2
                // With an empty context the flow is collected directly in the caller's context;
                // any other context is switched to with withContext. syncSubscription has the same
                // shape with different mode values.
                if (context == EmptyCoroutineContext) {
                    flow.collect(l4.a_2(state, 0))
                } else {
                    withContext(context, l4.b_2(flow, state, null, 0))
                }
                Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val updates = c4.r_2(b3_2(p0.e0_2(argFirst as u0.k2_2, 1), null))
                updates.collect(e0.k1_2(1, argSecond as s.c_2, scope))
                Unit
            }
            9 -> {
                val sensors = argFirst as SensorManager
                val producer = receiver as ProducerScope<Any?>
                val listener = SensorValueListener(producer)
                // The listener is created per collection, and awaitClose unregisters it when the
                // collector stops, so the sensor stays registered only while someone collects.
                sensors.registerListener(listener, argSecond as Sensor, SensorManager.SENSOR_DELAY_NORMAL)
                producer.awaitClose { sensors.unregisterListener(listener) }
                Unit
            }
            10 -> {
                val fallback = NoRegion.INSTANCE
                val point = argSecond as LatLon
                val charts = argFirst as ChartsModel
                val scope = receiver as CoroutineScope
                try {
                    // Keep region lookups at least two seconds apart.
                    val wait = 2000L - (System.currentTimeMillis() - charts.lastRegionLookup)
                    if (wait > 0L) {
                        delay(wait)
                    }
                    // The timestamp is taken after the delay and before the request, so failed
                    // requests also count toward the two-second spacing.
                    charts.lastRegionLookup = System.currentTimeMillis()
                    val response = charts.httpGet.invoke(
                        "https://charts.example/api/" +
                            String.format(Locale.US, "map/regions/at?lat=%.4f&lon=%.4f", point.lat, point.lon)
                    ) as HttpResult
                    val code = response.code
                    // Only a 200 response is parsed; a null or any other status code records
                    // NoRegion for the point.
                    val regions: RegionInfo = if (code != null && code == 200) {
                        RegionParser.parsePackResult(response.body)
                    } else {
                        fallback
                    }
                    // Stops here if the caller's scope was cancelled during the request, so a
                    // stale answer is never written to the state.
                    scope.ensureActive()
                    charts.state.update { current ->
                        if ((current as ChartsState).pick?.pin == point) {
                            ChartsState.copy(current, null, null, null, null, null, false, null, null, null,
                                false, 0, null, null, null, RegionPick(point, regions), null, 49151)
                        } else {
                            current
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Only the exception class name is logged. The pick then gets NoRegion in the
                    // same way as a non-200 response.
                    DiagnosticLog.warn("charts", "regions/at pick: " + e.javaClass.simpleName)
                    charts.state.update { current ->
                        if ((current as ChartsState).pick?.pin == point) {
                            ChartsState.copy(current, null, null, null, null, null, false, null, null, null,
                                false, 0, null, null, null, RegionPick(point, fallback), null, 49151)
                        } else {
                            current
                        }
                    }
                }
                Unit
            }
            11 -> {
                val source = argFirst as androidx.fragment.app.k0_2
                val producer = receiver as ProducerScope<Any?>
                // These buffers of 9 and 3 floats are allocated once per collection and handed to
                // the listener, which receives every sensor event for that collection.
                val rotation = FloatArray(9)
                val orientation = FloatArray(3)
                val accuracy = m8.x_2()
                accuracy.d = 2
                val listener = CompassListener(rotation, orientation, producer, accuracy)
                (source.e as SensorManager).registerListener(listener, argSecond as Sensor, SensorManager.SENSOR_DELAY_UI)
                producer.awaitClose { (source.e as SensorManager).unregisterListener(listener) }
                Unit
            }
            12 -> {
                // Demo mode: simulated sailing data around a fixed starting point, once per second.
                val scope = receiver as CoroutineScope
                val navigation = argSecond as NavigationViewModel
                val track = DemoTrack()
                track.position = LatLon(41.176, -8.712)
                track.tack = 1
                // Sets the demo source, signal level and satellite count once before the loop; the
                // per-second updates below change only motion and instrument fields.
                navigation.state.update {
                    NavState.copy(it as NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 14,
                        SignalLevel.GOOD, FixSource.DEMO, null, null, null, 239615)
                }
                // Launched in the receiver scope, so it is cancelled together with this loop.
                scope.launch(block = NavDemoTask(navigation, null, 2))
                // The loop never exits by itself; it ends only when cancellation interrupts the
                // delay.
                while (true) {
                    val step = track.step + 1.0
                    track.step = step
                    // Since step rises by exactly 1.0, this holds once every 180 iterations if
                    // step starts at a whole number, e.g. at 180 and 360. The tack then flips
                    // between 1 and -1.
                    if (step % 180.0 < 1.0) {
                        track.tack = -track.tack
                    }
                    // The wind direction swings between 322 and 338 degrees over a 180-step
                    // period, and the wind speed is a 14 ± 2.5 base plus a ±1.2 faster wobble.
                    val windDirection = Math.sin(step / 90.0 * 3.141592653589793) * 8.0 + 330.0
                    val windBase = Math.sin(track.step / 23.0) * 2.5 + 14.0
                    val windSpeed = Math.sin(track.step / 7.0) * 1.2 + windBase
                    val windAngle = track.tack * 42.0
                    // The heading is the wind direction minus ±42 degrees depending on tack, and
                    // the course adds a further ±3 degrees in the same direction.
                    val heading = GeoMath.normalizeDegrees(windDirection - windAngle)
                    val boatSpeed = Math.sin(track.step / 11.0) * 0.6 + 6.1
                    val course = GeoMath.normalizeDegrees(track.tack * 3.0 + heading)
                    // Each iteration moves the position along the course by a distance derived
                    // from boatSpeed, which swings between 5.5 and 6.7.
                    track.position = GeoMath.destination(course, boatSpeed / 1.943844492 * 1.0, track.position)
                    val angleRadians = Math.toRadians(GeoMath.normalizeDegrees(windAngle))
                    // Apparent wind is the vector sum of the true wind and the boat's motion along
                    // x. Example: windAngle 42, windSpeed 14, boatSpeed 6.1 gives x≈16.50, y≈9.37,
                    // speed≈18.98 and angle≈29.6°.
                    val apparentX = Math.cos(angleRadians) * windSpeed + boatSpeed
                    val apparentY = Math.sin(angleRadians) * windSpeed
                    val apparentSpeed = Math.sqrt(apparentY * apparentY + apparentX * apparentX)
                    val apparentAngle = GeoMath.normalizeDegrees(Math.toDegrees(Math.atan2(apparentY, apparentX)))
                    // Depth swings between 9.5 and 13.5; the depth sample stores depth minus 0.5
                    // with 0.5 as its offset.
                    val depth = Math.sin(track.step / 40.0) * 2.0 + 11.5
                    val position = track.position
                    val trueDirection = GeoMath.normalizeDegrees(windDirection)
                    val trueAngle = GeoMath.normalizeDegrees(windAngle)
                    val now = SystemClock.elapsedRealtime()
                    val depthReading = DepthSample(1, depth - 0.5, 0.5)
                    val instruments = Instruments(apparentAngle, apparentSpeed, now, trueAngle, windSpeed,
                        trueDirection, now, depth, now, depthReading, now, boatSpeed * 0.96, now, heading, now,
                        now, 1072627712)
                    val sample = instruments.depthSample
                    if (sample != null) {
                        val tracker = navigation.prefs.onLinkState
                        if (tracker != null) {
                            // A throwing link-state callback is swallowed so it cannot stop the
                            // demo loop.
                            runCatching {
                                tracker.invoke(DepthEvent(sample.kind, sample.value, sample.offset))
                            }
                        }
                    }
                    navigation.state.update {
                        NavState.copy(it as NavState, false, position, 3.0, now, 0L, boatSpeed, course, heading, true, 0,
                            null, 0, null, null, instruments, null, null, 228881)
                    }
                    delay(1000L)
                }
            }
            13 -> {
                val feed = savedState as CapFeed
                delay(feed.retryDelayMs)
                // The retry fires only if the feed still holds this same capture object; a newer
                // capture, or the null set by the source path of processCapture, turns it into a
                // no-op.
                if (feed.pendingCapture === argFirst as CapMessage) {
                    feed.refresh(argSecond as LatLon)
                }
                Unit
            }
            14 -> processCapture()
            15 -> fetchWeather()
            16 -> {
                val activity = argFirst as MainActivity
                while (true) {
                    val target = argSecond as u0.v0_2
                    // Device status is computed on the Default dispatcher every two seconds, and
                    // permission state is re-read on each round; the loop ends only by
                    // cancellation.
                    val status = withContext(Dispatchers.Default, StatusTask(activity, null, 0) as suspend CoroutineScope.() -> Any?) as DeviceStatus
                    target.setValue(status)
                    activity.permissionState.setValue(activity.readPermissionState())
                    delay(2000L)
                }
            }
            17 -> {
                val activity = savedState as MainActivity
                val saved = withContext(Dispatchers.IO, app.flow.ExportCoroutine(argFirst as File, activity, argSecond as Uri, null, 1) as suspend CoroutineScope.() -> Any?) as Boolean
                // Chooses the message key from the export result: saved file on true, failure on
                // false.
                val message = Localizer.text(if (saved) "core.nightlog.saved_file" else "core.nightlog.pdf_failed")
                activity.showMessage(message)
                Unit
            }
            18 -> {
                val animation = argFirst as s.f1_2
                val updates = c4.r_2(b3_2(j0_2(14, animation), null))
                updates.collect(r.e_2(receiver as u0.k1_2, animation, argSecond as u0.v0_2, 0))
                Unit
            }
            19 -> backupData()
            20 -> importData()
            21 -> mapNearbyItems()
            22 -> findNearbyWiki(receiver)
            23 -> pollRegion()
            24 -> checkHealth()
            25 -> pollSensor()
            26 -> closeRecords()
            27 -> runLocal(receiver)
            28 -> syncSubscription(receiver)
            else -> {
                val state = receiver as u0.k1_2
                // The loader runs on the IO dispatcher and its result is written straight into the
                // receiver state.
                val loaded = withContext(Dispatchers.IO, ContextLoader(argSecond as Context, null, 1))
                state.setValue(loaded)
                Unit
            }
        }
    }

    /**
     * First tries the configured server. If it yields a parseable capture, that capture is stored
     * and published; otherwise the alert source for the point is used. The two paths persist
     * different keys ("cap" versus "src" and "raw"), so a saved record shows which path produced
     * it.
     */
    private suspend fun processCapture(): Any? {
        val feed = argFirst as CapFeed
        val point = argSecond as LatLon
        // An empty server address skips the server request entirely and goes to the source path.
        val raw = if (feed.serverAddress.length <= 0) {
            null
        } else {
            withContext(Dispatchers.IO, e0.q1_2(feed, point, null, 3)) as String?
        }
        // A response that fails to parse leaves capture null, which also drops through to the
        // source path.
        val capture = if (raw != null) CapParser.parseFeedBytes(raw.toByteArray(Charsets.UTF_8)) else null
        if (raw != null && capture != null) {
            feed.pendingCapture = capture
            val now = System.currentTimeMillis()
            feed.file.writeJsonFile(
                JSONObject().put("t", now).put("lat", point.lat).put("lon", point.lon).put("cap", raw)
            )
            val state = CapFeed.fromCapture(capture, point, now)
            feed.capState.value = state
            val language = Localizer.language()
            val alerts = state.alerts + state.areas.flatMap { it.alerts }
            // No follow-up is scheduled unless at least one alert, top-level or per area, is
            // active and matches the current language.
            if (alerts.none { it.active && it.matchesLanguage(language) }) {
                return Unit
            }
            // Schedule a follow-up refresh only once per capture id.
            if (feed.lastCaptureId != capture.timestamp) {
                feed.lastCaptureId = capture.timestamp
                // The five-argument constructor puts feed in savedState, capture in argFirst and
                // point in argSecond, which matches what kind 13 casts.
                feed.scope.launch { RefreshTask(feed, capture, point, null, 13).invoke(this) }
            }
            return Unit
        }
        val source = AlertSources.sourceFor(point)
        if (source == null) {
            // With no source for the point, only the flag and message change. The server-down text
            // is shown only when a server is configured and no content has been loaded yet;
            // otherwise the old message stays.
            feed.capState.update { current ->
                CapState.copyWith(
                    current,
                    false,
                    if (feed.serverAddress.length > 0 && current.content == null) {
                        Localizer.text("core.cap.server_down")
                    } else {
                        current.message
                    }
                )
            }
            return Unit
        }
        try {
            val body = withContext(Dispatchers.IO, q_2(feed, source, null, 6) as suspend CoroutineScope.() -> Any?) as String
            val state = CapFeed.fromSource(source, point, body, System.currentTimeMillis())
            // Clearing pendingCapture makes any scheduled kind 13 retry do nothing, since its
            // identity check no longer matches.
            feed.pendingCapture = null
            feed.file.writeJsonFile(
                JSONObject().put("t", System.currentTimeMillis()).put("lat", point.lat).put("lon", point.lon)
                    .put("src", source.source.name).put("raw", body)
            )
            feed.capState.value = state
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            feed.capState.update {
                // The failure message names the source's label; the existing content is left as it
                // was, since copyWith is applied to the current state.
                CapState.copyWith(it, false, Localizer.text("core.warnings.nedostupen", source.source.label))
            }
        }
        return Unit
    }

    private suspend fun fetchWeather(): Any? {
        val repository = argSecond as WeatherRepository
        val state = repository.variation as MutableStateFlow<WeatherState>
        // The point is the live navigation fix if present, then the place of the last weather
        // data, and finally repository.courses.
        val point = ((repository.dops as NavigationViewModel).state.value as NavState).position
            ?: state.value.data?.place
            ?: repository.courses as LatLon
        try {
            val fetched = withContext(Dispatchers.IO, q_2(repository, point, null, 7) as suspend CoroutineScope.() -> Any?) as Pair<*, *>
            val forecast = fetched.first as JSONObject
            val marine = fetched.second as JSONObject
            val record = JSONObject().put("t", System.currentTimeMillis()).put("lat", point.lat)
                .put("lon", point.lon).put("fc", forecast).put("mr", marine)
            // Parsing happens before the record is written, so a record that fails to parse is
            // neither saved nor published.
            val weather = WeatherParser.parse(record)
            (repository.times as app.device.DeviceTask).writeJsonFile(record)
            // A successful fetch replaces the whole weather state rather than merging it with the
            // old one.
            state.update { _ -> WeatherState(weather) }
            // A throwing callback is ignored so it cannot undo the update that was just published.
            runCatching {
                (repository.lastEmit as NightAnchorAction).invoke(weather)
            }
        } catch (e: Exception) {
            state.update {
                WeatherState.copyWith(it, false, Localizer.text("core.weather.net_svyazi_s_serverom_pogody"))
            }
        }
        return Unit
    }

    private suspend fun backupData(): Any? {
        val request = argSecond as b1_2
        val manager = argFirst as ArchiveManager
        manager.importDir().mkdirs()
        // A backup of the current data is made before anything is restored; if it fails, the
        // uploaded file is deleted and the restore never starts.
        val backup = runCatching { ArchiveManager.createBackup(manager) }
        backup.exceptionOrNull()?.let { DiagnosticLog.error("mydata", "backup", it) }
        val file = backup.getOrNull() as File?
        if (file == null) {
            (request.g as File).delete()
            manager.fail("core.data.backup_failed")
            return Unit
        }
        val result = runCatching {
            manager.stagingFile().delete()
            // If renameTo fails, the fallback call with the source and staging file runs and the
            // source is deleted after it.
            if (!(request.g as File).renameTo(manager.stagingFile())) {
                j8.k_2.b(request.g as File, manager.stagingFile())
                (request.g as File).delete()
            }
            val job = linkedMapOf<String, Any?>(
                "id" to request.f as String,
                "mode" to "replace",
                "take" to true,
                "restore" to true,
                "done" to ArrayList<Any?>(),
                "plan" to request.e as LinkedHashMap<*, *>,
                "boat" to (request.h as Map<*, *>)["boat"],
                "route" to (request.h as Map<*, *>)["route"],
                "backup" to file.name,
            )
            // The job is written before applyRestore runs, so the job record with the backup file
            // name is on disk before restore begins.
            manager.writeJob(job)
            ArchiveManager.applyRestore(manager, job)
        }
        result.exceptionOrNull()?.let { error ->
            DiagnosticLog.error("mydata", "restore", error)
            // runCatching also catches cancellation, so it is rethrown here after logging instead
            // of being reported as an apply error.
            if (error is CancellationException) {
                throw error
            }
            manager.fail("core.data.err_apply")
        }
        return Unit
    }

    private suspend fun importData(): Any? {
        val manager = savedState as ArchiveManager
        try {
            ArchiveManager.importArchive(manager, argFirst as String, argSecond as app.flow.DispatchTask)
        } catch (e: CancellationException) {
            File(manager.importDir(), "in.tmp").delete()
            File(manager.importDir(), "preview.synotro").delete()
            throw e
        } catch (e: Throwable) {
            DiagnosticLog.error("mydata", "import", e)
            File(manager.importDir(), "in.tmp").delete()
            manager.fail("core.data.err_read")
        }
        return Unit
    }

    /**
     * Runs inside an IO async started by findNearbyWiki. It asks for up to 12 geosearch hits
     * within 3000 m of the configured position and returns null if the fetch fails or nothing
     * qualifies.
     */
    private fun mapNearbyItems(): Any? {
        val loader = argFirst as WikiArticleLoader
        val lang = argSecond as String
        val body = runCatching {
            val point = loader.config.pos
            loader.fetchUrl(
                WikiArticleLoader.articleBaseUrl.format(lang) + "/w/api.php?action=query&format=json&formatversion=2&list=geosearch&gscoord=" +
                    WikiQuery.coordinates(point) + "&gsradius=3000&gslimit=12&gsprop=type"
            )
        }.getOrNull() as String? ?: return null
        val geosearch = runCatching {
            JSONObject(body).getJSONObject("query").getJSONArray("geosearch")
        }.getOrNull()
        // Builds a map from title to lowercased type, each passed through u8.g_2.O with '('. Hits
        // with an empty title or type are left out of this map but can still be picked below.
        val types: Map<String, String> = if (geosearch == null) {
            emptyMap()
        } else {
            val map = HashMap<String, String>()
            for (i in 0 until geosearch.length()) {
                val item = geosearch.optJSONObject(i) ?: continue
                val title = item.optString("title").takeIf { it.isNotEmpty() } ?: continue
                val type = item.optString("type").takeIf { it.isNotEmpty() } ?: continue
                map[title] = u8.g_2.O(type.lowercase(Locale.ROOT), '(')
            }
            map
        }
        val name = loader.config.name
        val results = runCatching {
            JSONObject(body).getJSONObject("query").getJSONArray("geosearch")
        }.getOrNull()
        val candidates: List<Pair<String, Double>> = if (results != null) {
            (0 until results.length()).mapNotNull { i ->
                val item = results.optJSONObject(i)
                if (item != null) {
                    val title = item.optString("title").takeIf { it.isNotEmpty() }
                    if (title != null) {
                        // A hit without a distance gets 1E9, so it can only win through an exact
                        // name match (rank 0).
                        var distance = 1E9
                        if (item.has("dist")) {
                            distance = item.optDouble("dist", 1E9)
                        }
                        title to distance
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            emptyList()
        }
        // An empty normalized name turns off rank 0, and an empty word set turns off rank 1.
        val key = PlaceFilter2.normalizeSearchText(name)
        val words = WikiQuery.words(name)
        // Rank 0: same normalized name, 1: all name words within 3 km, 2: anything within 600 m.
        var best: BestMatch? = null
        for ((title, distance) in candidates) {
            val rank = when {
                key.length > 0 && PlaceFilter2.normalizeSearchText(title) == key -> 0
                words.isNotEmpty() && WikiQuery.words(title).containsAll(words) && distance <= 3000.0 -> 1
                distance <= 600.0 -> 2
                else -> continue
            }
            val current = best
            // A lower rank always wins. At equal rank, the smaller distance wins and ties keep the
            // earlier hit. Example: rank 2 at 200 m loses to rank 1 at 2500 m, and two rank 1 hits
            // at 900 m and 400 m resolve to the 400 m one.
            if (current != null && rank >= current.score && (rank != current.score || !(distance < current.distM))) {
                continue
            }
            best = BestMatch(distance, rank, title)
        }
        val match = best ?: return null
        return ArticleCandidate(lang, match.title, match.distM, match.score, index, types[match.title])
    }

    private suspend fun findNearbyWiki(receiver: Any?): Any? {
        val languages = argFirst as ArrayList<String>
        val loader = argSecond as WikiArticleLoader
        val scope = receiver as CoroutineScope
        // Starts one kind 21 lookup per language on the IO dispatcher, passing the list position
        // as index; results keep the order of the languages list.
        val lookups = languages.mapIndexed { position, lang ->
            scope.async(Dispatchers.IO, block = RefreshTask(loader, lang, position, null))
        }
        // Languages with no match return null and are dropped; if any lookup throws, awaitAll
        // rethrows that failure.
        return lookups.awaitAll().filterNotNull()
    }

    private suspend fun pollRegion(): Any? {
        val store = argFirst as AnchorStore
        val point = argSecond as LatLon
        // A null result is stored as an empty list. If the fetch throws, points, lastFix and
        // running are all left unchanged.
        val found = withContext(Dispatchers.IO, AnchorFetcher(point, 700.0, null)) as List<*>?
        store.points = found ?: emptyList<Any?>()
        store.lastFix = point
        store.running = false
        return Unit
    }

    private suspend fun checkHealth(): Any? {
        val app = argSecond as PhoneApp
        val bridge = (argFirst as WatchHub).healthChecker
        // If the health call throws, the bridge's current report from z() is used in its place.
        val result = runCatching { bridge.Z() as BridgeStatus }
        val current = bridge.z()
        // An unhealthy status posts the interruption notification and returns; only a healthy
        // status restores the service.
        if (!result.getOrDefault(current).status.isHealthy()) {
            AlarmNotifier.showServiceNotification(app, Localizer.text("core.health.interrupted_body"), true)
            return Unit
        }
        AlarmNotifier.restoreService(app, "bridge", true)
        return Unit
    }

    private suspend fun pollSensor(): Any? {
        val interaction = argFirst as x.l_2
        // The interaction is passed to b and stored in E only after the delay, and only if this
        // coroutine is not cancelled during it.
        delay(u.s_2.a)
        (savedState as x.j_2).b(interaction)
        (argSecond as u.r_2).E = interaction
        return Unit
    }

    private suspend fun closeRecords(): Any? {
        (savedState as x.j_2).b(argFirst as x.h_2)
        (argSecond as kotlinx.coroutines.DisposableHandle?)?.dispose()
        return Unit
    }

    private suspend fun runLocal(receiver: Any?): Any? =
        (argFirst as u0.q1_2).c(receiver as CoroutineScope, argSecond as u0.s0_2)

    private suspend fun syncSubscription(receiver: Any?): Any? {
        val context = argFirst as CoroutineContext
        val flow = argSecond as Flow<Any?>
        val state = receiver as u0.k1_2
        // Same shape as kind 7, but with mode 2 for direct collection and mode 1 for the
        // withContext path.
        if (context == EmptyCoroutineContext) {
            flow.collect(l4.a_2(state, 2))
        } else {
            withContext(context, l4.b_2(flow, state, null, 1))
        }
        return Unit
    }
}
