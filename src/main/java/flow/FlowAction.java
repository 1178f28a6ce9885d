package flow;

import kotlin.Unit;
import runtime.MutableState;

/**
 * No-argument lambdas on one state, merged by R8: kinds 22 (system back) and 23 (back arrow) close the open legal
 * document; kind 14 flips a boolean state (the night log's show all / show fewer events).
 */
public final class FlowAction implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public FlowAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 14:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 22:
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
