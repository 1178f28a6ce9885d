/*
 * Runs one of several long-lived background loops for the navigation view model, picked by mode.
 * Modes 0 and 1 combine the enabled flag with a saved-state flow, each mapped and deduplicated,
 * and pass each combined value to a handler through collectLatest, so a newer value cancels the
 * work started for the older one. Modes 2 and 6 turn the host's sensor into a callback flow and
 * feed it to the location collector with kinds 0 and 4. Modes 3, 4, 5 and 7 throw, and any other
 * mode recomputes the GPS status every second until the coroutine is cancelled.
 */
package app.marine

import android.hardware.Sensor
import android.os.SystemClock
import androidx.lifecycle.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import sensing.SensorCallbacks

/** The sensor source of the other build's model is the phone's [NavigationViewModel.host]. */
private val NavigationViewModel.sensors get() = host
private typealias NavigationCollector = LocationCollector

/**
 * Фоновые задачи [NavigationViewModel]; [mode] выбирает, какой поток слушать.
 */
internal class SensorWatcherJob(
    private val model: NavigationViewModel,
    continuation: Any?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> combine(
                MappedFlow(model.enabled as Flow<Any?>, 0).distinctUntilChanged(),
                MappedFlow(model.savedState.g as Flow<Any?>, 1).distinctUntilChanged(),
                SettingsCombiner(3, null) as suspend (Any?, Any?) -> Any?
            ).collectLatest(i0_2(model, null, 19) as suspend (Any?) -> Unit)

            1 -> combine(
                MappedFlow(model.enabled as Flow<Any?>, 2).distinctUntilChanged(),
                MappedFlow(model.savedState.g as Flow<Any?>, 3).distinctUntilChanged(),
                SettingsCombiner(3, null) as suspend (Any?, Any?) -> Any?
            ).collectLatest(LocationJob(model, null, 0) as suspend (Any?) -> Unit)

            2 -> {
                val sensors = model.sensors
                // With no sensor, the empty flow makes collect return at once, and this job simply
                // ends.
                val sensor = sensors.f as Sensor?
                val readings = if (sensor != null) {
                    callbackFlow(SensorCallbacks(sensors, sensor, null, 11) as suspend ProducerScope<Any?>.() -> Unit)
                } else {
                    emptyFlow()
                }
                readings.collect(NavigationCollector(model, 0))
            }

            // The track recording settings (3), the watch's own GPS settings and switch (4, 5) and
            // its link to the phone (7) exist in the watch build only; nothing on the phone launches
            // these modes (LocationJob kind 1 is not run here).
            3, 4, 5, 7 -> throw IllegalStateException("mode $mode is the watch build's")

            6 -> {
                val sensors = model.sensors
                val sensor = sensors.f as Sensor?
                val readings = if (sensor != null) {
                    callbackFlow(SensorCallbacks(sensors, sensor, null, 11) as suspend ProducerScope<Any?>.() -> Unit)
                } else {
                    emptyFlow()
                }
                readings.collect(NavigationCollector(model, 4))
            }

            else -> {
                // The first status check waits one second, like every later one.
                delay(1000L)
                // Раз в секунду пересчитываем статус GPS по давности и точности фикса.
                while (true) {
                    val now = SystemClock.elapsedRealtime()
                    // MutableStateFlow.update may rerun the lambda if another writer changes the
                    // state meanwhile, so the lambda only reads and returns a new state.
                    model.state.update { current ->
                        val state = current as NavState
                        // A fix is stale when none was ever received (fixAt 0) or it is older than
                        // 12 s; e.g. fixAt 1000 and now 14000 gives 13000 ms, which is stale.
                        val stale = state.fixAt == 0L || now - state.fixAt > 12000L
                        var status = state.quality
                        // A missing permission is never overwritten by the loop.
                        if (status != SignalLevel.NO_PERMISSION) {
                            // Only a stale fix from the watch becomes SEARCHING or OFF; a stale
                            // fix from any other source is still rated by accuracy, and a missing
                            // accuracy counts as 99 m, which rates WEAK.
                            status = if (stale && state.source == Kind.WATCH) {
                                if (model.source.isGpsEnabled() && model.enabled.value as Boolean) {
                                    SignalLevel.SEARCHING
                                } else {
                                    SignalLevel.OFF
                                }
                            } else if ((state.accuracyM ?: 99.0) > 20.0) {
                                SignalLevel.WEAK
                            } else {
                                SignalLevel.GOOD
                            }
                        }
                        // NavState.copy keeps every field whose mask bit is set: all but sogKn
                        // (0x20) and quality (0x1000), or all but quality.
                        if (stale) {
                            // Between 12 and 15 s of age the old speed over ground is passed on,
                            // and after 15 s it is cleared; e.g. 13 s keeps it and 16 s drops it.
                            NavState.copy(state, false, null, null, 0L, 0L,
                                if (now - state.fixAt > 15000L) null else state.sogKn,
                                null, null, false, 0, null, 0, status, null, null, null, null, 0x3EFDF)
                        } else {
                            NavState.copy(state, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, status,
                                null, null, null, null, 0x3EFFF)
                        }
                    }
                    delay(1000L)
                }
            }
        }
    }
}
