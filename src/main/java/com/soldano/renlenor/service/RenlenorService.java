/*
 * Runs as a location-type foreground service that keeps one ongoing notification (id 42) current,
 * raises and clears a watch alarm, posts one notification per warning, and feeds a sensor buffer
 * and a telemetry log from the shared state in Services. onCreate enters the foreground first and
 * stops at once if that fails. It then syncs warnings, registers the battery receiver, reports a
 * start event to the trip controller, acquires sensors and launches the coroutine jobs, and
 * onDestroy releases the same resources. pollState is one pass that calls evaluateAlarm,
 * reconciles warnings against the timestamps in state.sounded, throttles watchdog, pruning,
 * barometer and telemetry work with elapsed-time fields, and refreshes the notification through
 * updateNotification. The alarm fields and the notification-dedupe fields are the state these
 * methods share, and clearAlarm resets the alarm group.
 */
package com.soldano.renlenor.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.r_2;
import androidx.lifecycle.z0_2;
import androidx.versionedparcelable.ParcelImpl;
import androidx.wear.ongoing.OngoingActivityData;

import app.synotro.R;

import actions.Action;
import actions.Actions;
import actions.NotifyAction;
import actions.WakeAction;

import b7.c0_2;
import b7.t_2;

import com.soldano.renlenor.MainActivity;

import config.ActionConfig;

import d6.f_2;
import d6.h_2;
import d6.i_2;
import d6.m_2;

import di.Services;

import domain.ActivityMode;
import domain.AlarmType;
import domain.AnchorBand;
import domain.AppLog;
import domain.BatteryMonitor;
import domain.BatteryReceiver;
import domain.BatteryState;
import domain.ComplicationHost;
import domain.ComplicationRunnable;
import domain.ComplicationUtil;
import domain.Forecast;
import domain.NavFix;
import domain.NightWatch;
import domain.NightWatchController;
import domain.NightWatchState;
import domain.PositionFix;
import domain.RouteOrder;
import domain.RouteState;
import domain.RouteUtil;
import domain.SafetyState;
import domain.Schedule;
import domain.SensorAverages;
import domain.SensorReading;
import domain.SensorSeries;
import domain.SensorsState;
import domain.StateSnapshot;
import domain.StateUtil;
import domain.SunCalculator;
import domain.TelemetryLogger;
import domain.TelemetrySnapshot;
import domain.TripController;
import domain.TripSyncBlock;
import domain.TzUpdate;
import domain.Warning;
import domain.WarningLevel;
import domain.Waypoint;
import domain.ZoneRecord;

import e6.e0_2;
import e6.n_2;
import e6.o_2;
import e6.v_2;

import events.TripEvent;

import g7.c_2;

import i7.d_2;

import java.io.File;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r6.j_2;
import r6.p_2;

import servicekit.NotificationState;
import servicekit.ServiceJob;
import servicekit.ServiceNotifier;
import servicekit.ServiceStartJob;

import telemetry.TelemetryWriter;

import updates.MapUpdate;

import w2.b_2;
import w2.g_2;

import warn.WarnHolder;

public final class RenlenorService extends LifecycleService {

    /**
     * Set true only after onCreate has finished its setup, and set false as the first step of
     * onDestroy; volatile so that readers on other threads see the change.
     */
    public static volatile boolean running;
    public static final Set watchdogTags;

    /**
     * Maps each Warning to the last text shown for it, so that showWarning re-posts a repeated
     * warning only when its text changed. Entries go when a warning turns stale, and the whole map
     * is cleared when no trip is active and on destroy.
     */
    public final HashMap notifiedMap;
    public String lastText;
    public String lastTitle;
    /**
     * These elapsed-realtime stamps (milliseconds) act as throttles. lastUpdateTime gates
     * text-only notification updates at 10 s, lastBaroTime the barometer job at 30 s,
     * lastCheckTime history pruning at 600 s, lastRecordTime telemetry records at 10 s, and
     * lastChangeTime the action run at 20 s.
     */
    public long lastUpdateTime;
    public long lastBaroTime;
    public long lastCheckTime;
    public long lastRecordTime;
    public long lastChangeTime;
    /**
     * alarmType and alarmSource describe the anchor alarm now shown. Together with lastAlarm and
     * alarmTime, evaluateAlarm uses them to tell a repeat of the same alarm from a new one.
     */
    public AlarmType alarmType;
    public AnchorBand alarmSource;
    public f_2 lastStatus;
    /**
     * Its warned set holds the WARN-level warnings seen in recent passes; pollState adds current
     * ones and removes those no longer in the state.
     */
    public final WarnHolder warnedSet;
    public f_2 lastAlarm;
    public f_2 lastNotice;
    public f_2 lastStateKey;
    /**
     * Non-null only while a lock is held for an alarm; updateWakeLock creates it with a 30-minute
     * timeout and releases it when the alarm clears.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Mirrors whether this service holds the "service" claim on Services.awake, so that each
     * acquire is paired with exactly one release.
     */
    public boolean tracking;
    public boolean alarmActive;
    public final z0_2 sensorBuffer;
    /**
     * Identity of the current night-watch alarm as the list [kind, extra, delta, key]; it stays
     * null while the alarm shown is an anchor alarm.
     */
    public List warnKey;
    /**
     * When non-null, each pollState pass copies it with the latest snapshot and passes the copy to
     * updateNotification.
     */
    public NotificationState pendingState;
    public long lastLocationCheck;
    /**
     * Set before the location restart job is launched; while it stays true, pollState launches no
     * further restart.
     */
    public volatile boolean restarting;

    /**
     * Elapsed time at which the alarm notification was last shown; it sets the 60-second window in
     * which a changed anchor alarm text is not re-shown.
     */
    public long alarmTime;
    public boolean unused;

    static {
        Set tags = e0_2.Z(new String[]{"ui", "legal", "watchdog"});
        watchdogTags = tags;
    }

