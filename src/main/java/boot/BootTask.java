package boot;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.support.InterruptedNotifier;

/**
 * Boot work run on a plain thread. Kind 13, the only one, is the locked boot with the anchor watch
 * on: the app cannot start before the user unlocks, so the interrupted notice is posted from
 * device-protected storage alone.
 */
public final class BootTask implements Runnable {
    public final int kind;
    public final Context context;
    public final BroadcastReceiver.PendingResult pending;

    public BootTask(int kind, Context context, BroadcastReceiver.PendingResult pending) {
        this.kind = kind;
        this.context = context;
        this.pending = pending;
    }

    @Override
    public final void run() {
        try {
            InterruptedNotifier.showInterruptedNotification(context);
        } finally {
            // Finished on every path, so the broadcast held open by goAsync() is released.
            pending.finish();
        }
    }
}
