/*
 * Turns the main screen's user actions into calls on app-wide services reached through
 * PhoneApp.Companion.get(): the settings store, anchor tracker, points store, chart regions,
 * archive manager, route engine and night cache, plus intents started through the activity. Many
 * state changes follow one pattern: read the state value, build a copy from it, and repeat until
 * the state's i (or compareAndSet) accepts it, then persist or notify outside the loop.
 * Anchor-watch edits instead run under the tracker's lock and hand queued events out, to be
 * handled after the lock is released. Longer work runs as coroutines on the owning service's
 * scope; where a job is kept, the earlier one is cancelled first.
 */
package app.anchor;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.z0_2;

import app.synotro.R;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.support.de;
import g6.ye;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.marine.PermissionType;
import app.marine.LogWriter;
import app.marine.LegendFormatter;
import app.marine.RouteViewModel;
import app.marine.Transport;
import app.marine.CanvasPainter;
import app.marine.RoutePlanner;
import app.marine.SettingApplier;
import app.marine.SettingFlagAction;
import app.marine.EventParamsWriter;
import app.marine.WatchState;
import app.marine.NavState;
import app.marine.PinPick;
import app.marine.MarkKind;
import app.marine.PointBook;
import app.marine.AppSettings;
import app.marine.Region2;
import app.marine.NavTarget;
import app.marine.AppState;
import app.marine.LatLon;
import app.marine.BoatProfile;
import app.marine.ChartRegions;
import app.marine.GoLimits;
import app.marine.Localizer;
import app.marine.UserPoint;
import app.marine.DiagnosticLog;
import app.marine.PlanState;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.ExportRequest;
import app.synotro.ui.DepthSource;
import app.synotro.ui.TileConfig;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import v8.h1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the activity. Each action fetches its service from PhoneApp.Companion.get() when it
 * runs, so no service reference outlives a call.
 */
public final class MainActions {
    /**
     * Used for intents, messages, the navigation store and lifecycle-scoped coroutines.
     */
    public final MainActivity activity;

    public MainActions(MainActivity activity) {
        this.activity = activity;
    }

    public final void setRemoteMode(boolean enabled, Transport mode, String host, int port) {
        PhoneApp.Companion.get().settingsStore.u(new EventParamsWriter(enabled, mode, host, port));
    }

    /**
     * The flag is written through SettingFlagAction 14 on both paths. MainActionCoroutine
     * (argument 3) is launched on the app scope only when the flag is turned on; turning it off
     * launches nothing.
     */
    public final void setAlarmActive(boolean active) {
        PhoneApp.Companion.get().settingsStore.u(new SettingFlagAction(14, active));
        if (active) {
            v8.a0_2.u(PhoneApp.Companion.get().scope, null, null, new MainActionCoroutine(activity, null, 3), 3);
        }
    }

    /**
     * Applies the radius to the tracker, stores its integer form, then notifies, logs and saves.
     * The cast truncates, so 45.9 goes to CanvasPainter as 45.9 but is stored and logged as 45.
     */
    public final void setAnchorRadius(double radius) {
        String[] args = new String[1];
        AnchorController anchor = PhoneApp.Companion.get().anchorTracker;
        z0_2 settingsStore = anchor.settings;
        app.marine.Boat3 defaults = settingsStore.z().anchorLimits();
        anchor.update(new CanvasPainter(radius, defaults, anchor));
        int rounded = (int) radius;
        settingsStore.u(new SettingApplier(rounded, 2));
        anchor.notifyChanges();
        DiagnosticLog.log("anchor", "radius=" + rounded);
        LogWriter eventLog = anchor.analytics;
        // Read from stateFlow after update has run, so the analytics event carries the
        // radiusMeters the tracker now holds, passed through o8.a_2.a, rather than the argument.
        args[0] = String.valueOf(o8.a_2.a(((WatchState) anchor.stateFlow.getValue()).radiusMeters));
        eventLog.logEvent("radius", args);
        // Saving comes last, after the notification and both log entries.
        anchor.saveState();
    }

    /**
     * Swaps only the selected target into the points state and keeps everything else; persist runs
     * once, after the loop has written the copy.
     */
    public final void updateSelection(NavTarget target) {
        points.PointsStore pointStore = PhoneApp.Companion.get().pointStore;
        y8.s0_2 flow = pointStore.state;
        Object value;
        // retry until the compare-and-set succeeds
        while (!flow.i(value = flow.getValue(), app.data2.PointsState.copy((app.data2.PointsState) value, null, target, 1))) {}
        pointStore.persist();
    }

