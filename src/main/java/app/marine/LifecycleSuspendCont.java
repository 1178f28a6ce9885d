/*
 * Continuation for a suspending call to the owner's m. When resumed, invokeSuspend stores the
 * result in lastResult, sets the sign bit of stateBits and calls m again, passing itself.
 */
package app.marine;

import androidx.lifecycle.z0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifecycleSuspendCont extends ContinuationImpl {
    public boolean finishedFlag;
    public Object lastResult;
    public final z0_2 owner;
    public boolean pausedFlag;
    public int stateBits;

    public LifecycleSuspendCont(z0_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.m(false, false, this);
    }
}
