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
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import sensing.SensorCallbacks
import toggles.WatchToggleAction
import watchlink.WatchSyncAction

/**
 * Фоновые задачи [NavigationViewModel]; [mode] выбирает, какой поток слушать.
 */
internal class SensorWatcherJob(
    private val model: NavigationViewModel,
    private val mode: Int,
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> combine(
                NavigationFlowMap(model.deviceState, 0).distinctUntilChanged(),
                NavigationFlowMap(model.prefs.state, 1).distinctUntilChanged(),
                SettingsCombiner(3, null) as suspend (Any?, Any?) -> Any?
            ).collectLatest(i0_2(model, null, 19) as suspend (Any?) -> Unit)

            1 -> combine(
                NavigationFlowMap(model.deviceState, 2).distinctUntilChanged(),
                NavigationFlowMap(model.prefs.state, 3).distinctUntilChanged(),
                SettingsMerger(3, null) as suspend (Any?, Any?) -> Any?
            ).collectLatest(SettingsApplier(model, null, 0) as suspend (Any?) -> Unit)

            2 -> {
                val sensors = model.sensors
                val sensor = sensors.f as Sensor?
                val readings = if (sensor != null) {
                    callbackFlow(SensorCallbacks(sensors, sensor, null, 11) as suspend ProducerScope<Any?>.() -> Unit)
                } else {
                    emptyFlow()
                }
                readings.collect(NavigationCollector(model, 0))
            }

            3 -> NavigationFlowMap(model.prefs.state, 4).distinctUntilChanged()
                .collect(NavigationCollector(model, 1))

            4 -> combine(
                NavigationFlowMap(model.watchConfig, 5),
                NavigationFlowMap(model.prefs.state, 6),
                model.watchEnabled,
                WatchInputsCombiner(4, null) as suspend (Any?, Any?, Any?) -> Any?
            ).distinctUntilChanged().collectLatest(WatchSyncAction(model, null) as suspend (Any?) -> Unit)

            5 -> model.watchEnabled.collectLatest(WatchToggleAction(model, null, 1) as suspend (Boolean) -> Unit)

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

            7 -> model.watchLink.messages.collect(NavigationCollector(model, 5))

            else -> {
                delay(1000L)
                // Раз в секунду пересчитываем статус GPS по давности и точности фикса.
                while (true) {
                    val now = SystemClock.elapsedRealtime()
                    model.mutableState.update { state ->
                        val stale = state.fixTime == 0L || now - state.fixTime > 12000L
                        var status = state.gpsStatus
                        if (status != GpsStatus.NO_PERMISSION) {
                            status = if (stale && state.source == PositionSource.WATCH) {
                                if (model.gps.isEnabled() && model.watchEnabled.value) {
                                    GpsStatus.SEARCHING
                                } else {
                                    GpsStatus.OFF
                                }
                            } else if ((state.accuracy ?: 99.0) > 20.0) {
                                GpsStatus.WEAK
                            } else {
                                GpsStatus.GOOD
                            }
                        }
                        if (stale) {
                            state.copy(
                                speed = if (now - state.fixTime > 15000L) null else state.speed,
                                gpsStatus = status
                            )
                        } else {
                            state.copy(gpsStatus = status)
                        }
                    }
                    delay(1000L)
                }
            }
        }
    }
}
