package app.marine;

/** A watch did not answer the log request, but sent a log on its own at time (epoch seconds). */
public final class AutoLogFallback {
    public final double time;

    public AutoLogFallback(double time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "AutoLogFallback(time=" + time + ")";
    }
}
