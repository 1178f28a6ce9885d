package app.flow;

/**
 * Predicates on a time, merged by R8. Kind 4 tells which of the night log's buffered rows
 * ((time, line) pairs) are too old to keep: more than 43200 seconds before now, the age up to
 * which LogWriter.rotateFile carries buffered rows into a new file.
 */
public final class TimeFilter implements l8.c_2 {
    public final long now;
    public final int kind;

    public TimeFilter(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Boolean e(Object item) {
        switch (this.kind) {
            case 4:
                return this.now - ((Number) ((y7.f_2) item).d).longValue() > 43200;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
