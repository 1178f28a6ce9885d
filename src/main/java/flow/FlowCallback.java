package flow;

import kotlin.Unit;
import runtime.MutableState;

/** One-argument lambdas on one state, merged by R8; kind 7 is the chain slider: its value, rounded to whole metres, is stored. */
public final class FlowCallback implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public FlowCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 7:
                this.state.setValue(kotlin.math.MathKt.roundToInt(((Number) value).doubleValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
