/*
 * Bundles about thirty unrelated suspend bodies behind one function type. A constructor records an
 * integer kind and up to two captured values (plus an index for kind 21), and invoke switches on
 * that kind, casts the captured values and the receiver back to the types that body expects, and
 * runs it. The kind chosen and the types captured must agree, or the casts throw
 * ClassCastException. Several bodies loop until cancelled (kinds 10, 13, 16 and 24), many collect
 * a flow, and kind 5 drains a message channel. Any kind not matched, including 29, negative values
 * and anything above 30, falls through to the resume-import body.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package androidx.lifecycle

import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.textclassifier.TextClassifier
import app.synotro.R
import com.soldano.renlenor.phone.MainActivity
import com.soldano.renlenor.phone.PhoneApp
import app.anchor.AnchorController
import app.marine.AppPreferences
import app.marine.DiagnosticLog
import app.marine.LatLon
import app.marine.NmeaParser2
import core.JsonCodec
import app.marine.Localizer
import app.marine.MappedFlow
import core.NavigationJob
import app.marine.NavigationViewModel
import app.marine.SatelliteCountListener
import app.marine.PressureSampler
import app.data2.ArchiveManager
import app.data2.UiState
import app.data2.TideRepository
import app.flow.k1_2
import g2.a2_2
import g2.b2_2
import g2.d3_2
import g2.e2_2
import g2.k2_2
import g2.z1_2
import app.support.sa
import app.json.ch
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import r0.o5_2
import u0.r1_2
import app.synotro.ui.ja
import app.anchor.WatchHub
import ui.StatusLoader

/**
 * Several coroutine bodies sharing one class: [kind] selects the body, while
 * [first], [second] and [index] hold what that body captured.
 */
