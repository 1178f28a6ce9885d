package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** One-argument lambdas on one state, merged by R8. */
public final class UpdateAction implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public UpdateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 8:
                // The chain slider: its value, rounded to whole metres, becomes the override.
                this.state.setValue(kotlin.math.MathKt.roundToInt(((Number) value).doubleValue()));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
