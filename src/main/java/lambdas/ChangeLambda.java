package lambdas;

import kotlin.Unit;
import runtime.MutableState;

/**
 * One-argument lambdas on one state, merged by R8. Kinds 9 and 10 are the manual plotter link's
 * host and port fields: they keep the text as typed.
 */
public final class ChangeLambda implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public ChangeLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 9:
            case 10:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
