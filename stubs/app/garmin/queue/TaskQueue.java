// Stand-in for Firebase datatransport's uptime clock, obfuscated as app.garmin.queue.TaskQueue.
package app.garmin.queue;

import android.os.SystemClock;

public class TaskQueue {

    /** Milliseconds since boot. */
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
