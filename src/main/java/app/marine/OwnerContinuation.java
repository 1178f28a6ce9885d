/*
 * Re-enters a StageCollector's collect call when resumed.
 */
package app.marine;

import app.charts.StageCollector;

/** Continuation of the owner's suspending call. */
public final class OwnerContinuation extends e8.c_2 {
    public final StageCollector owner;
    public int label;
    public Object result;

    public OwnerContinuation(StageCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saves the resumed value, sets the sign bit of label while keeping its lower bits, and calls
     * collect again with a null first argument and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
