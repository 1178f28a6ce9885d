package app.flow;

import kotlin.jvm.functions.Function1;

/**
 * Predicates over the watch link's queued messages (key, message), merged by R8. Kinds 5 (the
 * chart changed) and 6 (a full send starts) drop what is still queued for the key.
 */
public final class FlowEvent implements Function1<Object, Boolean> {
    public final long key;
    public final int kind;

    public FlowEvent(long key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object entry) {
        switch (this.kind) {
            case 5:
            case 6:
                return ((Number) ((y7.f_2) entry).d).longValue() == this.key;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
