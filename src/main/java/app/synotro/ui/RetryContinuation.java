/*
 * Holds the suspended state for MapScreenKt.fetchStatus. invokeSuspend stores the resumed result,
 * sets the sign bit of state, and calls fetchStatus again with this object as the last argument
 * and null or false for all the others.
 */
package app.synotro.ui;

public final class RetryContinuation extends e8.c_2 {
    public int state;
    public u0.v0_2 first;
    public Object result;
    public u0.v0_2 second;
    public u0.b1_2 sheet;

    public RetryContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the top bit, leaving the low bits of state as they were.
        this.state |= Integer.MIN_VALUE;
        return MapScreenKt.fetchStatus(null, false, null, null, null, null, null, null, null, false, this);
    }
}
