package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** No-argument lambdas on one state, merged by R8. */
public final class ValueAction implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public ValueAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 13:
                // "Use recommended": drops the chain length override.
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
