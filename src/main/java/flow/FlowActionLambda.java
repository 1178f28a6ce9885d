package flow;

import kotlin.Unit;
import runtime.MutableState;

/** No-argument lambdas on one boolean state, merged by R8; kind 12 is the lift button: it opens the lift sheet. */
public final class FlowActionLambda implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public FlowActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
