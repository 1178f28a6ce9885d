/*
 * Handles pointer input by passing each pointer scope to w.b2_2.d. It gives that call an
 * AnchorLambda built from the stored UI state, scale, callbacks and state holder plus the scope,
 * and it returns either the suspend marker or Unit.
 */
package app.synotro.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public final PhoneUiState uiState;
    /**
     * scale is not read here; it is handed to AnchorLambda unchanged.
     */
    public final double scale;
    public final l8.c_2 handler;
    public final l8.a_2 callback;
    public final u0.v0_2 state;

    public PointerHandler(PhoneUiState uiState, double scale, l8.c_2 handler, l8.a_2 callback, u0.v0_2 state) {
        this.uiState = uiState;
        this.scale = scale;
        this.handler = handler;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(z1.v_2 scope, kotlin.coroutines.Continuation continuation) {
        // The scope is passed both to w.b2_2.d and into the AnchorLambda. The null and the
        // trailing 7 are passed as-is.
        Object result = w.b2_2.d(scope, null, new AnchorLambda(uiState, scope, scale, handler, callback, state), continuation, 7);
        // The suspend marker is returned unchanged so the caller suspends; any finished result is
        // reported as Unit.INSTANCE.
        if (result == d8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
