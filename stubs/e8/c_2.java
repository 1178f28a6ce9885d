// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl, obfuscated as e8.c_2.
package e8;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
