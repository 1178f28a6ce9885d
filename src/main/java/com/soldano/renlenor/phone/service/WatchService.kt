package com.soldano.renlenor.phone.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.SystemClock

import anchor.AlarmNotifier
import anchor.ProbeCoroutine
import anchor.ServiceLaunchCoroutine

import app.anchor.AppBootstrap
import app.marine.DiagnosticLog
import app.marine.MarineForecastParser
import app.marine.PressureSampler
import app.marine.TrackingState
import app.marine.WatchState
import app.synotro.R

import com.soldano.renlenor.phone.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The foreground service that keeps the watch running in the background. It polls once a second,
 * leaving a heartbeat for the watchdog and taking a pressure probe now and then, and stops itself
 * while the legal terms are not accepted.
 */
class WatchService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val pressureSampler by lazy { PressureSampler(this) }

    /** True while a probe runs; ProbeCoroutine kind 0 clears it when done, failed or not. */
    @Volatile
    var isProbing = false

    private var lastProbeAt = 0L

    private var lastHeartbeatAt = 0L

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // startForeground has to come first; a service that cannot go foreground stops at once.
        val started = runCatching {
            startForeground(NOTIFICATION_ID, ongoingNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        }
        started.exceptionOrNull()?.let {
            DiagnosticLog.log("service", "startForeground failed: " + it.javaClass.simpleName)
            stopSelf()
            return
        }
        running = true
        DiagnosticLog.log("service", "start")
        // Armed here, so a service killed from now on is restored by the watchdog.
        MarineForecastParser.scheduleWatchdog(this)
        scope.launch { ServiceLaunchCoroutine(this@WatchService, 0).run() }
        scope.launch { ServiceLaunchCoroutine(this@WatchService, 1).run() }
        scope.launch { ProbeCoroutine(this@WatchService, 1).run() }
        val tracker = AppBootstrap.getComponent().anchorTracker
        // The alarm that sounds: none once it ends or is silenced, until a more severe one pierces the silence.
        scope.launch {
            tracker.state.map { (it as WatchState).let { w -> if (w.isAlarming()) w.alarm else TrackingState.NONE } }
                .distinctUntilChanged().collect { showAlarm(tracker.state.value as WatchState, it) }
        }
    }

    /** The watch's alarm on the "alarm" channel under id 5, the id cancelAnchorNotification clears once it ends or is silenced. */
    private fun showAlarm(watch: WatchState, sounding: TrackingState) {
        if (sounding == TrackingState.NONE) return AlarmNotifier.cancelAnchorNotification(this)
        val text = AlarmNotifier.buildHealthAlert(this, watch, SystemClock.elapsedRealtime())
        AlarmNotifier.postNotification(AlarmNotifier.INSTANCE, this, 5, text.d as String, text.e as String, "anchor", null, 0)
    }

    // START_STICKY: after a kill the system starts the service again.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        running = false
        scope.cancel()
        DiagnosticLog.log("service", "stop")
        super.onDestroy()
    }

    /**
     * One poll: the heartbeat the watchdog reads, stored once a minute (well inside its 3-minute
     * silence limit), then a pressure probe every 30 s.
     */
    fun pollOnce() {
        val now = SystemClock.elapsedRealtime()
        if (lastHeartbeatAt == 0L || now - lastHeartbeatAt >= 60_000L) {
            lastHeartbeatAt = now
            getSharedPreferences("watchdog", MODE_PRIVATE).edit()
                .putLong("alive_wall", System.currentTimeMillis()).apply()
        }
        if (!isProbing && (lastProbeAt == 0L || now - lastProbeAt >= 30_000L)) {
            lastProbeAt = now
            isProbing = true
            scope.launch { ProbeCoroutine(this@WatchService, 0).run() }
        }
    }

    private fun ongoingNotification(): Notification {
        val open = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val content = PendingIntent.getActivity(
            this, 0, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return Notification.Builder(this, "ongoing")
            .setSmallIcon(R.drawable.ic_stat)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentIntent(content)
            .setOngoing(true)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()
    }

    companion object {
        private const val NOTIFICATION_ID = 42

        @JvmField
        @Volatile
        var running = false
    }
}
