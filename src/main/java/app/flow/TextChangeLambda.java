package app.flow;

import kotlin.Unit;
import runtime.MutableState;

/** Text field change handlers, merged by R8; kind 26 keeps the new text in its state. */
public final class TextChangeLambda implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public TextChangeLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 26:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
