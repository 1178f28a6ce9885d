/*
 * Starts the phone app process. onCreate records the launch time and applies the stored language,
 * then returns early in a process whose name ends in ":locked" or while the user is still locked.
 * Otherwise it sets up the diagnostic log directory and crash handler, recreates the notification
 * channels and builds the WatchHub graph. It then resumes pending archive work if its file exists
 * and launches the startup task on the IO dispatcher. The static instance and Companion.get let
 * outside code reach the app and its graph, and createLocalizedChannels re-registers the same
 * channel ids with their current names.
 */
package com.soldano.renlenor.phone;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.UserManager;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.i0_2;

import app.synotro.R;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;
import app.support.CoroutineResults;

import kotlin.io.FilesKt;

import app.marine.CrashLogHandler;
import app.marine.DiagnosticLog;
import app.marine.Localizer;

import app.anchor.AppBootstrap;
import app.anchor.ConfigChangeListener;
import core.StartupTask;
import app.anchor.WatchHub;

import app.data2.ArchiveManager;

import kotlin.text.StringsKt;
import app.text.StringSearch;
import kotlin.text.Charsets;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;


import java.io.File;
import java.util.List;

/**
 * Application entry point; builds the app graph and the notification channels.
 */
public final class PhoneApp extends android.app.Application {
    /**
     * Assigned before the locked checks, so it is set even in the ":locked" process or while the
     * user is locked, where graph stays null.
     */
    public static PhoneApp instance;

    /**
     * Null until onCreate has passed both checks; within onCreate it is read only after it is
     * assigned.
     */
    public WatchHub graph;

    public static final Companion Companion = new Companion();

    /** The graph as code outside the app class reaches it. */
    public static final class Companion {
        /**
         * Reads the graph through AppBootstrap rather than from the instance field.
         */
        public final WatchHub get() {
            return AppBootstrap.getComponent();
        }
    }

    public static final void createChannel(NotificationManager nm, String id, String name, int importance) {
        nm.createNotificationChannel(new NotificationChannel(id, name, importance));
    }

