package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** No-argument lambdas on one boolean state, merged by R8; kind picks the body. */
public final class StateAction implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 8:
            case 9:
                // The anchor screen's lift action (kind 9 from its button, 8 while paused) opens the lift sheet.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
            case 26:
                // Toggles: the place's point menu (23), the weather section (26).
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
