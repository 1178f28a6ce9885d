/*
 * Carries the suspended state of StageCollector.emit: it keeps the owner, the last resumed result
 * and the label, and on resume it calls emit again with a null first argument and itself.
 */
package app.marine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.charts.StageCollector;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final StageCollector owner;

    public ResumeContinuation(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.owner = stageCollector;
    }

    /** Stores the resumed result, flags the resume and re-enters the owner's call. */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
