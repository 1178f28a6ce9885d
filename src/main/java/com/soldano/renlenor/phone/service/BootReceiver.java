/*
 * Reacts to the boot-completed, locked-boot-completed and package-replaced broadcasts by starting
 * a coroutine on the default dispatcher, which receives the action, context and pending result. It
 * returns early for any other action or while the user is locked.
 */
package com.soldano.renlenor.phone.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import androidx.lifecycle.j0_2;

import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles boot and package-replaced broadcasts once the user is unlocked.
 */
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        if (!action.equals(Intent.ACTION_BOOT_COMPLETED) && !action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED) && !action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) return;
        // Nothing to do until the user has unlocked the device.
        UserManager um = ctx.getSystemService(UserManager.class);
        // A locked-boot broadcast that arrives before unlock ends here with no work; a missing
        // UserManager counts as unlocked.
        if (um != null && !um.isUserUnlocked()) return;

        // goAsync keeps the broadcast open after onReceive returns; the pending result goes to a
        // coroutine in a fresh scope tied to no lifecycle.
        PendingResult pr = goAsync();
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new j0_2(action, ctx, pr, null, 11));
    }
}
