/*
 * Continuation used by StageCollector.collect: on resume the value goes into result, label gets
 * its sign bit set to mark a resumption, and collect runs again with null and itself.
 */
package app.anchor;

import app.charts.StageCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateS0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageCollector owner;

    public ResumeStateS0(StageCollector stageCollector, Continuation continuation) {
        super(continuation);
        this.owner = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