    /**
     * Rings a test alarm: plays the sound, posts notification 4005, sends a test id through
     * tracker, bumps the run counter and starts AlarmTestJob with the id and the number of watches
     * reached.
     */
    public final void runAlarmTest() {
        anchor.GcNotifController test = PhoneApp.Companion.get().gcNotifier();
        // When speedSource.a() is true the test does nothing: no sound, no notification and no
        // state change.
        if ((Boolean) test.speedSource.a()) {
            DiagnosticLog.log("test", "alarm test skipped: real alarm ringing");
            return;
        }
        app.marine.AlarmSoundPlayer player = test.sound;
        player.handler.post(new org.maplibre.android.offline.d_2(1, 3000L, player));
        Context context = test.app;
        j3.d_2 builder = new j3.d_2(context, "alarm");
        builder.t.icon = R.drawable.ic_stat;
        builder.e = j3.d_2.c(context.getString(R.string.test_alarm_title));
        builder.f = j3.d_2.c(Localizer.text("core.check.test_running"));
        builder.n = "alarm";
        builder.i = 1;
        // Request code 4005 matches the notification id used below. The intent carries the extra
        // tab=anchor.
        builder.g = PendingIntent.getActivity(context, 4005,
                new Intent(context, MainActivity.class).putExtra("tab", "anchor").addFlags(268435456), 201326592);
        builder.d(16, true);
        builder.r = 60000L;
        Notification notification = builder.b();
        // A failure to post is swallowed through ye.a and the test goes on, so the state still
        // advances and the job still starts.
        try {
            new j3.k_2(context).b(4005, notification);
        } catch (Throwable e) {
            ye.a(e);
        }
        int testId = p8.d_2.e.c(1000000000);
        // The id is stored on the controller before tracker is called with it, and the same id
        // then goes to the log and to AlarmTestJob.
        test.sequence = testId;
        Object watches;
        try {
            watches = ((Number) test.tracker.invoke(testId)).intValue();
        } catch (Throwable e) {
            watches = ye.a(e);
        }
        Integer zero = 0;
        // a failed send counts as zero watches
        int watchCount = ((Number) (watches instanceof y7.h_2 ? zero : watches)).intValue();
        y8.s0_2 state = test.state;
        Object value;
        anchor.AnchorState current;
        do {
            value = state.getValue();
            current = (anchor.AnchorState) value;
        } while (!state.i(value, new anchor.AnchorState(current.run + 1, null, 4)));
        DiagnosticLog.log("test", "alarm test id=" + testId + " watches=" + watchCount);
        test.depthSource.a();
        // The job gets watchCount after the failure case has been mapped to zero.
        v8.a0_2.u(test.scope, null, null, new anchor.AlarmTestJob(test, testId, watchCount, null), 3);
    }

    /**
     * Acts only while result is ASK. After an answer, result becomes ASK_YES or ASK_NO, so any
     * later call returns at this check.
     */
    public final void answerGarminNotification(boolean yes) {
        anchor.GcNotifController test = PhoneApp.Companion.get().gcNotifier();
        y8.s0_2 state = test.state;
        if (((anchor.AnchorState) state.getValue()).result != anchor.WatchResult.ASK) {
            return;
        }
        double doubleValue = ((Number) test.clock.a()).doubleValue();
        List list = (List) test.watchSource.a();
        try {
            ((SharedPreferences) test.prefs.getValue()).edit()
                    .putString("gc_notif_v2",
                    (yes ? 1 : 0) + "|" + (long) doubleValue + "|" + z7.m_2.E(z7.m_2.Q(list), ",", null, null, null, 62))
                    .remove("gc_notif").apply();
        } catch (Throwable e) {
            // A failed write is swallowed, and the state below is still updated with the answer.
            ye.a(e);
        }
        Object value;
        // loadGcNotif is called after the preference edit has been applied.
        while (!state.i(value = state.getValue(),
                anchor.AnchorState.copy$default((anchor.AnchorState) value, yes ? anchor.WatchResult.ASK_YES : anchor.WatchResult.ASK_NO, test.loadGcNotif(), 2))) {}
        DiagnosticLog.log("test", "garmin notification answer=" + yes);
    }

