package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** One-argument setters of a state, merged by R8; kind 18 stores the value it is given. */
public final class StateSetter implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 18:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