    public RenlenorService() {
        alarmType = AlarmType.NONE;
        warnedSet = new WarnHolder(22);
        notifiedMap = new HashMap();
        sensorBuffer = new z0_2(20);
        // These initial texts are what the first startForeground call shows, before any trip state
        // has produced a status.
        lastTitle = ComplicationUtil.text("wear.baro_alarm.renlenor");
        lastText = ComplicationUtil.text("wear.renlenor_service.zapusk");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppLog.log("service", "start");
        Object o;
        try {
            // The third argument, 8, is ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION. Foreground
            // comes before any other setup because a failure here ends the service.
            startForeground(42, buildOngoingNotification(lastTitle, lastText), 8);
            o = m_2.a;
        } catch (Throwable t) {
            o = p4.a_2.i(t);
        }
        // A throwable recovered from the captured result is logged with its class and message
        // before the result kind is checked.
        Throwable t = i_2.a(o);
        if (t != null) {
            AppLog.log("service", "startForeground failed: " + t.getClass().getSimpleName() + " " + t.getMessage());
        }
        // On this path ServiceNotifier.onStartFailed is told whether a trip is active, and the
        // service stops before any receiver, sensor claim or job exists, so onDestroy has nothing
        // of its own to undo.
        if (o instanceof h_2) {
            StateSnapshot state = (StateSnapshot) Services.get().trip.state.getValue();
            ServiceNotifier.onStartFailed(this, state.active, null);
            stopSelf();
            return;
        }
        new g_2(this).a(44);
        StateSnapshot state2 = (StateSnapshot) Services.get().trip.state.getValue();
        Collection warningTypes;
        // Only an active trip contributes warning types. Otherwise v_2.d is synced, the same value
        // that onDestroy and pollState pass when nothing should be shown.
        if (state2.active) {
            Iterable items = state2.warnings;
            List destinationColl = new ArrayList(o_2.r0(items, 10));
            for (SensorReading item : (Iterable<SensorReading>) items) {
                destinationColl.add(item.type);
            }
            warningTypes = destinationColl;
        } else {
            warningTypes = v_2.d;
        }
        ServiceNotifier.syncWarnings(this, warningTypes);
        running = true;
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        // ServiceStartJob variant 0 is launched before the battery receiver and the trip start
        // event; variant 1 and the two ServiceJob variants follow after them.
        c0_2.s(coroutineScope, null, new ServiceStartJob(this, null, 0), 3);
        BatteryMonitor battery = Services.get().battery;
        // The monitor is shared through Services, so the check and the assignment of its receiver
        // happen under its lock; the field is set only while it is null, which keeps a second
        // registration from happening.
        synchronized (battery) {
            if (battery.receiver == null) {
                BatteryReceiver receiver = battery.receiver = new BatteryReceiver(battery);
                Object sticky;
                try {
                    sticky = q2.b_2.y(battery.context, receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                } catch (Throwable t2) {
                    sticky = p4.a_2.i(t2);
                }
                // A non-null Intent returned by the registration goes straight to
                // onBatteryChanged, so battery state is known without waiting for the next
                // broadcast.
                if (!(sticky instanceof h_2)) {
                    Intent intent = (Intent) sticky;
                    if (intent != null) {
                        battery.onBatteryChanged(intent);
                    }
                }
                // If registration failed, the receiver field is reset to null so that a later call
                // can try to register again.
                if (i_2.a(sticky) != null) {
                    battery.receiver = null;
                }
            }
        }
        TripController trip = Services.get().trip;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Reports TripEvent kind 1 stamped with elapsed realtime to the trip controller.
        trip.update(new TripEvent(1, elapsedRealtime));
        // The "service" key must match the release in onDestroy.
        Services.get().sensors.acquire("service");
        coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        c0_2.s(coroutineScope, null, new ServiceStartJob(this, null, 1), 3);
        coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        c0_2.s(coroutineScope, null, new ServiceJob(this, null, 1), 3);
        coroutineScope = LifecycleOwnerKt.getLifecycleScope(this);
        c0_2.s(coroutineScope, null, new ServiceJob(this, null, 2), 3);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        try {
            // Re-asserting the foreground on each start command shows the latest lastTitle and
            // lastText. Failures here are only captured, unlike onCreate, which stops the service.
            startForeground(42, buildOngoingNotification(lastTitle, lastText), 8);
        } catch (Throwable t) {
            p4.a_2.i(t);
        }
        // The SILENCE action calls Services.silence, then re-evaluates the alarm at once with the
        // current state so that the alarm state reflects the silencing.
        if (j_2.b(intent != null ? intent.getAction() : null, "com.soldano.renlenor.SILENCE")) {
            Services.get().silence();
            StateSnapshot state = (StateSnapshot) Services.get().trip.state.getValue();
            long now = SystemClock.elapsedRealtime();
            evaluateAlarm(state, now);
        }
        // 1 is Service.START_STICKY.
        return 1;
    }

    @Override
    public final void onDestroy() {
        running = false;
        AppLog.log("service", "stop");
        TripController trip = Services.get().trip;
        // A trip still active in liveState is handed to handleServiceStop before anything is torn
        // down.
        if (((StateSnapshot) trip.liveState.getValue()).active) {
            trip.handleServiceStop();
        }
        // clearAlarm does nothing unless an alarm is active, so calling it unconditionally here is
        // harmless.
        clearAlarm();
        HashSet warnMapItems = (HashSet) warnedSet.warned;
        // The warned set is passed to n_2.X0 and then emptied, and the warning sync with v_2.d
        // follows, the same sequence pollState uses for an inactive trip.
        n_2.X0(warnMapItems);
        warnMapItems.clear();
        ServiceNotifier.syncWarnings(this, v_2.d);
        notifiedMap.clear();
        // Release order mirrors acquisition: wake lock, awake claim, sensor claim, then the
        // battery receiver under the monitor lock.
        updateWakeLock(false);
        setTrackingActive(false);
        Services.get().sensors.release("service");
        BatteryMonitor battery = Services.get().battery;
        synchronized (battery) {
            BatteryReceiver receiver = battery.receiver;
            if (receiver != null) {
                try {
                    battery.context.unregisterReceiver(receiver);
                } catch (Throwable t) {
                    p4.a_2.i(t);
                }
            }
            // The receiver field is cleared even if unregistering threw, so a later onCreate
            // registers a fresh receiver.
            battery.receiver = null;
        }
        // SunCalculator.cleanup runs only when no trip remains active after shutdown.
        if (!((StateSnapshot) Services.get().trip.state.getValue()).active) {
            SunCalculator.cleanup(this);
        }
        super.onDestroy();
    }

    /**
     * Builds the notification used both for startForeground and for later updates under id 42. Its
     * tap target is MainActivity, and the Wear ongoing-activity data built from the same builder
     * is parcelled into the builder's extras bundle.
     */
    public final Notification buildOngoingNotification(String title, String text) {
        Intent intent = new Intent(this, MainActivity.class);
        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP.
        intent.addFlags(536870912);
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT. Request codes 0 here, 1 for the alarm
        // and 8 for warnings keep the three PendingIntents apart, so one does not overwrite
        // another's extras.
        PendingIntent p = PendingIntent.getActivity(this, 0, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        b_2 builder = new b_2(this, "ongoing");
        builder.r.icon = R.drawable.ic_stat;
        builder.e = b_2.b(title);
        builder.f = b_2.b(text);
        builder.c(2, true);
        builder.c(8, true);
        builder.l = "navigation";
        builder.n = 1;
        builder.g = p;
        // The ongoing-activity status carries the same text as the notification body.
        androidx.wear.ongoing.c_2 statusBuilder = new androidx.wear.ongoing.c_2();
        statusBuilder.a.add(text);
        androidx.wear.ongoing.d_2 status = statusBuilder.a();
        Context applicationContext = getApplicationContext();
        androidx.wear.ongoing.a_2 activity = new androidx.wear.ongoing.a_2(applicationContext, builder);
        activity.b = Icon.createWithResource(applicationContext, R.drawable.ic_stat);
        activity.d = p;
        activity.c = status;
        androidx.wear.ongoing.b_2 handle = activity.a();
        getApplicationContext();
        b_2 builder2 = handle.a;
        OngoingActivityData data = handle.b;
        // The extras bundle is created on demand before the ongoing-activity parcel is stored in
        // it under the "android.wearable.ongoingactivities.EXTENSIONS" key, with inner key "a".
        if (builder2.m == null) {
            builder2.m = new Bundle();
        }
        Bundle bundle = builder2.m;
        Bundle extra = new Bundle();
        extra.putParcelable("a", new ParcelImpl(data));
        bundle.putParcelable("android.wearable.ongoingactivities.EXTENSIONS", extra);
        Notification notification = builder.a();
        return notification;
    }

    /**
     * Builds the alarm notification from the pair's d (title) and e (text) and hands it to the
     * helper under id 43, the same id clearAlarm passes. It uses the same PendingIntent for both h
     * and g, which opens MainActivity on the anchor route.
     */
    public final void showAlarmNotification(f_2 pair) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("route", "anchor");
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; the "route" extra tells MainActivity which
        // screen to open.
        intent.addFlags(268435456);
        PendingIntent p = PendingIntent.getActivity(this, 1, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
        b_2 builder = new b_2(this, "alarm");
        builder.r.icon = R.drawable.ic_stat;
        builder.e = b_2.b((CharSequence) pair.d);
        builder.f = b_2.b((CharSequence) pair.e);
        builder.l = "alarm";
        builder.i = 2;
        builder.c(8, true);
        builder.h = p;
        builder.c(128, true);
        builder.g = p;
        builder.c(16, true);
        Notification build = builder.a();
        g_2 compat = new g_2(this);
        // Posting is skipped when notifications are disabled, but the wake lock below is still
        // taken, so the alarm keeps the device awake either way.
        if (!compat.b.areNotificationsEnabled()) {
            compat = null;
        }
        if (compat != null) {
            compat.b(43, build);
        }
        updateWakeLock(true);
    }

    /**
     * Idempotent toggle: a repeated value returns early, so the "service" claim on Services.awake
     * is acquired and released at most once per change.
     */
    public final void setTrackingActive(boolean value) {
        if (value == tracking) return;
        tracking = value;
        if (value) {
            Services.get().awake.acquire("service");
            return;
        }
        Services.get().awake.release("service");
    }

    /**
     * With true, a new lock is made only when none is held, so repeated alarms do not stack locks.
     * With false, a held lock is released and the field cleared; an expired lock is left as is.
     */
    public final void updateWakeLock(boolean value) {
        if (value) {
            PowerManager.WakeLock lock = wakeLock;
            if (lock == null || !lock.isHeld()) {
                // 1 is PowerManager.PARTIAL_WAKE_LOCK; the 1800000 ms timeout (30 minutes) lets
                // the lock lapse on its own even if clearAlarm never runs.
                PowerManager.WakeLock newWakeLock = getSystemService(PowerManager.class).newWakeLock(1, "renlenor:active");
                newWakeLock.acquire(1800000L);
                wakeLock = newWakeLock;
                return;
            }
        }
        if (!value) {
            PowerManager.WakeLock lock = wakeLock;
            if (lock != null && lock.isHeld()) {
                PowerManager.WakeLock lock2 = wakeLock;
                if (lock2 != null) {
                    lock2.release();
                }
                wakeLock = null;
            }
        }
    }

    /**
     * Runs one pass over the current trip state: it evaluates the alarm, reconciles warnings, runs
     * the throttled side tasks, appends sensor readings and may write a telemetry record and a
     * time-zone update. The time-based steps compare nowElapsed with stamps stored on the service,
     * so how often each runs depends only on how often pollState is called.
     */
    public static final void pollState(RenlenorService service) {
        long nowElapsed = SystemClock.elapsedRealtime();
        StateSnapshot state = (StateSnapshot) Services.get().trip.state.getValue();
        // The alarm is evaluated before the active check, so an inactive trip still reaches
        // clearAlarm through evaluateAlarm.
        service.evaluateAlarm(state, nowElapsed);
        // For an inactive trip, warning state, per-warning texts and the sensor buffer are all
        // reset, and nothing else in the pass runs.
        if (!state.active) {
            HashSet warnMapItems = (HashSet) service.warnedSet.warned;
            n_2.X0(warnMapItems);
            warnMapItems.clear();
            ServiceNotifier.syncWarnings(service, v_2.d);
            service.notifiedMap.clear();
            service.sensorBuffer.O();
            return;
        }
        WarnHolder holder = service.warnedSet;
        Iterable items = state.warnings;
        Map map = state.sounded;
        List current = new ArrayList(o_2.r0(items, 10));
        for (SensorReading item : (Iterable<SensorReading>) items) {
            current.add(item.type);
        }
        // Seconds since the epoch; this is the unit stored in updatedSounded and compared against
        // the stored sound times.
        long now = System.currentTimeMillis() / 1000;
        HashSet warnMapItems2 = (HashSet) holder.warned;
        List fresh = new ArrayList();
        List repeated = new ArrayList();
        Map updatedSounded = new HashMap(map);
        int size = current.size();
        for (int i = 0; i < size; i++) {
            Warning w = (Warning) current.get(i);
            // Only WARN-level warnings are tracked; warnings at other levels are neither sounded
            // nor added to the warned set.
            if (w.level == WarningLevel.WARN) {
                Long lastUpdate = (Long) map.get(w);
                // A warning last sounded at 1000 s is repeated, and so silent, at now = 2500
                // because 1500 < 1800. At now = 2900 it is fresh again and gets the new stamp
                // 2900. A stored time later than now, as after a clock change, also counts as
                // fresh.
                if (lastUpdate != null && now - lastUpdate < 1800L && now >= lastUpdate) {
                    repeated.add(w);
                } else {
                    fresh.add(w);
                    updatedSounded.put(w, Long.valueOf(now));
                }
                warnMapItems2.add(w);
            }
        }
        // Stale warnings are those in the warned set but absent from this pass; they are collected
        // first so the set is not changed while it is being iterated.
        List stale = new ArrayList();
        for (Object item : warnMapItems2) {
            if (!current.contains((Warning) item)) {
                stale.add(item);
            }
        }
        warnMapItems2.removeAll((Collection) n_2.a1(stale));
        // The trip is updated only when a sound time actually changed, and the sync block is
        // launched on the trip scope only when the update reports it through the d flag.
        if (!updatedSounded.equals(map)) {
            TripController trip = Services.get().trip;
            p_2 updated = new p_2();
            trip.update(new MapUpdate(5, updatedSounded, updated));
            if (updated.d) {
                c_2 scope = trip.scope;
                c0_2.s(scope, d_2.f, new TripSyncBlock(trip, null, 3), 2);
            }
        }
        // Fresh warnings are shown with sound; repeated ones go through the silent path, which
        // only re-posts when their text changed.
        for (Object w : fresh) {
            service.showWarning(state, (Warning) w, true);
        }
        for (Object w : repeated) {
            service.showWarning(state, (Warning) w, false);
        }
        // A stale warning loses its stored text and has its id (ordinal + 4100) passed to
        // compat.a, matching the id showWarning posts under.
        for (Object item : stale) {
            Warning it2 = (Warning) item;
            service.notifiedMap.remove(it2);
            new g_2(service).a(it2.ordinal() + 4100);
        }
        // The location restart runs at most every 120 s, only when the gpsWatchdog setting is on,
        // the trip is not paused, safety mode is not active and no restart is pending.
        if (Services.get().settings.current().gpsWatchdog && !state.paused
                && !((SafetyState) Services.get().safety.state.getValue()).active && !service.restarting
                && nowElapsed - service.lastLocationCheck >= 120000L) {
            // The check time is stamped even when no location provider exists, so the 120-second
            // wait applies before the next check either way.
            service.lastLocationCheck = nowElapsed;
            if (Services.get().location.provider != null) {
                service.restarting = true;
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(service);
                c0_2.s(scope, null, new ServiceJob(service, null, 0), 3);
            }
        }
        // History is pruned with 180 at most every 10 minutes; a failure is captured and does not
        // stop the rest of the pass.
        if (nowElapsed - service.lastCheckTime >= 600000L) {
            service.lastCheckTime = nowElapsed;
            try {
                Services.get().history.prune(180);
            } catch (Throwable t) {
                p4.a_2.i(t);
            }
        }
        NotificationState pending = service.pendingState;
        if (pending != null) {
            service.updateNotification(NotificationState.copy(pending, state, false, null, null, 510));
        }
        // The r_2 job runs at most every 30 s on the d_2.f dispatcher with the application
        // context.
        if (nowElapsed - service.lastBaroTime >= 30000L) {
            service.lastBaroTime = nowElapsed;
            Context context = service.getApplicationContext();
            LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(service);
            c0_2.s(scope2, d_2.f, new r_2(context, null, 10), 2);
        }
        z0_2 buffer = service.sensorBuffer;
        SensorSeries sensors = ((SensorsState) Services.get().sensors.state.getValue()).series;
        // Appends under the buffer's lock, so a concurrent call to O() elsewhere cannot interleave
        // with these three appends.
        synchronized (buffer) {
            // Only finite, fresh readings go into the buffer.
            Double rawPressure = sensors.pressure;
            // The abs <= Double.MAX_VALUE test rejects NaN and both infinities; pressure must also
            // be non-negative and fresh against baroTime with limit 4.
            if (rawPressure != null && Math.abs(rawPressure.doubleValue()) <= Double.MAX_VALUE && rawPressure >= 0.0
                    && SensorSeries.isFresh(sensors, sensors.baroTime, nowElapsed, 4)) {
                ((ArrayList) buffer.e).add(rawPressure);
            }
            Double rawAltitude = sensors.altitude;
            Number altitude;
            if (rawAltitude != null && Math.abs(rawAltitude.doubleValue()) <= Double.MAX_VALUE
                    && SensorSeries.isFresh(sensors, sensors.baroTime, nowElapsed, 4)) {
                // Altitude is buffered only when its source is 1 or 2; any other source leaves it
                // out even if the value is finite and fresh.
                int source = sensors.altitudeSource;
                if (source == 1 || source == 2) {
                    altitude = rawAltitude;
                } else {
                    altitude = null;
                }
            } else {
                altitude = null;
            }
            if (altitude != null) {
                double recordedAltitude = altitude.doubleValue();
                ((ArrayList) buffer.f).add(Double.valueOf(recordedAltitude));
            }
            // Battery freshness is checked against batteryTime rather than baroTime.
            Double rawBattery = sensors.battery;
            if (rawBattery != null && Math.abs(rawBattery.doubleValue()) <= Double.MAX_VALUE
                    && SensorSeries.isFresh(sensors, sensors.batteryTime, nowElapsed, 4)) {
                ((ArrayList) buffer.g).add(rawBattery);
            }
        }
        long lastRecord = service.lastRecordTime;
        // A telemetry record is built at most every 10 s. The averages come from the buffer's O(),
        // and lastRecord still holds the previous record time for the fix check below.
        if (nowElapsed - lastRecord >= 10000L) {
            service.lastRecordTime = nowElapsed;
            TelemetryLogger logger = Services.get().telemetry;
            long now2 = System.currentTimeMillis() / 1000;
            SensorAverages averages = service.sensorBuffer.O();
            Forecast kp = (Forecast) Services.get().telemetry.forecast.current();
            NightWatchController controller = Services.get().nightWatch;
            int watchLevel = StateUtil.level((NightWatchState) controller.settings.getValue(), state, false);
            NavFix nav = state.lastFix;
            // A fix no newer than the previous record is dropped, so each fix is logged once.
            // Without one, speed falls back to state.speed, the place to placeName or "-", and
            // position and altitude to null.
            if (nav == null || nav.time <= lastRecord) {
                nav = null;
            }
            PositionFix pos = nav != null ? nav.position : null;
            Double speed = nav != null ? Double.valueOf(nav.speed) : state.speed;
            String location;
            if (nav != null) {
                location = nav.place;
            } else {
                location = state.placeName;
                if (location == null) {
                    location = "-";
                }
            }
            Double navAltitude = nav != null ? Double.valueOf(nav.altitude) : null;
            Double radius = state.radius();
            BatteryState battery = state.battery;
            Integer batteryPercent = battery.percent;
            boolean charging = battery.charging;
            TelemetrySnapshot snapshot = new TelemetrySnapshot(
                    now2,
                    pos,
                    speed,
                    location,
                    navAltitude,
                    radius,
                    watchLevel,
                    batteryPercent,
                    charging,
                    averages.pressure,
                    averages.altitude,
                    averages.battery,
                    averages.trend,
                    kp.kp,
                    kp.kpForecast,
                    state.depth
            );
            File file = logger.file;
            // With no telemetry file set, the snapshot is built but not written.
            if (file != null) {
                logger.post(new TelemetryWriter(29, file, snapshot));
            }
        }
        TelemetryLogger logger2 = Services.get().telemetry;
        long now3 = System.currentTimeMillis() / 1000;
        boolean paused = state.paused;
        ZoneRecord zone = logger2.zone;
        // A time-zone update is posted once per zone record time. It needs a record that is not
        // done, whose time differs from lastZoneTime, and which Schedule.isDue accepts for now,
        // its window, the paused flag and 48.
        if (zone != null && !zone.done) {
            long lastZone = logger2.lastZoneTime;
            long zoneTime = zone.time;
            if (lastZone != zoneTime) {
                List entries = Schedule.entries;
                if (Schedule.isDue(now3, zoneTime, zone.window, paused, 48)) {
                    logger2.lastZoneTime = zone.time;
                    Object id;
                    try {
                        id = ZoneId.systemDefault().getId();
                    } catch (Throwable t2) {
                        id = p4.a_2.i(t2);
                    }
                    // If the zone lookup threw, "UTC" is used instead.
                    String zoneId = (String) (id instanceof h_2 ? "UTC" : id);
                    logger2.post(new TzUpdate(zone, zoneId, logger2, now3, false));
                }
            }
        }
    }

    /**
     * Shows the warning notification for a WARN-level warning under id ordinal + 4100, with title
     * and text from ComplicationUtil. A new warning always posts with sound, while a repeat posts
     * silently and only when its text differs from notifiedMap.
     */
    public final void showWarning(
            StateSnapshot state,
            Warning warnKey,
            boolean isNew
    ) {
        int ordinal = warnKey.ordinal();
        String text;
        // Only ordinals 3 and 5 have a message; any other warning returns without posting or
        // recording text. Ordinal 5 uses a fixed text, ordinal 3 a battery percentage.
        if (ordinal != 3) {
            if (ordinal != 5) {
                return;
            }
            text = ComplicationUtil.text("core.health.sound_blocked");
        } else {
            SensorReading reading = state.warning(warnKey);
            BatteryState battery = state.battery;
            Integer percent;
            int pct;
            // The percentage comes from the warning reading, else from battery.percent, else 0. A
            // reading of 12 gives 12; no reading with battery at 15 gives 15; neither gives 0.
            if ((reading == null || (percent = reading.percent) == null) && (percent = battery.percent) == null) {
                pct = 0;
            } else {
                pct = percent;
            }
            if (battery.slowCharge) {
                List list = ComplicationUtil.languages;
                text = ComplicationUtil.text("wear.health.charge_slow_pct", pct);
            } else {
                List list2 = ComplicationUtil.languages;
                text = ComplicationUtil.text("core.health.battery_low", pct);
            }
        }
        HashMap notifiedMap = this.notifiedMap;
        // Text is recorded before posting, so a later silent repeat with the same text is skipped
        // even if posting failed.
        if (isNew || !j_2.b(notifiedMap.get(warnKey), text)) {
            notifiedMap.put(warnKey, text);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("route", "anchor");
            intent.addFlags(268435456);
            PendingIntent p = PendingIntent.getActivity(this, 8, intent, 134217728 | PendingIntent.FLAG_IMMUTABLE);
            b_2 builder = new b_2(this, "watch_warn");
            builder.r.icon = R.drawable.ic_stat;
            CharSequence text2 = ComplicationUtil.text("wear.renlenor_service.yakornaya_vakhta");
            builder.e = b_2.b(text2);
            builder.f = b_2.b(text);
            k1.c0_2 bigTextStyle = new k1.c0_2(22, false);
            bigTextStyle.f = b_2.b(text);
            builder.d(bigTextStyle);
            builder.l = "status";
            builder.i = 1;
            // Repeats are built silent with the 8 flag set to the same value, so only new warnings
            // make a sound.
            boolean silent = !isNew;
            builder.c(8, silent);
            builder.s = silent;
            builder.g = p;
            Notification build = builder.a();
            g_2 compat = new g_2(this);
            // For a new warning, compat.a is called with the same id before posting; every call on
            // the helper has its failure captured.
            if (isNew) {
                try {
                    compat.a(warnKey.ordinal() + 4100);
                } catch (Throwable t) {
                    p4.a_2.i(t);
                }
            }
            try {
                if (!compat.b.areNotificationsEnabled()) {
                    compat = null;
                }
                if (compat != null) {
                    compat.b(warnKey.ordinal() + 4100, build);
                }
            } catch (Throwable t2) {
                p4.a_2.i(t2);
            }
            if (isNew) {
                AppLog.log("anchor", "warn " + warnKey + ": " + text);
            }
        }
    }

    /**
     * Decides which alarm, if any, is shown. An alarming night watch takes precedence and is
     * identified by its key list. Otherwise an active anchor watch with an alarm maps its
     * AlarmType ordinal to a title and text pair. Repeats are suppressed by comparing against the
     * stored alarm fields, and no alarm leads to clearAlarm.
     */
    public final void evaluateAlarm(StateSnapshot state, long nowElapsed) {
        NightWatch watch = ((NightWatchState) Services.get().nightWatch.state.getValue()).watch;
        if (watch != null) {
            int kind = watch.kind;
            NightWatchController controller = Services.get().nightWatch;
            // The night-watch branch runs only when a watch exists and StateUtil.isAlarming
            // accepts it; otherwise control falls through to the anchor checks.
            if (StateUtil.isAlarming((NightWatchState) controller.settings.getValue(), state)) {
                Object[] values = new Object[4];
                values[0] = kind;
                int extra = watch.extra;
                values[1] = extra;
                int delta = watch.delta;
                values[2] = delta;
                values[3] = watch.key;
                List key = s7.c_2.R(values);
                // The same night-watch alarm already showing is not re-posted; a different key
                // replaces it at once with no 60-second window.
                if (alarmActive && j_2.b(this.warnKey, key)) {
                    return;
                }
                // The complication refresh (code 3) and the wake lock happen only on the
                // inactive-to-active transition.
                if (!alarmActive) {
                    alarmActive = true;
                    ComplicationHost complicationHost = (ComplicationHost) Services.get().complications.getValue();
                    complicationHost.handler.post(new ComplicationRunnable(complicationHost, 3));
                    updateWakeLock(true);
                }
                AppLog.log("night", "watch alarm k=" + kind + " x=" + extra + " d=" + delta + " c=" + watch.count);
                this.warnKey = key;
                // Clearing the anchor fields makes the next anchor evaluation see a change and
                // post, instead of being suppressed as a repeat.
                alarmType = AlarmType.NONE;
                alarmSource = null;
                String title = watch.title;
                String text = watch.text;
                lastAlarm = new f_2(title, text);
                alarmTime = nowElapsed;
                showAlarmNotification(new f_2(title, text));
                return;
            }
        }
        boolean active = state.active;
        BatteryState battery = state.battery;
        // With no active trip or no alarm in the state, any shown alarm is cleared.
        if (!active || !state.hasAlarm()) {
            clearAlarm();
            return;
        }
        Double d = state.distance;
        AlarmType type = state.alarm;
        int ordinal = type.ordinal();
        Warning noPosition = Warning.NO_POSITION;
        f_2 alarm;
        // Ordinal 0 yields an empty pair, 1 a drag text with distance and radius, 2 a position
        // reason, and 3 a battery reason. Any other ordinal throws t_2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                AlarmType batteryType = AlarmType.BATTERY;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new t_2();
                    }
                    SensorReading crit = state.warning(Warning.BATTERY_CRITICAL);
                    Integer percent;
                    int pct;
                    // Same percentage fallback as showWarning: the critical-battery reading, then
                    // battery.percent, then 0.
                    if ((crit == null || (percent = crit.percent) == null) && (percent = battery.percent) == null) {
                        pct = 0;
                    } else {
                        pct = percent;
                    }
                    String title = type == batteryType ? ComplicationUtil.text("core.health.stopping_soon")
                            : ComplicationUtil.text("core.health.not_working");
                    String reason = battery.slowCharge ? ComplicationUtil.text("wear.health.charge_slow")
                            : ComplicationUtil.text("core.health.reason_battery", Integer.valueOf(pct));
                    alarm = new f_2(title, reason);
                } else {
                    String title = type == batteryType ? ComplicationUtil.text("core.health.stopping_soon")
                            : ComplicationUtil.text("core.health.not_working");
                    // With a NO_POSITION warning, the reason is built by RouteUtil from that
                    // warning and the health summary; without one, a fixed text is used.
                    SensorReading gpsWarning = state.warning(noPosition);
                    String reason = gpsWarning != null
                            ? RouteUtil.describe(gpsWarning, RouteUtil.summary(state.health(nowElapsed, battery)))
                            : ComplicationUtil.text("wear.renlenor_service.net_signala_gps");
                    alarm = new f_2(title, reason);
                }
            } else {
                String bridgeText = ComplicationUtil.text("wear.renlenor_service.yakor_polzet");
                String distance;
                if (d != null) {
                    double value = d.doubleValue();
                    // Distances under 10 are shown with one decimal in the ComplicationUtil
                    // locale, so 7.46 gives "7.5". Larger values go through t6.a_2.N and are then
                    // turned into a string, and a missing distance shows "?".
                    if (value < 10.0) {
                        distance = String.format(ComplicationUtil.locale(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
                    } else {
                        distance = String.valueOf(t6.a_2.N(value));
                    }
                    if (distance == null) {
                        distance = "?";
                    }
                } else {
                    distance = "?";
                }
                String bridgeRight = ComplicationUtil.text("wear.renlenor_service.lodku_snosit_m_iz_m", distance, t6.a_2.N(state.radius()));
                alarm = new f_2(bridgeText, bridgeRight);
            }
        } else {
            alarm = new f_2("", "");
        }
        SensorReading noPosItem = state.warning(noPosition);
        AnchorBand sensorSource = noPosItem != null ? noPosItem.band : null;
        // The alarm is not re-posted when an anchor alarm of the same type and band is already
        // active and either the text is unchanged or less than 60 s have passed. For example, a
        // drag text going from 35 to 36 m, 20 s after the last post, is skipped; the same change
        // 70 s later is shown.
        if (alarmActive && this.warnKey == null && type == alarmType && sensorSource == alarmSource
                && (alarm.equals(lastAlarm) || nowElapsed - this.alarmTime < 60000L)) {
            return;
        }
        // Only the first activation refreshes the complication, takes the wake lock and logs, with
        // the distance truncated to an int.
        if (!alarmActive) {
            alarmActive = true;
            ComplicationHost complicationHost2 = (ComplicationHost) Services.get().complications.getValue();
            complicationHost2.handler.post(new ComplicationRunnable(complicationHost2, 3));
            updateWakeLock(true);
            Integer dist = d != null ? Integer.valueOf((int) d.doubleValue()) : null;
            AppLog.log("anchor", "watch alarm " + type + " dist=" + dist);
        }
        // A null warnKey marks the shown alarm as an anchor alarm, which the night-watch branch
        // relies on when it compares keys.
        this.warnKey = null;
        this.alarmType = type;
        this.alarmSource = sensorSource;
        this.lastAlarm = alarm;
        this.alarmTime = nowElapsed;
        showAlarmNotification(alarm);
    }

