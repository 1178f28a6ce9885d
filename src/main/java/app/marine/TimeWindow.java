/*
 * Immutable start/end pair of longs, with value equality, a matching hash and a text form; no
 * ordering between start and end is enforced.
 */
package app.marine;

public final class TimeWindow {
    public final long start;
    public final long end;

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeWindow)) {
            return false;
        }
        TimeWindow timeWindow = (TimeWindow) other;
        // Both ends must match exactly; the window's length alone is not compared.
        return this.start == timeWindow.start && this.end == timeWindow.end;
    }

    @Override
    public final int hashCode() {
        // Example: start=1, end=2 gives 1*31+2=33, while start=2, end=1 gives 63.
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Window(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(")");
        return sb.toString();
    }
}
