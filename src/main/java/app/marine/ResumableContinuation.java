/*
 * Continuation that saves the value it is resumed with and calls back into source.b with itself.
 */
package app.marine;

public final class ResumableContinuation extends e8.c_2 {
    public int resumeLabel;
    public final c4.q_2 source;
    public Object result;

    public ResumableContinuation(c4.q_2 source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resumeLabel tells source.b that this call is a resumption, so it
        // continues from its saved state instead of starting again.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
