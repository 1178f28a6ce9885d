package com.soldano.renlenor.service;

import a1.c_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// BroadcastReceiver - on locked boot, starts background work only when the device-protected "anchor" flag is set
public final class LockedBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Device-protected storage is readable before unlock. Any other action is ignored.
        if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(intent.getAction())) {
            // Any failure reading the flag counts as false
            boolean anchor;
            try {
                anchor = ctx.createDeviceProtectedStorageContext()
                        .getSharedPreferences("direct_boot", Context.MODE_PRIVATE).getBoolean("anchor", false);
            } catch (Throwable e) {
                anchor = false;
            }
            // Without the flag, nothing is started. The PendingResult keeps the broadcast open for
            // the new thread, which receives it with ctx.
            if (anchor) {
                BroadcastReceiver.PendingResult result = goAsync();
                new Thread(new c_2(10, ctx, result)).start();
            }
        }
    }
}