    /**
     * Composes one of two bodies. When chart support is unavailable or switched off it shows the
     * chain section; otherwise it calls de.a with a handler cached in the composer.
     */
    public final void Content(TileConfig tileConfig, g1.r_2 modifier, u0.p_2 composer, int changed) {
        // Each a0 call is matched by a q(false) on the same path: the inner pair closes inside
        // each branch, the outer pair around the whole body.
        composer.a0(-1308278345);
        MainActivity activity = this.activity;
        app.data2.ChartSupport chartSupport = PhoneApp.Companion.get().chartSupport;
        // de.a runs only when available is true and enabled holds true; any other mix falls back
        // to the chain section.
        if (!chartSupport.available || !((Boolean) chartSupport.enabled.getValue()).booleanValue()) {
            composer.a0(1169941174);
            AnchorCards.ChainSection(tileConfig, modifier, composer, (changed & 14) | 48 | ((changed << 3) & 896));
            composer.q(false);
        } else {
            composer.a0(1169935142);
            boolean invalid = composer.i(activity) | composer.i(tileConfig);
            Object onEvent = composer.P();
            // The handler is rebuilt only when i reports a change for activity or tileConfig, or
            // when P returns u0.l_2.a; otherwise the instance kept by j0 is reused.
            if (invalid || onEvent == u0.l_2.a) {
                onEvent = new d9.c_2(activity, tileConfig);
                composer.j0(onEvent);
            }
            de.a(tileConfig, (l8.c_2) onEvent, modifier, composer, (changed & 14) | ((changed << 3) & 896));
            composer.q(false);
        }
        composer.q(false);
    }

    /**
     * Switching from off to on resets lastAnchorStatusAt to 0. Calling with true while already on
     * keeps the timestamp.
     */
    public final void setTrackingEnabled(boolean enabled) {
        app.sync.WatchLogPublisher publisher = PhoneApp.Companion.get().watchLog();
        if (enabled && !publisher.anchorStatusEnabled) {
            publisher.lastAnchorStatusAt = 0L;
        }
        publisher.anchorStatusEnabled = enabled;
    }

    public final void searchAddress(String query) {
        PhoneApp.Companion.get().anchorTracker.onAnswer(query, null, false, null);
    }

    /**
     * Closes the cellular-download prompt. It records the region as asked and, when accepted,
     * requests that region. With no prompt pending nothing happens.
     */
    public final void dismissPrompt(boolean accept) {
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        y8.s0_2 state = regions.state;
        SharedPreferences prefs = regions.prefs;
        Region2 prompt = ((AppState) state.getValue()).askCellular;
        if (prompt != null) {
            // The id comes from the prompt read before the loop, so it stays the same even if the
            // state changes while the copy is retried.
            String regionId = prompt.id;
            Object value;
            while (!state.i(value = state.getValue(),
                    AppState.copy((AppState) value, null, null, null, null, null, false, null, null, null, false, 0, null, null,
                    null, null, null, 65471))) {}
            SharedPreferences.Editor editor = prefs.edit();
            Set emptySet = z7.v_2.d;
            // A missing set falls back to z7.v_2.d. The region is recorded as asked whether the
            // prompt was accepted or declined.
            Set<String> stringSet = prefs.getStringSet("asked", emptySet);
            editor.putStringSet("asked", z7.a0_2.c(stringSet != null ? stringSet : emptySet, regionId)).apply();
            if (accept) {
                ChartRegions.requestRegion(regions, regionId, null, 6);
            }
        }
    }

    /**
     * Starts an import from the current preview, replacing or merging. It asks for confirmation
     * first when a replace would hit a connected watch.
     */
    public final void importData(boolean replace, boolean force) {
        app.data2.ArchiveManager manager = PhoneApp.Companion.get().archive();
        y8.s0_2 state = manager.state;
        app.data2.ImportPreview preview = ((app.data2.UiState) state.getValue()).preview;
        if (preview != null) {
            // replace picks which check map both the "ok" test and the applier use. A map without
            // "ok", or with false, stops the import.
            Map map = replace ? preview.replaceCheck : preview.mergeCheck;
            if (Intrinsics.areEqual(map.get("ok"), Boolean.TRUE) && !manager.isRunning()) {
                // Only a replace with a connected watch is sent to confirmation. force does not
                // bypass it; force is passed only to PlanApplier.
                if (!replace || !manager.watch.isConnected()) {
                    // The previous job is cancelled before the working state is written and the
                    // new job is stored in its place.
                    Job job = manager.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Object value;
                    while (!state.i(value = state.getValue(),
                            app.data2.UiState.copy((app.data2.UiState) value, Localizer.text("core.data.working_import"), false, null, false, null, null, null,
                            null, 224))) {}
                    manager.job = v8.a0_2.u(manager.scope, c9.d_2.f, null, new app.data2.PlanApplier(manager, replace, map, preview, force, null), 2);
                } else {
                    // a running watch must be confirmed before its data is replaced
                    Object value;
                    while (!state.i(value = state.getValue(),
                            app.data2.UiState.copy((app.data2.UiState) value, null, false, Localizer.text("core.data.replace_watch"), true, null, null, null,
                            null, 243))) {}
                }
            }
        }
        // Runs on every path: with no preview, a failed check, a running manager, or after
        // confirmation is requested.
        activity.getViewModel().store.removeLastItem();
    }

