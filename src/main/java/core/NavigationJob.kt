package core

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.marine.Kind
import app.marine.LatLon
import app.marine.NavState
import app.marine.NavigationViewModel
import app.marine.PositionFix3
import app.marine.SignalLevel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The navigation model's live job while navigation is on: kind 1 (the demo is off) follows the
 * phone's GPS fixes and publishes each one to the model's state, until the job is cancelled; kind
 * 2 is the demo's companion and follows nothing.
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
        // Without the fine location permission no provider may be asked: the state keeps what it
        // has, and the status loop reports the missing permission until a client registers again
        // (the screen does after a permission answer) and finds it granted.
        if (!source.hasFineLocationPermission()) {
            model.state.update { NavState.copy(it as NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, SignalLevel.NO_PERMISSION, Kind.WATCH, null, null, null, 0x3EFFF) }
            (model.registrations as Flow<*>).first { source.hasFineLocationPermission() }
            model.state.update { NavState.copy(it as NavState, false, null, null, 0L, 0L, null, null, null, false, 0, null, 0, SignalLevel.SEARCHING, Kind.WATCH, null, null, null, 0x3EFFF) }
        }
        val manager = source.second as LocationManager
        callbackFlow {
            val listener = LocationListener { trySend(it) }
            // One fix a second from the GPS provider, whatever the distance moved.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
            awaitClose { manager.removeUpdates(listener) }
        }.collect { fix -> model.state.update { publish(it as NavState, fix) } }
    }

    /** The state with the fix as the own position; speed m/s becomes knots, over 20 m accuracy is weak. */
    private fun publish(state: NavState, fix: Location): NavState {
        val position = LatLon(fix.latitude, fix.longitude)
        val accuracy = if (fix.hasAccuracy()) fix.accuracy.toDouble() else null
        val fixAt = fix.elapsedRealtimeNanos / 1_000_000L
        val sog = if (fix.hasSpeed()) fix.speed * 1.9438444924406 else null
        val cog = if (fix.hasBearing()) fix.bearing.toDouble() else null
        val quality = if ((accuracy ?: 99.0) > 20.0) SignalLevel.WEAK else SignalLevel.GOOD
        val own = PositionFix3(position, accuracy, fixAt, 0L, Kind.WATCH)
        // Kept from state: active, heading, compass, watch heading, satellites, instruments and
        // the boat's fix.
        return NavState.copy(state, false, position, accuracy, fixAt, 0L, sog, cog, null, false, 0, null, 0, quality,
            Kind.WATCH, null, null, own, 0x1AF81)
    }
}
