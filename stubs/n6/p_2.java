// Stand-in for Play Core's in-app update service connection, obfuscated as n6.p_2; no Play Store is reached.
package n6;

import android.os.Handler;
import android.os.HandlerThread;

public final class p_2 {

    private Handler handler;

    /** The handler requests to the service are posted on, on its own thread. */
    public synchronized Handler a() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AppUpdateService");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
