package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/**
 * No-argument lambdas on one boolean state, merged by R8. Kinds 5 and 16 are the dismiss requests
 * of AnchorCards' position and health dialogs, which show while the state is true: they close the
 * dialog.
 */
public final class ToggleCallback implements l8.a_2 {
    public final int kind;
    public final MutableState state;

    public ToggleCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 5:
            case 16:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
