/*
 * Saved state for a suspended MatcherEngine.session call. invokeSuspend stores the resumed result,
 * sets the label's sign bit and re-enters session with null arguments and this continuation.
 */
package app.marine;

public final class StepContinuation extends e8.c_2 {
    public MaskedValues L$0;

    public Object result;

    public int label;

    public final MatcherEngine this$0;

    public StepContinuation(MatcherEngine owner, e8.c_2 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return this$0.session(null, null, null, null, this);
    }

}
