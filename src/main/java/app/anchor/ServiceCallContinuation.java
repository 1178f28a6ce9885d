/*
 * Saves the resumed result from a suspended StageCollector.collect call, sets label's sign bit,
 * and calls collect once more with null as the value and this object as continuation.
 */
package app.anchor;

import app.charts.StageCollector;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends e8.c_2 {

    public final StageCollector owner;
    public Object result;
    public int label;

    public ServiceCallContinuation(StageCollector owner, Continuation continuation) {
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
