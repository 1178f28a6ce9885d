/*
 * Foreground service started for one pressure sample. Each start posts a minimal ongoing
 * notification, goes foreground, takes a time-limited partial wake lock and launches a
 * BaroSampleJob with the lock and start ID. It is not restarted after being killed, and system
 * timeouts stop the given start.
 */
package com.soldano.renlenor.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import app.synotro.R;

import b7.c0_2;

import core.AppContainer;
import core.LocationProvider;

import data.ComplicationUtil;

import jobs.BaroSampleJob;

import w2.b_2;

// Short foreground service that holds a wake lock while the sample job runs
public final class BaroSampleService extends Service {

    @Override public final IBinder onBind(Intent i) {
        return null;
    }

    @Override public final int onStartCommand(Intent i, int f, int startId) {

        // Notification for foreground-service
        final b_2 builder = new b_2(this, "ongoing");
        builder.r.icon = R.drawable.ic_stat;
        builder.e = b_2.b(ComplicationUtil.s("wear.baro_alarm.renlenor"));
        builder.f = b_2.b(ComplicationUtil.s("wear.baro_alarm.zamer_davleniya"));
        builder.i = -2;
        builder.s = true;
        final Notification n = builder.a();

        // Foreground service with shorter lifetime and special type
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            startForeground(46, n, 2048);
        else
            startForeground(46, n);

        final PowerManager pm = getSystemService(PowerManager.class);
        final PowerManager.WakeLock wl = pm != null
                ? pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "renlenor:baro")
                : null;
        // The 20-second timeout releases the lock automatically even if the job never does; a
        // missing PowerManager just means no lock.
        if (wl != null) wl.acquire(20_000L);

        final AppContainer app = LocationProvider.container();
        c0_2.s(app.scope, null, new BaroSampleJob(wl, this, startId, null), 3);
        // START_NOT_STICKY keeps the system from recreating the service if it is killed before
        // finishing.
        return START_NOT_STICKY;
    }

    /**
     * The system calls the timeout callbacks when the foreground time limit runs out; both stop
     * only that start ID.
     */
    @Override public final void onTimeout(int startId) {
        stopSelf(startId);
    }

    @Override public final void onTimeout(int startId, int fgsType) {
        stopSelf(startId);
    }
}