    /**
     * With fine location granted (k3.b_2.a gives 0), asks for background location on API 29 and
     * above and does nothing below. Without it, shows the location intro first.
     */
    public final void requestLocationPermission() {
        MainActivity activity = this.activity;
        if (k3.b_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            if (Build.VERSION.SDK_INT >= 29) {
                activity.notificationPermissionLauncher.a("android.permission.ACCESS_BACKGROUND_LOCATION");
                return;
            }
            return;
        }
        activity.requestLocationIntro();
    }

    /**
     * Mask 7920 is 16|32|64|128|512|1024|2048|4096, the same bits and arguments cancelPlan writes.
     * The result is the same copy, except that pendingSave is not called.
     */
    public final void resetSession() {
        RouteViewModel model = PhoneApp.Companion.get().routeEngine;
        model.routeVersion++;
        y8.s0_2 stateFlow = model.state;
        Object value;
        z7.t_2 emptyList;
        while (!stateFlow.i(value = stateFlow.getValue(),
                PlanState.copy$default((PlanState) value, null, false, emptyList = z7.t_2.d, null, null, null, null, null, emptyList, null, 0, 0, null, 7920))) {}
    }

    /**
     * Stops a region download in three steps: cancel its job, drop its open connection, then
     * update the download state for that id.
     */
    public final void cancelDownload(String regionId) {
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        Job job;
        // Each map is read under its own lock, and the job is cancelled and the connection closed
        // after the lock is released.
        synchronized (regions.jobs) {
            job = (Job) regions.jobs.get(regionId);
        }
        if (job != null) {
            job.cancel(null);
        }
        HttpURLConnection httpURLConnection;
        synchronized (regions.connections) {
            httpURLConnection = (HttpURLConnection) regions.connections.get(regionId);
        }
        if (httpURLConnection != null) {
            try {
                // disconnect is wrapped so that a throw is swallowed and the state update below
                // still runs.
                httpURLConnection.disconnect();
            } catch (Throwable th) {
                ye.a(th);
            }
        }
        y8.s0_2 state = regions.state;
        Object value;
        AppState current;
        Map progress;
        LinkedHashSet queued;
        // progress, queued and failed are recomputed from the latest value on every attempt, so a
        // change made by another thread between the read and the write is not overwritten.
        do {
            value = state.getValue();
            current = (AppState) value;
            progress = z7.x_2.f(regionId, current.downloading);
            queued = z7.a0_2.a(current.autoLoading, regionId);
        } while (!state.i(value,
                AppState.copy(current, null, null, null, progress, null, false, null, null, null, false, 0, null,
                z7.a0_2.a(current.failed, regionId), queued, null, null, 53239)));
    }

    /**
     * Cancels the pending pick job and writes the copy with mask 49151, the same mask setLocation
     * uses. Here the slot where setLocation puts its PinPick gets null.
     */
    public final void clearError() {
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        h1_2 job = regions.pickJob;
        if (job != null) {
            // The job is cancelled, but pickJob still refers to it.
            job.c(null);
        }
        y8.s0_2 state = regions.state;
        Object value;
        while (!state.i(value = state.getValue(),
                AppState.copy((AppState) value, null, null, null, null, null, false, null, null, null, false, 0, null, null, null,
                null, null, 49151))) {}
    }

    /**
     * Makes the same call as the accept branch of dismissPrompt.
     */
    public final void removeWatch(String id) {
        ChartRegions.requestRegion(PhoneApp.Companion.get().chartRegions, id, null, 6);
    }

    /**
     * Starts an export that reports through onResult and onDone; share is passed to ExportHandler.
     */
    public final void exportData(ExportRequest exportRequest, boolean share) {
        app.data2.ArchiveManager manager = PhoneApp.Companion.get().archive();
        d9.c_2 onResult = new d9.c_2(14, exportRequest);
        ExportHandler onDone = new ExportHandler(share, activity);
        // While the manager is running the call is dropped silently, and no job is cancelled.
        if (!manager.isRunning()) {
            Job job = manager.job;
            if (job != null) {
                job.cancel(null);
            }
            y8.s0_2 state = manager.state;
            Object value;
            while (!state.i(value = state.getValue(),
                    app.data2.UiState.copy((app.data2.UiState) value, Localizer.text("core.data.working_export"), true, null, false, null, null, null, null, 240))) {}
            manager.job = v8.a0_2.u(manager.scope, c9.d_2.f, null, new androidx.lifecycle.j0_2(manager, onResult, onDone, null, 8), 2);
        }
    }

