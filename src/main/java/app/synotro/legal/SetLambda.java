package app.synotro.legal;

import kotlin.Unit;

/** Setters merged by R8; kind 1 is the chain slider: its value, rounded to whole metres, goes into the int state. */
public final class SetLambda implements l8.c_2 {
    public final u0.b1_2 state;
    public final int kind;

    public SetLambda(u0.b1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 1:
                this.state.h(kotlin.math.MathKt.roundToInt(((Number) value).doubleValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
