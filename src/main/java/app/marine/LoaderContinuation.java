/*
 * Suspension state for AisStreamClient.runLoop: its fields keep that loop's working values across
 * a suspension. invokeSuspend stores the resumed result, sets the top bit of label, and then calls
 * runLoop again with this object.
 */
package app.marine;

public final class LoaderContinuation extends e8.c_2 {
    public m8.y_2 state;
    public m8.u_2 outerRef;
    public m8.u_2 innerRef;
    public r9.f_2 location;
    public v8.o1_2 collector;
    public Object result;
    public int label;
    public final AisStreamClient this$0;

    public LoaderContinuation(AisStreamClient aisStreamClient, e8.c_2 continuation) {
        super(continuation);
        this.this$0 = aisStreamClient;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLoop(this);
    }
}
