package core

import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.marine.Kind
import app.marine.LocationCollector
import app.marine.NavState
import app.marine.NavigationViewModel
import app.marine.SensorWatcherJob
import app.marine.SignalLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The navigation model's live job while navigation is on: kind 1 (the demo is off) runs the GPS
 * status loop, and once the location permission is granted the compass and the phone's GPS fixes,
 * each fix going to the model's [LocationCollector] (mode 2), until the job is cancelled; kind 2 is
 * the demo's companion and follows nothing.
 */
class NavigationJob(
    private val model: NavigationViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 runs beside the demo loop, which publishes the whole state itself: nothing is
        // followed then.
        if (kind != 1) {
            return
        }
        val source = model.source
        scope.launch(block = SensorWatcherJob(model, null, 8))
        // Without the fine location permission no provider may be asked: the state keeps what it
        // has, and the status loop reports the missing permission until a client registers again
        // (the screen does after a permission answer) and finds it granted.
        if (!source.hasFineLocationPermission()) {
            model.state.update { NavState.copy(it as NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, SignalLevel.NO_PERMISSION, Kind.WATCH, null, null, null, 0x3EFFF) }
            (model.registrations as Flow<*>).first { source.hasFineLocationPermission() }
            model.state.update { NavState.copy(it as NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, SignalLevel.SEARCHING, Kind.WATCH, null, null, null, 0x3EFFF) }
        }
        // The compass runs on the rotation-vector sensor, which the sensor source holds in f.
        model.host.f = (model.host.e as SensorManager).getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        scope.launch(block = SensorWatcherJob(model, null, 2))
        val manager = source.second as LocationManager
        callbackFlow {
            val listener = LocationListener { trySend(it) }
            // One fix a second from the GPS provider, whatever the distance moved.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
            awaitClose { manager.removeUpdates(listener) }
        }.collect(LocationCollector(model, 2))
    }
}
