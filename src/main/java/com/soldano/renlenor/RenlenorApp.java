/*
 * Application entry point that publishes itself as instance and, outside the locked process and
 * only once the user is unlocked, sets up diagnostics, crash handling, the app graph and location
 * support. Each lock check counts as false when it throws, so a failed check lets setup go ahead.
 */
package com.soldano.renlenor;

import android.app.Application;
import android.os.Build;
import android.os.UserManager;

import androidx.lifecycle.h0_2;

import b7.c0_2;

import core.CrashHandler;
import core.DiagLog;

import d6.h_2;

import host.AppComponentCallbacks;
import host.AppGraph;
import host.LocationProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;

import p4.a_2;

import r6.j_2;

import support.TaskRunner;

import z6.k_2;

public final class RenlenorApp extends Application {
    public static RenlenorApp instance;
    public AppGraph graph;

    @Override
    public final void onCreate() {
        Object result;
        super.onCreate();
        // instance is set before either early return, so it exists even when setup is skipped.
        instance = this;
        try {
            String processName = Application.getProcessName();
            j_2.d(processName);
            result = k_2.M(processName, ":locked");
        } catch (Throwable error) {
            result = a_2.i(error);
        }
        // The catch branch stores a_2.i's result; if that is an h_2, the process counts as not
        // locked.
        if (result instanceof h_2) {
            result = Boolean.FALSE;
        }
        boolean lockedProcess = ((Boolean) result).booleanValue();
        // Skip initialization in the locked process or while the user is still locked.
        if (lockedProcess) {
            return;
        }
        try {
            UserManager userManager = getSystemService(UserManager.class);
            // A missing UserManager counts as unlocked.
            result = Boolean.valueOf((userManager == null || userManager.isUserUnlocked()) ? false : true);
        } catch (Throwable error) {
            result = a_2.i(error);
        }
        if (result instanceof h_2) {
            result = Boolean.FALSE;
        }
        boolean userLocked = ((Boolean) result).booleanValue();
        if (userLocked) {
            return;
        }

        ExecutorService executor = DiagLog.executor;
        File file = new File(getFilesDir(), "diag");
        // The diag directory is created before DiagLog points at it and before the executor task
        // receives it.
        file.mkdirs();
        DiagLog.dir = file;
        DiagLog.executor.execute(new a1.a_2(9, file));
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler is given the previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler));
        DiagLog.log("app", "start v0.13.0 (25) sdk=" + Build.VERSION.SDK_INT);
        // The graph is created after the crash handler is installed, so an uncaught error from
        // here on reaches CrashHandler.
        this.graph = new AppGraph(this);
        LocationProvider.init(this);
        registerComponentCallbacks(new AppComponentCallbacks(this));
        try {
            TaskRunner.init(this);
        } catch (Throwable error) {
            // A TaskRunner setup failure goes to a_2.i and does not stop startup.
            a_2.i(error);
        }
        AppGraph graph = this.graph;
        if (graph == null) {
            j_2.l("graph");
            throw null;
        }
        // The last startup work is launched on the graph's scope once all the setup above has run.
        c0_2.s(graph.scope, null, new h0_2(this, null, 18), 3);
    }
}
