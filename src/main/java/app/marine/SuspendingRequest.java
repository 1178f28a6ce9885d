/*
 * Continuation object for a suspending call into body.b: invokeSuspend stores the resumed value in
 * result, sets the top bit of label, then calls body.b again with this object.
 */
package app.marine;

import app.charts.q_2;
import e8.c_2;

public final class SuspendingRequest extends c_2 {
    public final q_2 body;
    public Object result;
    public int label;

    public SuspendingRequest(q_2 stageCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.body = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.b(null, this);
    }
}
