/*
 * A coroutine continuation for a suspended call made through owner. When invokeSuspend runs, it
 * stores the incoming value in result and hands itself back to the owner's r method, with null as
 * the first argument.
 */
package app.marine;

import java.util.Map;

public final class ResumeContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map savedMap;
    public java.lang.Object result;
    public int state;
    public final androidx.lifecycle.z0_2 owner;

    public ResumeContinuation2(androidx.lifecycle.z0_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // result has to be stored before the re-entry, since the owner is called with this object
        // and no value of its own.
        this.result = obj;
        // marks the call as resumed before re-entering the suspend function
        this.state |= Integer.MIN_VALUE;
        return this.owner.r(null, this);
    }
}
