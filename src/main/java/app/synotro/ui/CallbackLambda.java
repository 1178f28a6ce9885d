package app.synotro.ui;

import kotlin.Unit;

/**
 * Click lambdas over one captured Function1. Kind 2: the route card's summary column of a card
 * shown selected calls onChange(false), as tapping its handle flips the selection.
 */
public final class CallbackLambda implements l8.a_2 {
    public final l8.c_2 onChange;
    public final int kind;

    public CallbackLambda(l8.c_2 onChange, int kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 2:
                this.onChange.e(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
