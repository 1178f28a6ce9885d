package e0;

import kotlin.Unit;
import runtime.MutableState;

/** No-argument lambdas on one boolean state, merged by R8; kind picks the body. */
public final class v_2 implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public v_2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 14:
                // The "yes" pill.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                // The "no" pill.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
            case 11:
            case 17:
                // The dismiss button of a dialog shown while the state is true (r0.j_2 kinds 1, 2
                // and 3): it closes the dialog.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
            case 21:
            case 24:
                // Expands or collapses a row's details.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
