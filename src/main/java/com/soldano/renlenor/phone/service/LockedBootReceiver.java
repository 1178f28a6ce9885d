package com.soldano.renlenor.phone.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import boot.BootTask;


import kotlin.jvm.internal.Intrinsics;


/**
 * On a locked boot, starts the boot task if the "anchor" flag is set in the device-protected
 * "direct_boot" preferences.
 */
public final class LockedBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(final Context ctx, Intent intent) {
        if (!Intrinsics.areEqual(intent.getAction(), Intent.ACTION_LOCKED_BOOT_COMPLETED)) return;
        Object anchored;
        try {
            // Device-protected storage is readable before the user unlocks; ordinary preferences
            // are not.
            anchored = ctx.createDeviceProtectedStorageContext()
                    .getSharedPreferences("direct_boot", Context.MODE_PRIVATE)
                    .getBoolean("anchor", false);
        } catch (Throwable e) {
            anchored = kotlin.ResultKt.createFailure(e);
        }
        // A failed read counts as false.
        if (!(Boolean) (anchored instanceof kotlin.Result.Failure ? Boolean.FALSE : anchored)) return;
        // The pending result goes to BootTask, which must finish it; the work runs on a plain
        // thread.
        final PendingResult pr = goAsync();
        new Thread(new BootTask(13, ctx, pr)).start();
    }
}
