package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/**
 * One-argument lambdas on one state, merged by R8. Kind 19 is a tile's drag start: the drag
 * offset kept in the state starts again from 0.
 */
public final class StateLambda implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public StateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object offset) {
        switch (this.kind) {
            case 19:
                this.state.setValue(0.0f);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