class i0_2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val index: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes the kind at 15, so invoke runs block only for a non-null classifier and otherwise
     * returns null.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(15, classifier, block, 0)

    /**
     * The target lands in second; first stays null and index stays 0.
     */
    constructor(target: Any?, kind: Int) : this(kind, null, target, 0)

    /**
     * The continuation argument is dropped; only target and kind are kept, as in the two-argument
     * form.
     */
    constructor(target: Any?, continuation: Any?, kind: Int) : this(kind, null, target, 0)

    /**
     * Keeps both captured values and drops the continuation.
     */
    constructor(first: Any?, second: Any?, continuation: Any?, kind: Int) : this(kind, first, second, 0)

    /**
     * Kind 21: invoke returns key paired with what z0_2.o yields for this model, key and index.
     */
    constructor(key: String, model: z0_2, index: Int) : this(21, key, model, index)

    /**
     * Kind 3: invoke ignores the receiver, passes the holder's b field to block and returns
     * block's result.
     */
    constructor(block: suspend (Any?) -> Any?, holder: c4.c_2) : this(3, block, holder, 0)

    /**
     * Returns the body's own result for kinds 3, 9, 14, 15 and 21, and Unit for the other bodies
     * that end; the receiver matters only to the kinds that cast it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                (second as suspend CoroutineScope.() -> Unit)(receiver as CoroutineScope)
                Unit
            }
            1 -> {
                sa.a(first as b0.g_2, second as b0.d_2)
                Unit
            }
            2 -> {
                g6.p0_2.a(second as List<Any?>, receiver as c4.j_2)
                Unit
            }
            3 -> (first as suspend (Any?) -> Any?)((second as c4.c_2).b)
            4 -> {
                c4.f0_2.c(second as c4.f0_2, receiver as c4.r0_2)
                Unit
            }
            5 -> {
                val actor = second as ch
                // The counter must be positive on entry. Each pass handles one message and
                // decrements it, and the loop stops when it reaches zero, so the counter counts
                // messages still waiting.
                check(((actor.g as a7.e_2).e as AtomicInteger).get() > 0)
                // Handle queued messages until none are left.
                do {
                    (actor.d as CoroutineScope).ensureActive()
                    val consumer = actor.e as i0_2
                    // receive suspends until a message arrives, while ensureActive stops the loop
                    // once the actor's scope is cancelled.
                    val message = (actor.f as Channel<Any?>).receive()
                    consumer(message)
                } while (((actor.g as a7.e_2).e as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            6 -> {
                w.b2_2.d(first as z1.v_2, null, e0.i0_2(second as p0.v0_2, 1))
                Unit
            }
            7 -> {
                val session = receiver as b2_2
                val owner = second as g2.u0_2
                // Never resumes normally: it starts the platform side, stores a new request in the
                // service, and leaves the session and owner to the cancellation handler.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = owner.e
                    val platform = service.a
                    platform.d()
                    val request = v2.c0_2(service, platform)
                    service.b.set(request)
                    continuation.invokeOnCancellation(c4.u0_2(6, session, owner))
                }
            }
            8 -> {
                val recomposer = first as r1_2
                val view = second as View
                // Suspends until the recomposer's t flow emits a value the predicate accepts.
                try {
                    (recomposer.t as Flow<Any?>).first(c4.n_2(2, null, 3) as suspend (Any?) -> Boolean)
                } finally {
                    // Detach the composition context once the recomposer is done.
                    if (d3_2.b(view) === recomposer) {
                        // Cleared only while the view still points at this recomposer, so a
                        // context installed by someone else is left in place.
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }
            9 -> (first as Flow<Any?>).collect(c4.v_2(1, second as e2_2))
            10 -> {
                val scope = receiver as CoroutineScope
                while (scope.isActive) {
                    // An infinite-animation policy in the context is not supported.
                    if (coroutineContext[a2_2.d] != null) {
                        throw ClassCastException()
                    }
                    u0.w_2.s(coroutineContext).q(g3.d_2.g)
                    val popup = second as g3.v_2
                    val location = popup.D
                    val oldX = location[0]
                    val oldY = location[1]
                    // getLocationOnScreen overwrites popup.D in place, so the old coordinates must
                    // be read first; a move from (40, 100) to (40, 120) calls k, while an
                    // unchanged position does not.
                    popup.o.getLocationOnScreen(location)
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.k()
                    }
                }
                Unit
            }
            11 -> {
                val sheet = first as m2.c_2
                val animation = sheet.f
                // Passes the negated b value, so 0.35 becomes -0.35, before the sheet's flag is
                // set to false and the runnable runs.
                animation.b(0.0f - animation.b)
                (sheet.c.e as u0.e1_2).value = false
                (second as Runnable).run()
                Unit
            }
            12 -> {
                u0.w_2.s(coroutineContext).q(e1.a_2(s.l1_2(26), 1))
                val interactions = (first as n0.b_2).i()
                // When i returns null there is nothing to collect, and the body ends after the
                // context call.
                if (interactions != null) {
                    interactions.collect(c4.v_2(2, second as n0.j_2))
                }
                Unit
            }
            13 -> {
                val cursor = second as n0.g_2
                val previous = first as kotlinx.coroutines.Job?
                if (previous != null) {
                    // Any earlier job is handed to v8.a0_2.h before this cursor starts.
                    v8.a0_2.h(previous)
                }
                try {
                    cursor.c.h(1.0f)
                    // With cursor.a false, the cursor stays fully shown until cancelled instead of
                    // blinking.
                    if (!cursor.a) {
                        awaitCancellation()
                    }
                    // Blink: hidden and shown for 500 ms each.
                    while (true) {
                        delay(500L)
                        cursor.c.h(0.0f)
                        delay(500L)
                        cursor.c.h(1.0f)
                    }
                } finally {
                    // Runs on cancellation from either branch, leaving the cursor hidden.
                    cursor.c.h(0.0f)
                }
            }
            14 -> k2_2.a(first as n0.k_2, second as j0_2)
            15 -> {
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    (second as suspend (TextClassifier) -> Any?)(classifier)
                } else {
                    null
                }
            }
            16 -> {
                val controller = second as AnchorController
                delay(1000L)
                while (true) {
                    // Ticks once per second after a one-second start delay, and only while the
                    // watch state is active; elapsedRealtime keeps the tick time independent of
                    // wall-clock changes.
                    if ((controller.state.value as app.marine.WatchState).active) {
                        // A failing onTick is logged and the loop carries on with the next second.
                        runCatching { controller.onTick(SystemClock.elapsedRealtime()) }
                            .exceptionOrNull()
                            ?.let { DiagnosticLog.error("anchor", "health", it) }
                    }
                    delay(1000L)
                }
            }
            17 -> {
                val source = first as PressureSampler
                // Starts empty, so the collection below completes at once when either the pressure
                // sensor or the sensor manager is missing.
                var readings: Flow<Any?> = emptyFlow()
                val sensor = source.pressureSensor
                if (sensor != null) {
                    val sensorManager = source.sensorManager
                    if (sensorManager != null) {
                        readings = y8.h0_2.g(app.renlenor.tasks.RefreshTask(sensorManager, sensor, null, 9))
                    }
                }
                // Collects the mapped readings with a collector built around the captured list.
                MappedFlow(readings, 24).collect(c4.v_2(4, second as ArrayList<Any?>))
                Unit
            }
            18 -> {
                val tracker = second as NmeaParser2
                val locationManager = tracker.second as LocationManager
                val scope = receiver as ProducerScope<Any?>
                val callback = SatelliteCountListener(scope)
                // Registration failures are swallowed here, so the producer still waits in
                // awaitClose and simply emits nothing.
                runCatching {
                    val sdk = Build.VERSION.SDK_INT
                    // API 30 and above registers through z1_2.o with an executor; older devices
                    // use registerGnssStatusCallback with a main-looper Handler.
                    if (sdk >= 30) {
                        val app = tracker.first as PhoneApp
                        val executor: Executor = if (sdk >= 28) {
                            k3.a_2.a(app)
                        } else {
                            val mainLooper = app.mainLooper
                            val handler = Handler(mainLooper)
                            q3.c_2(handler, 0)
                        }
                        z1_2.o(locationManager, executor, callback)
                    } else {
                        val mainLooper = Looper.getMainLooper()
                        locationManager.registerGnssStatusCallback(callback, Handler(mainLooper))
                    }
                }
                // Suspends until the producer is closed or cancelled, then runs DispatchTask kind 13 with the
                // tracker and callback.
                scope.awaitClose(app.flow.DispatchTask(13, tracker, callback) as () -> Unit)
                Unit
            }
            19 -> {
                val model = second as NavigationViewModel
                val flags = receiver as Pair<*, *>
                val enabled = flags.first as Boolean
                val autoStart = flags.second as Boolean
                // The receiver pair is (enabled, autoStart); both copies pass the same arguments
                // apart from the boolean, false when disabled and true when enabled.
                if (!enabled) {
                    model.state.update { app.marine.NavState.copy(it as app.marine.NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, null, null, null, null, null, 0x3FFFE) }
                } else {
                    model.state.update { app.marine.NavState.copy(it as app.marine.NavState, true, null, null, 0L, 0L, null, null, null, false, 0, null, 0, null, null, null, null, null, 0x3FFFE) }
                    // coroutineScope suspends until its job finishes, so this body returns only
                    // after the RefreshTask or NavigationJob completes.
                    if (autoStart) {
                        coroutineScope(app.renlenor.tasks.RefreshTask(model, null, 12))
                    } else {
                        coroutineScope(NavigationJob(model, null, 1))
                    }
                }
                Unit
            }
            20 -> {
                // The data store is looked up from the z0_2's e field, which must be a PhoneApp.
                val dataStore = AppPreferences.getDataStore((first as z0_2).e as PhoneApp)
                val transform = second as (Any?) -> Any?
                dataStore.b(f4.c_2(q_2(transform, null, 4), null, 1))
                Unit
            }
            21 -> {
                val key = first as String
                // Returns the pair itself, so the caller gets (key, value) rather than Unit.
                Pair(key, z0_2.o(second as z0_2, key, index))
            }
            22 -> {
                val source = second as q0.a_2
                // Collects the source's r flow, handing both the source and the receiver scope to
                // the collector.
                source.r.a().collect(k1_2(2, source, receiver as CoroutineScope))
                Unit
            }
            23 -> {
                val animatable = (first as i9.e_2).c as s.c_2
                s.c_2.b(animatable, 0.0f, second as s.j_2)
                Unit
            }
            24 -> {
                val activity = first as MainActivity
                val holder = second as u0.v0_2
                // Refresh the status every five seconds.
                while (true) {
                    // Loading runs on v8.k0_2.a; a null result keeps the previous status instead
                    // of clearing it, and the five-second wait follows either way.
                    val status = withContext(v8.k0_2.a, StatusLoader(activity, null, 1))
                    if (status != null) {
                        holder.value = status
                    }
                    delay(5000L)
                }
            }
            25 -> {
                try {
                    // The finally clears refreshing whether loading succeeds, fails or is
                    // cancelled, so the hub never stays marked as refreshing.
                    TideRepository.loadPrediction(first as LatLon)
                } finally {
                    (second as WatchHub).refreshing = false
                }
                Unit
            }
            26 -> {
                (first as x.i).a().collect(c4.v_2(7, second as u0.b1_2))
                Unit
            }
            27 -> {
                (first as x.j_2).a.collect(r0.x_2(second as e1.w_2, 2))
                Unit
            }
            28 -> {
                val slider = first as o5_2
                val dragging = slider.m
                // Set before the input scope starts and reset in finally, so dragging returns to
                // false whether the drag ends, fails or is cancelled.
                dragging.value = true
                val mutex = slider.r
                val scope = slider.q
                try {
                    // coroutineScope waits for the u.t0_2 body, built with UserInput, the slider's
                    // mutex and scope, and the captured ja.
                    coroutineScope(u.t0_2(u.q0_2.UserInput, mutex, second as ja, scope, null))
                } finally {
                    dragging.value = false
                }
                Unit
            }
            30 -> {
                // The data store's update handler, the consumer of its actor (kind 5): the queued
                // transform runs on the current preferences in its sender's context, what it
                // answers is stored, and the sender's ack gets the stored value or the failure.
                val store = second as c4.f0_2
                val message = receiver as app.charts.r0_2
                // A failure is also passed to completeWith, so the sender's ack fails rather than
                // the exception escaping into the actor's loop.
                message.ack.completeWith(runCatching {
                    withContext(message.callerContext) {
                        val next = (message.transform as suspend (Any?) -> Any?)(store.getData().value)
                        // The transform's answer must be a ConfigBuilder; its map replaces the
                        // stored data.
                        store.replace((next as app.prefs.ConfigBuilder).asMap())
                    }
                })
                Unit
            }
            else -> {
                // Resumes an interrupted import from the JSON in the resume file; any failure not
                // handled below lands in the catch.
                val manager = second as ArchiveManager
                try {
                    val serializable = JsonCodec.parse(manager.resumeFile().readText())
                    // Copied into a LinkedHashMap before it is handed to applyRestore.
                    val map = LinkedHashMap(serializable as Map<String, Any?>)
                    DiagnosticLog.info(
                        "mydata",
                        "resume " + map["mode"] + " done=" + map["done"] + " backup=" + map["backup"]
                    )
                    // A replacing import can only resume once its backup is restored.
                    if (map["mode"] == "replace") {
                        // A missing or non-string backup name becomes null and counts as a failed
                        // restore.
                        val backupName = map["backup"] as? String
                        val backup = if (backupName != null) {
                            File(File(manager.baseDir, "backups"), backupName)
                        } else {
                            null
                        }
                        // Fails when the name is absent, the file is missing or restoreBackup
                        // returns false; both the resume and staging files are then removed before
                        // fail is reported.
                        if (backup == null || !backup.isFile || !ArchiveManager.restoreBackup(backup)) {
                            manager.resumeFile().delete()
                            manager.stagingFile().delete()
                            // Returns before the working message and applyRestore.
                            manager.fail("core.data.resume_failed")
                            return Unit
                        }
                    }
                    // Shows the working-import message before applyRestore runs.
                    manager.state.update {
                        UiState.copy(it as UiState, Localizer.text("core.data.working_import"), false, null, false, null, null, null, null, 246)
                    }
                    ArchiveManager.applyRestore(manager, map)
                } catch (e: Throwable) {
                    DiagnosticLog.error("mydata", "resume", e)
                    // Cancellation is rethrown after logging, leaving the resume and staging files
                    // in place; any other failure deletes both.
                    if (e is CancellationException) {
                        throw e
                    }
                    manager.resumeFile().delete()
                    manager.stagingFile().delete()
                }
                Unit
            }
        }
    }
}
