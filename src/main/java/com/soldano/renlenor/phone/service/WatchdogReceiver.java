/*
 * Answers any broadcast without checking its action. It calls goAsync and launches
 * WatchdogCoroutine on the default dispatcher in a fresh scope, passing the context and the
 * pending result so the work can outlive onReceive.
 */
package com.soldano.renlenor.phone.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anchor.WatchdogCoroutine;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives the watchdog wakeup and hands the work to a coroutine.
 */
public final class WatchdogReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        PendingResult pr = goAsync();
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new WatchdogCoroutine(ctx, pr, null, 1));
    }
}
