package app.marine;

/**
 * One stretch of an alarm kind in a night log, from start to end (epoch seconds). since is when
 * it last sounded; fromEvent tells a span taken from the log's events from one taken from the
 * readings' alarm column.
 */
public final class AlarmSpan {
    public final int kind;
    public final long start;
    public final long end;
    public final long since;
    public final boolean fromEvent;

    public AlarmSpan(int kind, long start, long end, long since, boolean fromEvent) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.since = since;
        this.fromEvent = fromEvent;
    }
}
