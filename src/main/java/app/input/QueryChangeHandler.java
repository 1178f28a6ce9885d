package app.input;

import kotlin.Unit;
import runtime.MutableState;

/** Text change handlers merged by R8; kind 11 keeps the settings search query in its state. */
public final class QueryChangeHandler implements l8.c_2 {
    public final int kind;
    public final MutableState state;

    public QueryChangeHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 11:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
