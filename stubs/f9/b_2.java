// Stand-in for OkHttp's internal utilities, obfuscated as f9.b_2 (only checkDuration is called from Java).
package f9;

import java.util.concurrent.TimeUnit;

public final class b_2 {

    private b_2() {
    }

    /** A duration checked and converted to whole milliseconds, as OkHttp's builders keep it. */
    public static int b(String name, long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException(name + " < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException(name + " too large");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException(name + " too small");
        }
        return (int) millis;
    }
}