    /**
     * Does nothing unless an alarm is active. Otherwise it resets every alarm field, so the next
     * alarm of any kind is treated as new, refreshes the complication with code 1, passes alarm id
     * 43 to the helper and releases the wake lock.
     */
    public final void clearAlarm() {
        if (!alarmActive) return;
        alarmActive = false;
        warnKey = null;
        alarmType = AlarmType.NONE;
        alarmSource = null;
        lastAlarm = null;
        ComplicationHost complicationHost = (ComplicationHost) Services.get().complications.getValue();
        complicationHost.handler.post(new ComplicationRunnable(complicationHost, 1));
        new g_2(this).a(43);
        updateWakeLock(false);
    }

    /**
     * Picks the title and text for the ongoing notification from the given state, skips the update
     * when nothing shown would change or when a text-only change comes within 10 s during active
     * monitoring, and otherwise re-posts under id 42. It also runs the wake and notify actions
     * when the alarm status changes or every 20 s.
     */
    public final void updateNotification(NotificationState state) {
        long now = SystemClock.elapsedRealtime();
        boolean missed = state.manOverboard;
        String routeName = state.routeName;
        StateSnapshot current = state.anchor;
        f_2 status;
        // Priority order: man overboard, then an active anchor watch, then countdown, racing, a
        // named route, recording, and finally the default text.
        if (missed) {
            String statusTitle = ComplicationUtil.text("wear.home.chelovek_za_bortom");
            String statusText = state.markSet ? ComplicationUtil.text("wear.renlenor_service.metka_postavlena")
                    : ComplicationUtil.text("wear.renlenor_service.zhdu_gps_dlya_metki");
            status = new f_2(statusTitle, statusText);
        } else if (current.active) {
            String statusTitle = ComplicationUtil.text("wear.renlenor_service.yakornaya_vakhta");
            String statusText;
            if (current.active && current.paused) {
                statusText = ComplicationUtil.text("wear.setup.paused_line");
            } else {
                Number d = current.distance;
                String line;
                if (d != null) {
                    double z = d.doubleValue();
                    // While adjusting, the line shows distance and radius(); otherwise it shows
                    // distance and limit(). Both use the under-10 one-decimal format.
                    if (current.adjusting) {
                        Object[] args = new Object[] {
                                z < 10.0 ? String.format(ComplicationUtil.locale(), "%.1f", new Object[]{z}) : String.valueOf(t6.a_2.N(z)),
                                Integer.valueOf(t6.a_2.N(current.radius()))
                        };
                        line = ComplicationUtil.text("wear.setup.line_setting", args);
                    } else {
                        Object[] args2 = new Object[] {
                                z < 10.0 ? String.format(ComplicationUtil.locale(), "%.1f", new Object[]{z}) : String.valueOf(t6.a_2.N(z)),
                                Integer.valueOf(t6.a_2.N(current.limit()))
                        };
                        line = ComplicationUtil.text("wear.renlenor_service.m_iz_m", args2);
                    }
                } else {
                    line = ComplicationUtil.text("wear.renlenor_service.zhdu_gps");
                }
                RouteOrder proximityOrder = new RouteOrder(current.warnings, current.alarm);
                ArrayList targets = RouteUtil.healthLines(current.health(now, current.battery), proximityOrder, true);
                // The first line is shown only when it is marked as shown.
                ArrayList shownTargets = new ArrayList();
                int targetCount = targets.size();
                for (int index = 0; index < targetCount; index++) {
                    Object t = targets.get(index);
                    // Every health line after the first is kept, but the first only when its shown
                    // flag is set.
                    if (index != 0 || ((Waypoint) t).shown) {
                        shownTargets.add(t);
                    }
                }
                List extras = new ArrayList(o_2.r0(shownTargets, 10));
                for (Object item : shownTargets) {
                    Waypoint it2 = (Waypoint) item;
                    extras.add(it2.text);
                }
                // The distance line and the kept health texts are passed with the " · " separator
                // and 62 to n_2.H0 to form the status text.
                String joined = n_2.H0(
                        n_2.O0(s7.c_2.Q(line), extras),
                        " · ",
                        null,
                        null,
                        null,
                        62
                );
                statusText = joined;
            }
            status = new f_2(statusTitle, statusText);
        } else {
            ActivityMode mode = state.race.mode;
            if (mode == ActivityMode.COUNTDOWN) {
                String statusTitle = ComplicationUtil.text("wear.home.start");
                String statusText = ComplicationUtil.text("wear.renlenor_service.idet_otschet");
                status = new f_2(statusTitle, statusText);
            } else if (mode == ActivityMode.RACING) {
                String statusTitle = ComplicationUtil.text("wear.renlenor_service.gonka");
                String statusText = ComplicationUtil.text("wear.renlenor_service.sekundomer_idet");
                status = new f_2(statusTitle, statusText);
            } else if (routeName != null) {
                // The route title is the text for the route key with routeName appended directly,
                // with no separator.
                String statusTitle = ComplicationUtil.text("wear.renlenor_service.marshrut_2").concat(routeName);
                RouteState nav = state.routeNav;
                String statusText;
                if (nav != null) {
                    boolean arrived = nav.arrived;
                    if (arrived) {
                        statusText = ComplicationUtil.text("wear.renlenor_service.pribyli");
                    } else if (arrived) {
                        statusText = ComplicationUtil.text("core.route_nav.pribyli");
                    } else {
                        String eta = SunCalculator.formatDistance(nav.distance);
                        if (nav.finalLeg) {
                            statusText = ComplicationUtil.text("core.route_nav.do_finisha", eta);
                        } else {
                            Double bearing = nav.turnAngle;
                            Double distance = nav.nextDistance;
                            // With both values present, the direction text depends on turnAngle. A
                            // magnitude under 10 picks the first direction key, a positive value
                            // the second and a negative value the third, so -25 picks the third.
                            if (bearing != null && distance != null) {
                                Object[] paramName = new Object[] {
                                        eta,
                                        Math.abs(bearing.doubleValue()) < 10.0 ? ComplicationUtil.text("core.route_nav.pryamo")
                                                : (bearing.doubleValue() > 0.0 ? ComplicationUtil.text("core.route_nav.pravee")
                                                : ComplicationUtil.text("core.route_nav.levee")),
                                        SunCalculator.formatAngle(distance)
                                };
                                statusText = ComplicationUtil.text("core.route_nav.cherez_na", paramName);
                            } else {
                                statusText = ComplicationUtil.text("core.route_nav.do_povorota", eta);
                            }
                        }
                    }
                } else {
                    statusText = ComplicationUtil.text("wear.renlenor_service.zhdu_gps");
                }
                status = new f_2(statusTitle, statusText);
            } else if (state.recording) {
                String statusTitle = ComplicationUtil.text("wear.renlenor_service.zapis_puti");
                String statusText = ComplicationUtil.text("wear.renlenor_service.idet_zapis");
                status = new f_2(statusTitle, statusText);
            } else {
                String statusTitle = ComplicationUtil.text("wear.home.suda_ryadom");
                String statusText = ComplicationUtil.text("wear.renlenor_service.slezhu_za_sblizheniem");
                status = new f_2(statusTitle, statusText);
            }
        }
        String text = (String) status.d;
        String line = (String) status.e;
        f_2 tuple = lastNotice;
        // An unchanged title and text means no update at all.
        if (j_2.b(tuple != null ? (String) tuple.d : null, text)) {
            f_2 tuple2 = lastNotice;
            if (j_2.b(tuple2 != null ? (String) tuple2.e : null, line)) {
                return;
            }
        }
        AlarmType stateType = current.alarm;
        boolean activeMonitoring = current.active;
        Iterable items = current.warnings;
        List mapped = new ArrayList(o_2.r0(items, 10));
        for (SensorReading sr : (Iterable<SensorReading>) items) {
            mapped.add(sr.type);
        }
        // The state key uses a set of warning types, so reordering the same warnings does not
        // count as a change for the 10-second throttle.
        Set stateSet = n_2.a1(mapped);
        f_2 stateTuple = new f_2(stateType, stateSet);
        if (activeMonitoring) {
            f_2 tuple3 = lastNotice;
            // During active monitoring, a change in text alone, with the same title, alarm type
            // and warning set, is posted at most once per 10 s; a changed type or warning set
            // posts at once.
            if (j_2.b(tuple3 != null ? (String) tuple3.d : null, text) && stateTuple.equals(lastStateKey) && now - lastUpdateTime < 10000L) {
                return;
            }
        }
        // The stored notice and last texts are updated before posting, so a restart of foreground
        // in onStartCommand shows this text even when posting is skipped because notifications are
        // disabled.
        lastNotice = new f_2(text, line);
        lastStateKey = stateTuple;
        lastUpdateTime = now;
        lastTitle = text;
        lastText = line;
        g_2 compat = new g_2(this);
        if (!compat.b.areNotificationsEnabled()) {
            compat = null;
        }
        if (compat != null) {
            compat.b(42, buildOngoingNotification(text, line));
        }
        AlarmType stateType2 = current.alarm;
        List mapped2 = new ArrayList(o_2.r0(items, 10));
        for (SensorReading sr : (Iterable<SensorReading>) items) {
            mapped2.add(sr.type);
        }
        // This status key keeps the warning order as a list, unlike the set above, so a reordered
        // warning list also triggers the actions.
        f_2 stateTuple2 = new f_2(stateType2, mapped2);
        // The actions run only while monitoring is active, at most every 20 s unless the status
        // changed; an exception from either action is captured and does not reach the caller.
        if (activeMonitoring && (now - lastChangeTime > 20000L || !stateTuple2.equals(lastStatus))) {
            lastChangeTime = now;
            lastStatus = stateTuple2;
            try {
                ActionConfig config = Actions.config;
                List mutableActions = new ArrayList();
                mutableActions.add(new WakeAction(this));
                mutableActions.add(new NotifyAction(this));
                int actionCount = mutableActions.size();
                for (int index = 0; index < actionCount; index++) {
                    ((Action) mutableActions.get(index)).run();
                }
            } catch (Throwable t2) {
                p4.a_2.i(t2);
            }
        }
    }

}
