/*
 * Continuation that resumes a c4.q_2 collector: each resume stores the result, ORs the sign bit
 * into state and calls delegate.b(null, this) again.
 */
package app.marine;

public final class SuspendState extends e8.c_2 {
    public final c4.q_2 delegate;
    public Object result;
    public int state;

    public SuspendState(c4.q_2 stageCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.delegate = stageCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.delegate.b(null, this);
    }
}
