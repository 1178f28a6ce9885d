// Stand-in for ML Kit's usage record continuation, obfuscated as app.json.wh; it only passes the outcome on.
package app.json;

import kotlin.jvm.functions.Function1;

public final class wh implements Function1<l6.m_2<?>, Object> {

    private final Object tracker;
    private final int kind;

    public wh(Object tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    /** The recorded usage, or the failure that stopped it. */
    @Override
    public Object invoke(l6.m_2<?> task) {
        return task.isSuccessful() ? task.getResult() : task.getException();
    }
}
