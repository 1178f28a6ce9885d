package app.marine;

/** A watch answered the log request: how many lines came and when (epoch seconds). */
public final class LogReceived {
    public final int lines;
    public final double time;

    public LogReceived(int lines, double time) {
        this.lines = lines;
        this.time = time;
    }

    @Override
    public String toString() {
        return "LogReceived(lines=" + lines + ", time=" + time + ")";
    }
}
