/*
 * Stores the value a suspended StageCollector.collect call resumes with, sets the sign bit of
 * label, and re-enters collect with a null value and this object as its continuation.
 */
package app.anchor;

import app.charts.StageCollector;

import kotlin.coroutines.Continuation;

public final class AnchorCallContinuation extends e8.c_2 {

    public final StageCollector owner;
    public Object result;
    public int label;

    public AnchorCallContinuation(StageCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
