// Stand-in for AndroidX ContextCompat, named app.compat.ContextHelper.
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ContextHelper {

    private ContextHelper() {
    }

    /** checkSelfPermission: 0 when granted. */
    public static int checkPermission(Context context, String permission) {
        return k3.b_2.a(context, permission);
    }

    /** registerReceiver with export flags (2 = exported, 4 = not exported). */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
}
