/*
 * Continuation frame for StageCollector.emit. On resume, invokeSuspend stores the result, sets the
 * sign bit of label and calls emit again with null and this frame, so emit can pick up its saved
 * label and result.
 */
package app.marine;

import app.charts.StageCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStep extends ContinuationImpl {
    public final StageCollector body;
    public int label;
    public Object result;

    public ResumableStep(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.body = stageCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the call as a resumption, as Kotlin suspend state machines
        // expect; the lower bits still hold the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.body.emit(null, this);
    }
}
