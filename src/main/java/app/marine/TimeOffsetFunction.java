/*
 * Maps a time value against a fixed timestamp in milliseconds, turning it into offset minus its
 * age in seconds.
 */
package app.marine;

public final class TimeOffsetFunction implements l8.c_2 {
    public final long timestampMs;
    public final double offset;

    public TimeOffsetFunction(double d, long j) {
        this.timestampMs = j;
        this.offset = d;
    }

    @Override
    public final Object e(Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        double currentTimeSec = this.timestampMs / 1000.0d;
        if (doubleValue <= -1.0E8d) {
            return obj;
        }
        // For example timestamp 10000 ms, value 4 and offset 20 give 20 - (10 - 4) = 14.
        return Double.valueOf(this.offset - (currentTimeSec - doubleValue));
    }
}
