/*
 * Continuation for FlowStage.dispatch: invokeSuspend stores the resumed value in result, sets
 * label's sign bit to mark a resumption, then re-enters dispatch with null and itself.
 */
package app.anchor;

import app.flow.FlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateT extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage owner;

    public ResumeStateT(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.owner = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
