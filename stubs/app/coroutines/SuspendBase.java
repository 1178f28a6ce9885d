// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the name app.coroutines.SuspendBase.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendBase extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
