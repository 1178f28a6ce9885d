/*
 * A resume frame for a suspended StageCollector.collect that holds the owner, the last value it
 * resumed with and a state word.
 */
package anchor;

import app.charts.StageCollector;

public final class StepContinuation extends e8.c_2 {
    public final StageCollector owner;
    public Object result;
    public int state;

    public StepContinuation(StageCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
