/*
 * Receives the watchdog broadcast and runs the check on the app container's coroutine scope.
 */
package com.soldano.renlenor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.i0_2;

import b7.c0_2;

import core.AppContainer;
import core.LocationProvider;

// BroadcastReceiver - hands the watchdog check to a coroutine
public final class WatchdogReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The application context is used because it outlives the receiver; goAsync keeps the
        // broadcast pending for the coroutine.
        final Context ctx = context.getApplicationContext();

        final BroadcastReceiver.PendingResult result = goAsync();
        AppContainer app = LocationProvider.container();
        c0_2.s(app.scope, null, new i0_2(app, ctx, result, null, 12), 3);
    }
}
