package app.synotro.ui;

import kotlin.Unit;

/**
 * One-argument lambdas on one state, merged by R8. Kind 0 takes the anchor range slider's new
 * value: the state keeps it as whole metres (the slider hands floats).
 */
public final class ValueChangeLambda implements l8.c_2 {
    public final int kind;
    public final u0.v0_2 state;

    public ValueChangeLambda(int kind, u0.v0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 0:
                this.state.setValue(Math.round(((Number) value).floatValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
