// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda, obfuscated as e8.j_2.
package e8;

import kotlin.coroutines.Continuation;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
