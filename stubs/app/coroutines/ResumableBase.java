// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name app.coroutines.ResumableBase.
package app.coroutines;

import kotlin.coroutines.Continuation;

public abstract class ResumableBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ResumableBase(Continuation<Object> completion) {
        super(completion);
    }
}