    /** Removes the legacy channels and creates the current set. */
    public final void recreateNotificationChannels() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Each old id is deleted in its own try, so a failure for one is swallowed and stops
        // neither the other deletion nor the channel creation that follows.
        for (String id : (List<String>) CollectionsKt.listOf(new String[]{"questions", "events"})) {
            try {
                nm.deleteNotificationChannel(id);
            } catch (Throwable e) {
                CoroutineResults.failure(e);
            }
        }
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, 3 is IMPORTANCE_DEFAULT and 2 is
        // IMPORTANCE_LOW; some names come from Localizer and others from Android string resources.
        nm.createNotificationChannel(new NotificationChannel("questions_high",
                Localizer.getString("core.notif.channel_questions"), 4));
        nm.createNotificationChannel(new NotificationChannel("ongoing", getString(R.string.ch_ongoing), 2));
        // The alarm channel has no sound and no vibration but may bypass Do Not Disturb.
        NotificationChannel alarm = new NotificationChannel("alarm", getString(R.string.ch_alarm), 4);
        alarm.enableVibration(false);
        alarm.setSound(null, null);
        alarm.setBypassDnd(true);
        nm.createNotificationChannel(alarm);
        nm.createNotificationChannel(new NotificationChannel("cpa", getString(R.string.ch_cpa), 4));
        nm.createNotificationChannel(new NotificationChannel("reminders", getString(R.string.ch_reminders), 3));
        nm.createNotificationChannel(new NotificationChannel("night_warn", Localizer.getString("core.night.channel"), 4));
        nm.createNotificationChannel(new NotificationChannel("night_plan", Localizer.getString("core.night.plan_title"), 3));
        NotificationChannel shallow = new NotificationChannel("shallow", Localizer.getString("core.shallow.title"), 4);
        shallow.setSound(null, null);
        shallow.enableVibration(false);
        nm.createNotificationChannel(shallow);
        NotificationChannel anchorSync = new NotificationChannel("anchor_sync", Localizer.getString("core.sync.channel"), 2);
        anchorSync.setSound(null, null);
        anchorSync.enableVibration(false);
        nm.createNotificationChannel(anchorSync);
        NotificationChannel nightSummary = new NotificationChannel("night_summary",
                Localizer.getString("core.nightlog.channel"), 2);
        nightSummary.setSound(null, null);
        nightSummary.enableVibration(false);
        nm.createNotificationChannel(nightSummary);
        NotificationChannel watchWarn = new NotificationChannel("watch_warn", getString(R.string.ch_warn), 4);
        watchWarn.enableVibration(true);
        // Pattern {0, 250} means no delay, then one 250 ms vibration.
        watchWarn.setVibrationPattern(new long[]{0L, 250L});
        nm.createNotificationChannel(watchWarn);
        // Here the watch_stopped channel is created by AppBootstrap, while createLocalizedChannels
        // creates it directly.
        AppBootstrap.createWatchStoppedChannel(nm);
    }

    public final WatchHub getGraph() {
        return graph;
    }

    /** Re-creates the channels with their localized names. */
    public final void createLocalizedChannels() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists only updates its name and can at most lower
        // its importance, so these calls refresh names without resetting the sound, vibration and
        // bypass settings made in recreateNotificationChannels.
        createChannel(nm, "questions_high", Localizer.getString("core.notif.channel_questions"), 4);
        String oq = getString(R.string.ch_ongoing);
        createChannel(nm, "ongoing", oq, 2);
        String aq = getString(R.string.ch_alarm);
        createChannel(nm, "alarm", aq, 4);
        String cq = getString(R.string.ch_cpa);
        createChannel(nm, "cpa", cq, 4);
        String rq = getString(R.string.ch_reminders);
        createChannel(nm, "reminders", rq, 3);
        createChannel(nm, "night_warn", Localizer.getString("core.night.channel"), 4);
        createChannel(nm, "night_plan", Localizer.getString("core.night.plan_title"), 3);
        createChannel(nm, "shallow", Localizer.getString("core.shallow.title"), 4);
        createChannel(nm, "anchor_sync", Localizer.getString("core.sync.channel"), 2);
        createChannel(nm, "night_summary", Localizer.getString("core.nightlog.channel"), 2);
        String vq = getString(R.string.ch_warn);
        createChannel(nm, "watch_warn", vq, 4);
        createChannel(nm, "watch_stopped", Localizer.getString("core.health.interrupted"), 4);
    }

    @Override
    public final void onCreate() {
        // Taken before super.onCreate, so the time handed to StartupTask covers the whole of
        // onCreate.
        long launchMs = System.currentTimeMillis();
        super.onCreate();
        instance = this;
        AppBootstrap.applyStoredLanguage(this);
        // Skip initialization in the ":locked" process and while the user is still locked.
        // A failed check counts as false.
        Object lockedProcess;
        try {
            String processName;
            // Application.getProcessName exists only from API 28.
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                // Before API 28 the process name is read from /proc/self/cmdline.
                processName = StringSearch.substringBefore(
                        FilesKt.readText(new File("/proc/self/cmdline"), Charsets.UTF_8), '\0');
            }
            // The suffix match is case-sensitive, so "app:locked" matches and "app:Locked" does
            // not.
            lockedProcess = StringsKt.endsWith(processName, ":locked", false);
        } catch (Throwable e) {
            lockedProcess = kotlin.ResultKt.createFailure(e);
        }
        if ((Boolean) (lockedProcess instanceof kotlin.Result.Failure ? Boolean.FALSE : lockedProcess)) return;
        Object locked;
        try {
            android.os.UserManager um = getSystemService(android.os.UserManager.class);
            // A missing UserManager counts as unlocked, so startup goes on.
            locked = um != null && !um.isUserUnlocked();
        } catch (Throwable e) {
            locked = kotlin.ResultKt.createFailure(e);
        }
        if ((Boolean) (locked instanceof kotlin.Result.Failure ? Boolean.FALSE : locked)) return;
        File diagDir = new File(getFilesDir(), "diag");
        // The result of mkdirs is ignored; a directory that already exists is fine.
        diagDir.mkdirs();
        DiagnosticLog.logFile = diagDir;
        DiagnosticLog.writer.execute(new e0_2(9, diagDir));
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler is given the previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(previousHandler));
        DiagnosticLog.log("app", "phone start v0.13.0 (24) sdk=" + android.os.Build.VERSION.SDK_INT);
        // Channels are created before the graph, so they exist before any graph code runs.
        recreateNotificationChannels();
        // Assigned here, before getGraph is called below; moving this later would hand null to the
        // archive and startup steps.
        graph = new WatchHub(this);
        registerComponentCallbacks(new ConfigChangeListener(this));
        ArchiveManager wd = getGraph().archive();
        // A leftover pending file means an earlier run left work behind; the job is kept in
        // job.
        if (wd.resumeFile().isFile()) {
            CoroutineScope scope = wd.scope;
            wd.job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) new i0_2(wd, null, 29));
        }
        // Runs in the graph's own scope on the IO dispatcher and receives launchMs from the start
        // of onCreate.
        BuildersKt.launch(getGraph().scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StartupTask(this, launchMs, null));
    }
}
