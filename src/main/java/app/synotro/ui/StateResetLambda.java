package app.synotro.ui;

import kotlin.Unit;
import runtime.MutableState;

/**
 * No-argument lambdas on one state, merged by R8. Kind 1 dismisses the region delete dialog,
 * which shows while the state holds the region asked for: it clears the state.
 */
public final class StateResetLambda implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public StateResetLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