    /**
     * Maps each PermissionType by its ordinal, so reordering that enum's constants changes which
     * screen opens. Any ordinal past 10 throws.
     */
    public final void openSettings(PermissionType permissionType) {
        MainActivity activity = this.activity;
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        switch (permissionType.ordinal()) {
            case 0:
                if (activity.shouldShowLocationRationale()) {
                    activity.requestLocationIntro();
                    return;
                } else {
                    activity.tryStart(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    return;
                }
            case 1:
                activity.tryStart(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 2:
                // Delegates to the same path as confirm.
                requestLocationPermission();
                return;
            case 3:
                if (activity.shouldShowNotificationRationale()) {
                    activity.permissionPrompt.setValue(OnboardingStep.NOTIF_INTRO);
                    return;
                } else {
                    activity.tryStart(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
                    return;
                }
            case 4:
                // The channel id "alarm" is the string runAlarmTest passes to its notification
                // builder.
                activity.tryStart(new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "alarm"));
                return;
            case 5:
                // fall back to the sound settings where the priority screen is missing
                if (!activity.tryStart(new Intent("android.settings.ZEN_MODE_PRIORITY_SETTINGS"))) {
                    activity.tryStart(new Intent("android.settings.SOUND_SETTINGS"));
                    return;
                }
                return;
            case 6:
                activity.tryStart(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return;
            case 7:
                activity.tryStart(new Intent("android.settings.BATTERY_SAVER_SETTINGS"));
                return;
            case 8:
                openGarminApp();
                return;
            case 9:
                activity.tryStart(new Intent("android.settings.SOUND_SETTINGS"));
                return;
            case 10:
                // On API levels below 34 this does nothing.
                openFullScreenSettings();
                return;
            default:
                throw new androidx.fragment.app.f0_2();
        }
    }

    /**
     * Opens the document picker for any file type. If launching throws, the failure is caught and
     * shown as a message instead of propagating.
     */
    public final void openFilePicker() {
        MainActivity activity = this.activity;
        Object result;
        try {
            activity.documentPickerLauncher.a(new String[]{"*/*"});
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ye.a(e);
        }
        // On success result is Unit; on failure it holds what ye.a returned, and the message is
        // shown only then.
        if (y7.i.a(result) != null) {
            activity.showMessage(Localizer.text("core.data.err_bad_zip"));
        }
    }

    public final void openFullScreenSettings() {
        if (Build.VERSION.SDK_INT >= 34) {
            MainActivity activity = this.activity;
            activity.tryStart(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + activity.getPackageName())));
        }
    }

    /**
     * Opens the companion app when it is installed. Otherwise getLaunchIntentForPackage gives null
     * and the app's store listing is opened instead.
     */
    public final void openGarminApp() {
        MainActivity activity = this.activity;
        Intent launchIntentForPackage = activity.getPackageManager()
                .getLaunchIntentForPackage("com.garmin.android.apps.connectmobile");
        if (launchIntentForPackage != null) {
            activity.tryStart(launchIntentForPackage);
            return;
        }
        activity.tryStart(new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=com.garmin.android.apps.connectmobile")));
    }

    /**
     * Pushes the main page only when it is not already the top item, so repeated taps do not stack
     * copies.
     */
    public final void switchToDefaultState() {
        MainActivity activity = this.activity;
        Object top = z7.m_2.G(activity.getViewModel().store.items);
        DepthSource home = DepthSource.INSTANCE;
        if (!Intrinsics.areEqual(top, home)) {
            activity.getViewModel().store.addItem(home);
        }
    }

    public final void openUrl(String url) {
        activity.tryStart(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    /**
     * Places a pin at the point and starts a fresh lookup for it. Any earlier lookup is cancelled
     * first, so only the newest job is kept.
     */
    public final void setLocation(LatLon latLon) {
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        y8.s0_2 state = regions.state;
        h1_2 job = regions.pickJob;
        if (job != null) {
            job.c(null);
        }
        Object value;
        // The pin is written before the job starts, so it shows even while the lookup is still
        // running.
        while (!state.i(value = state.getValue(),
                AppState.copy((AppState) value, null, null, null, null, null, false, null, null, null, false, 0, null, null, null,
                new PinPick(latLon, null), null, 49151))) {}
        a9.c_2 scope = regions.scope;
        // The new job replaces the cancelled one in pickJob.
        regions.pickJob = v8.a0_2.u(scope, c9.d_2.f, null, new a5.l_2(regions, latLon, null, 10), 2);
    }

    /**
     * Reloads what follows the text settings after one is stored: the warnings, fetched again from
     * the configured host, or rebuilt from the feed already fetched.
     */
    public final void reload() {
        PhoneApp.Companion.get().refreshWarnings();
    }

    /** Opens the list of recorded nights, unless it is already on top. */
    public final void openNights() {
        Object top = z7.m_2.G(activity.getViewModel().store.items);
        screens.NightScreen nights = screens.NightScreen.INSTANCE;
        if (!Intrinsics.areEqual(top, nights)) {
            activity.getViewModel().store.addItem(nights);
        }
    }

    /**
     * Opens the start page for the offered spot, as the suggestion's notification does (page=start);
     * without a plan, the anchor tab.
     */
    public final void openStart() {
        v8.a0_2.u(androidx.lifecycle.t0_2.g(activity), null, null, new MainActionCoroutine(1, activity), 3);
    }

    /** Silences the ringing alarm: the anchor alarm, or the night engine's, as the hub decides. */
    public final void silence() {
        PhoneApp.Companion.get().acknowledgeAlarm();
    }

    /** Resumes a paused anchor watch. */
    public final void resume() {
        PhoneApp.Companion.get().anchorTracker.resumeAnchor();
    }

    /** Stops the active route: the passage, its destination and progress are dropped. */
    public final void stopRoute() {
        PhoneApp.Companion.get().routeEngine.clear();
    }

    /**
     * Moves the anchor watch's centre to the boat's current position. Nothing happens, not even a
     * log entry, when resolvePosition finds no position.
     */
    public final void recenterMap() {
        LatLon position = app.marine.MarineForecastParser.resolvePosition((NavState) PhoneApp.Companion.get().positionFlow.state.getValue(),
                SystemClock.elapsedRealtime(), PhoneApp.Companion.get().settingsStore.z().antennaBowM());
        if (position != null) {
            AnchorController anchor = PhoneApp.Companion.get().anchorTracker;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ArrayList list = new ArrayList<>();
            WatchState updated;
            synchronized (anchor.lock) {
                WatchState current = (WatchState) anchor.stateFlow.getValue();
                // Only an active, paused watch refuses; restore refuses on paused alone. Returning
                // here leaves the synchronized block and releases the lock.
                if (current.active && current.paused) {
                    DiagnosticLog.log("anchor", "recenter refused: paused");
                    return;
                }
                updated = app.marine.MarineForecastParser.recenter((WatchState) anchor.stateFlow.getValue(), position, elapsedRealtime,
                        AnchorController.nowSeconds());
                app.marine.AnchorDrag session = updated.rules;
                if (session != null) {
                    // hand the queued events over and dispatch them outside the lock
                    z7.r_2.p(list, session.events);
                    session.events.clear();
                }
                y8.s0_2 stateFlow = anchor.stateFlow;
                stateFlow.k(null, updated);
            }
            // Notifying, logging, event handling and saving all run after the lock is released, in
            // that order.
            anchor.notifyChanges();
            DiagnosticLog.log("anchor", "recenter pos=" + DiagnosticLog.format(position) + " setting=" + updated.setting);
            if (!list.isEmpty()) {
                anchor.handleEvents(list, updated);
            }
            anchor.saveState();
        }
    }

    /**
     * Drops the point with this id, records the id as deleted, clears the selection when it points
     * at that point, then persists and notifies.
     */
    public final void removePoint(int id) {
        points.PointsStore pointStore = PhoneApp.Companion.get().pointStore;
        y8.s0_2 flow = pointStore.state;
        Object value;
        PointBook book;
        NavTarget target;
        do {
            value = flow.getValue();
            app.data2.PointsState current = (app.data2.PointsState) value;
            PointBook oldBook = current.book;
            List removedIds = oldBook.deleted;
            Iterable points = oldBook.points;
            ArrayList list = new ArrayList<>();
            for (Object point : points) {
                if (((UserPoint) point).pointId == id) {
                    continue;
                }
                list.add(point);
            }
            if (!removedIds.contains(id)) {
                // The id is appended only when it is absent, so removing the same id twice records
                // it once.
                removedIds = z7.m_2.O(removedIds, id);
            }
            // The point list goes through z7.m_2.T with 40 and the deleted ids with 80.
            book = new PointBook(z7.m_2.T(list, 40), z7.m_2.T(removedIds, 80));
            target = current.target;
            // keep the selection unless it points at the removed point
            if (target != null) {
                if (target.kind != MarkKind.POINT) {
                    // continue in a do-while jumps to the loop condition, so target = null is
                    // skipped and the compare writes the unchanged target. The same happens below
                    // when the ref is null or names another point.
                    continue;
                }
                Integer pointId = target.ref;
                if (pointId == null || pointId.intValue() != id) {
                    continue;
                }
            }
            target = null;
        } while (!flow.i(value, new app.data2.PointsState(book, target)));
        // onChanged runs after persist, and a throw from it is swallowed.
        pointStore.persist();
        try {
            pointStore.onChanged.invoke();
            return;
        } catch (Throwable e) {
            ye.a(e);
            return;
        }
    }

    public final void startTracking() {
        AppSettings settings = PhoneApp.Companion.get().settingsStore.z();
        PhoneApp.Companion.get().sensorHub.stop(true);
        // The plotter link is closed first; it is opened again only when it is enabled in the
        // settings.
        if (settings.nmeaEnabled) {
            PhoneApp.Companion.get().sensorHub.start(settings.nmeaMode, settings.nmeaHost, settings.nmeaPort, settings.nmeaSource);
        }
    }

    /**
     * Adds the points one by one, re-sorts the book and writes it back, keeping the deleted ids.
     */
    public final void addPoints(List<UserPoint> list) {
        points.PointsStore pointStore = PhoneApp.Companion.get().pointStore;
        // An empty list returns before the state is touched, so there is no persist and no
        // onChanged call.
        if (list.isEmpty()) {
            return;
        }
        y8.s0_2 flow = pointStore.state;
        Object value;
        app.data2.PointsState current;
        List sorted;
        List removedIds;
        do {
            value = flow.getValue();
            current = (app.data2.PointsState) value;
            PointBook book = current.book;
            for (UserPoint point : list) {
                // Every retry adds all points again from the latest book, so the additions are
                // never applied to a stale copy.
                book = (PointBook) PointBook.addPoint(book, point.toGeoPoint(), point.pointName, point.timestamp).getFirst();
            }
            List points = book.points;
            app.marine.KeySelector selector = new app.marine.KeySelector(26);
            // The same comparator, n2.v_2 12 with KeySelector 26, sorts the list in restorePoints.
            sorted = z7.m_2.R(points, new n2.v_2(12, selector));
            removedIds = book.deleted;
        } while (!flow.i(value, app.data2.PointsState.copy(current, new PointBook(sorted, removedIds), null, 2)));
        pointStore.persist();
        try {
            pointStore.onChanged.invoke();
            return;
        } catch (Throwable e) {
            ye.a(e);
            return;
        }
    }

    /** Puts removed points back under their ids (the place page's Undo), in the order the points list shows. */
    public final void restorePoints(List<UserPoint> list) {
        points.PointsStore pointStore = PhoneApp.Companion.get().pointStore;
        // State is read once and written through save, with no retry loop, unlike addPoints and
        // removePoint.
        PointBook book = ((app.data2.PointsState) pointStore.state.getValue()).book;
        ArrayList restored = new ArrayList<>(book.points);
        ArrayList deleted = new ArrayList<>(book.deleted);
        for (UserPoint point : list) {
            restored.add(point);
            // Boxing picks List.remove(Object), which removes the id by value; an int argument
            // would remove by index instead.
            deleted.remove(Integer.valueOf(point.pointId));
        }
        pointStore.save(new PointBook(z7.m_2.R(restored, new n2.v_2(12, new app.marine.KeySelector(26))), deleted));
    }

    /**
     * Returns the cached planner for the region under the point, or null when there is no region,
     * no cache entry, or no planner in the entry.
     */
    public final RoutePlanner getCachedRoute(LatLon latLon) {
        ChartRegions regions = PhoneApp.Companion.get().chartRegions;
        Region2 region = regions.regionAt(latLon);
        if (region != null) {
            y7.f_2 entry;
            synchronized (regions.cache) {
                entry = (y7.f_2) regions.cache.get(region.id);
            }
            if (entry != null) {
                // An entry may exist with an empty e; that case falls through to the load below.
                RoutePlanner planner = (RoutePlanner) entry.e;
                if (planner != null) {
                    return planner;
                }
            }
            // load the region in the background once; callers get null until it is cached
            if (regions.loading.add(region.id)) {
                regions.executor.execute(new app.dispatch.IndexedRunnable(12, regions, region));
                return null;
            }
        }
        return null;
    }

    public final void sendMessage(BoatProfile boatProfile) {
        PhoneApp.Companion.get().settingsStore.u(new d9.c_2(12, boatProfile));
    }

    /**
     * Enabling is refused with a message while the anchor watch is active; disabling always goes
     * through to flag 9.
     */
    public final void setWatchEnabled(boolean enabled) {
        WatchHub app = PhoneApp.Companion.get();
        if (enabled && ((WatchState) app.anchorTracker.stateFlow.getValue()).active) {
            activity.showMessage(Localizer.text("core.demo.busy_watch"));
        } else {
            app.settingsStore.u(new SettingFlagAction(9, enabled));
        }
    }

    public final void setSelectedItem(GoLimits goLimits) {
        PhoneApp.Companion.get().settingsStore.u(new LegendFormatter(goLimits, 1));
    }

    /**
     * Goes on with the background-location request once its explanation was confirmed: the same
     * path as openSettings' background branch.
     */
    public final void confirm() {
        requestLocationPermission();
    }

    /** Deletes the recorded night stored in the file key; the refresh drops its card. */
    public final void deleteNight(String key) {
        app.data2.NightCache nights = PhoneApp.Companion.get().nightCache;
        // A failed delete is only logged; the refresh runs either way.
        if (!new java.io.File(nights.dir, key).delete()) {
            DiagnosticLog.log("nights", "delete failed: " + key);
        }
        nights.startRefresh();
    }

    /** Opens the check: the main page, unless it is already on top. */
    public final void openCheck() {
        switchToDefaultState();
    }

    /**
     * Puts the watch's centre back on the drop point after it was moved away from it (the card that
     * offers this shows while the two differ). A paused watch keeps its centre.
     */
    public final void restore() {
        AnchorController anchor = PhoneApp.Companion.get().anchorTracker;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ArrayList list = new ArrayList<>();
        WatchState updated;
        synchronized (anchor.lock) {
            WatchState current = (WatchState) anchor.stateFlow.getValue();
            LatLon drop = current.dropPoint;
            // Nothing changes unless the watch was moved from its drop point, has a drop point and
            // is not paused. Returning here releases the lock.
            if (!current.isDroppedFromAnchor() || drop == null || current.paused) {
                return;
            }
            updated = app.marine.MarineForecastParser.recenter(current, drop, elapsedRealtime, AnchorController.nowSeconds());
            app.marine.AnchorDrag session = updated.rules;
            // As in recenterMap, queued events are moved out under the lock and handled after it
            // is released.
            if (session != null) {
                z7.r_2.p(list, session.events);
                session.events.clear();
            }
            anchor.stateFlow.k(null, updated);
        }
        anchor.notifyChanges();
        DiagnosticLog.log("anchor", "recenter restore");
        if (!list.isEmpty()) {
            anchor.handleEvents(list, updated);
        }
        anchor.saveState();
    }

    /**
     * Cancels the route plan being made: its destination, stops, options and error go, and a build
     * still running is ignored when it ends; an active passage stays.
     */
    public final void cancelPlan() {
        RouteViewModel routes = PhoneApp.Companion.get().routeEngine;
        // The version is bumped before the state is cleared.
        routes.routeVersion++;
        y8.s0_2 state = routes.state;
        while (true) {
            Object current = state.getValue();
            // Bits 16 to 4096 keep the note, the active passage with its destination, progress and
            // stops, the ids and the chosen mode.
            PlanState updated = PlanState.copy$default((PlanState) current, null, false, java.util.Collections.emptyList(), null, null, null,
                    null, null, java.util.Collections.emptyList(), null, 0, 0, null, 16 | 32 | 64 | 128 | 512 | 1024 | 2048 | 4096);
            // pendingSave runs once, only after the write succeeds. A failed compareAndSet
            // rebuilds the copy from the new value.
            if (state.compareAndSet(current, updated)) {
                routes.pendingSave.invoke();
                return;
            }
        }
    }

    /** Switches the passage watch (with its CPA alarm) on or off. */
    public final void toggle() {
        setAlarmActive(!PhoneApp.Companion.get().settingsStore.z().passageWatch);
    }

    /** Opens the watch's companion app. */
    public final void open() {
        openGarminApp();
    }

    /** Shares the report of the recorded night that is open, as its page's share button does; nothing without one. */
    public final void share() {
        // Nothing happens when no night is pending. The profile snapshot is taken at the tap and
        // passed to the coroutine.
        app.data2.SessionInfo selected = (app.data2.SessionInfo) PhoneApp.Companion.get().nightCache.pending.getValue();
        if (selected != null) {
            BoatProfile profile = PhoneApp.Companion.get().settingsStore.z().settingsSnapshot();
            v8.a0_2.u(androidx.lifecycle.t0_2.g(activity), null, null, new com.soldano.renlenor.phone.SharePdfCoroutine(activity, selected, profile, null), 3);
        }
    }
}
