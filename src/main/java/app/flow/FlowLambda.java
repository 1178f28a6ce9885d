package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** No-argument lambdas on one state, merged by R8: kinds 6 and 7 close a dialog (the demo dialog, the location gate). */
public final class FlowLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MutableState state;

    public FlowLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
