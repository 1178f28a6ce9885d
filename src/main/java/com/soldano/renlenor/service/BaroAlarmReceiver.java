/*
 * Receives broadcasts for the barometer alarm and runs the work as a BaroAlarmJob on the app
 * container's coroutine scope.
 */
package com.soldano.renlenor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import b7.c0_2;

import core.AppContainer;
import core.LocationProvider;

import jobs.BaroAlarmJob;

// BroadcastReceiver - passes the broadcast to a coroutine job, flagging boot and package updates
public final class BaroAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        final Context ctx = context.getApplicationContext();
        // Boot completion and replacement of this package set the reschedule flag for the job.
        final boolean needReschedule = Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction());

        // goAsync lets onReceive return while the job, which is handed the PendingResult, carries
        // on.
        final BroadcastReceiver.PendingResult result = goAsync();
        AppContainer app = LocationProvider.container();
        c0_2.s(app.scope, null, new BaroAlarmJob(intent, needReschedule, ctx, result, app, null), 3);
    }
}
