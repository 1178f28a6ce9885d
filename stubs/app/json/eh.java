// Stand-in for ML Kit's elapsed-time stopwatch, obfuscated as app.json.eh.
package app.json;

import android.os.SystemClock;

public final class eh {

    private long startedAt = -1;

    /** Starts timing. */
    public void c() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since c(), or 0 before it. */
    long elapsed() {
        return startedAt < 0 ? 0 : SystemClock.elapsedRealtime() - startedAt;
    }
}
