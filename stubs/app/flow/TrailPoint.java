// Stand-in for Compose foundation's LegacyTextFieldState callbacks (1 onValueChange, 2 onImeActionPerformed, 3 onValueChangeOriginal) under the name app.flow.TrailPoint.
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrailPoint implements Function1<Object, Unit> {
    public final DialState state;
    public final int kind;

    public TrailPoint(DialState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** A value change is handed on to the field's callback; an IME action has no handler in the stand-in. */
    @Override
    public Unit invoke(Object value) {
        if (kind != 2 && state.callback != null) {
            state.callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
