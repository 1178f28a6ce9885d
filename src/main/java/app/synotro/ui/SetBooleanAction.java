/*
 * Defines a reusable no-argument callback that stores one boolean, fixed at construction, into a
 * given MutableState each time it is invoked.
 */
package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;

/**
 * A Function0 that writes a fixed boolean into a state and returns Unit.
 */
public final class SetBooleanAction implements Function0 {
    public final int kind;
    public final boolean value;
    public final MutableState state;

    public SetBooleanAction(boolean value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    /**
     * Invoking it again writes the same value again; Unit.INSTANCE serves as the Kotlin void
     * result.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(value);
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
