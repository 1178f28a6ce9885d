/*
 * Suspension frame for StageCollector.emit; invokeSuspend stores the resumed result, flags the
 * frame as resuming and calls emit again with this frame.
 */
package app.marine;

import app.charts.StageCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for the suspending StageCollector.emit call. */
public final class SuspendCall extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final StageCollector collector;

    public SuspendCall(StageCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of resumeState marks a resumed frame so emit can tell resumption from a
        // fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
