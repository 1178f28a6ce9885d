package anchor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.soldano.renlenor.phone.PhoneApp

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.anchor.AppBootstrap

import app.marine.AnchorLog
import app.marine.Strings
import app.marine.TrackingState
import app.marine.WatchState
import app.marine.MarineForecastParser.cancelWatchdog
import app.marine.MarineForecastParser.scheduleWatchdog

/**
 * Watchdog alarm: re-arms itself while watching is enabled, reports an interrupted
 * health check and restores the service once its heartbeat has gone silent.
 */
class WatchdogCoroutine(
    private val context: Context,
    private val pending: BroadcastReceiver.PendingResult,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run launch@{
            try {
                try {
                    val hub = AppBootstrap.getComponent()
                    val watch = hub.anchorTracker.state.value as WatchState
                    if (!watch.active) {
                        cancelWatchdog(context)
                        return@launch
                    }
                    // Re-armed before the checks, so an unhealthy report or an exception still
                    // leaves the next alarm scheduled.
                    scheduleWatchdog(context)

                    // The watch's own health: its position checks (GPS_LOST: no fix, location off or
                    // denied, plotter silent) and the battery raise these alarms.
                    if (watch.alarm == TrackingState.GPS_LOST || watch.alarm == TrackingState.BATTERY) {
                        AlarmNotifier.showServiceNotification(context, Strings.text("core.health.interrupted_body"), true)
                        return@launch
                    }

                    // 180000 ms is 3 minutes. A heartbeat never stored counts as Long.MAX_VALUE,
                    // so it triggers a restore.
                    if (silentMillis(context) > 180000L) {
                        // Missed heartbeat - restore the service.
                        AnchorLog.write("watchdog", "service silent ${silentMillis(context) / 1000} s - restore")
                        AlarmNotifier.restoreService(context, "watchdog", true)
                    }
                } catch (e: Exception) {
                    AnchorLog.writeError("watchdog", "receive", e)
                }
            } finally {
                // Runs on every path, including the early returns, so the broadcast held open by
                // goAsync() is always released.
                pending.finish()
            }
        }
    }

    // Time since the service last stored its heartbeat; Long.MAX_VALUE if it never did.
    private fun silentMillis(context: Context): Long {
        val now = System.currentTimeMillis()
        val prefs = context.getSharedPreferences("watchdog", Context.MODE_PRIVATE)
        val aliveWall = prefs.getLong("alive_wall", 0L)
        // Clamped at zero in case the wall clock moved back past the stored heartbeat.
        return if (aliveWall <= 0L) Long.MAX_VALUE else (now - aliveWall).coerceAtLeast(0L)
    }

    companion object {
        /**
         * Kind 13, merged into this class by R8: the collect-to block of a channel flow, run in its
         * producer: every value of [flow] is sent to the producer's channel.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        operator fun invoke(flow: Any?, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> Unit = { scope ->
            val producer = scope as kotlinx.coroutines.channels.ProducerScope<Any?>
            (flow as kotlinx.coroutines.flow.Flow<Any?>).collect { producer.send(it) }
        }

        /**
         * Kind 6: the press job of a hold-to-confirm button: the press progress in [animated] runs
         * to full, then [stateValue] records the confirmation. A release cancels it before that.
         */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(animated: s.c_2, stateValue: u0.v0_2, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> Unit = {
            s.c_2.b(animated, 1.0f, null)
            stateValue.value = true
        }
    }
}
