/*
 * Handles pointer input for a tile. The invoke method passes the pointer scope to g6.ge.b with a
 * w.w_2 built from a StateLambda and a LegalScreenLambda, both given state. It also gets a
 * LocationGateAction that carries onPress, state and enabled, plus a w.p_2(0).
 */
package app.synotro.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.anchor.LocationGateAction;
import app.synotro.legal.LegalScreenLambda;
import app.flow.StateLambda;
import kotlin.Unit;

public final class TileGestureHandler implements PointerInputEventHandler {
    public final u0.v0_2 state;
    public final boolean enabled;
    public final l8.c_2 onPress;

    /**
     * The enabled flag and onPress are fixed at construction, so changing either one needs a new
     * handler instance.
     */
    public TileGestureHandler(l8.c_2 onPress, u0.v0_2 state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
        this.onPress = onPress;
    }

    @Override
    public final Object invoke(z1.v_2 pointerInputScope, kotlin.coroutines.Continuation continuation) {
        Object result = g6.ge.b(pointerInputScope, 
            new w.w_2(
                new StateLambda(19, 
                this.state), 
                new LegalScreenLambda(6, this.state), 
                new LocationGateAction(this.onPress, this.state, this.enabled), 
                new w.p_2(0), 
                null, 1
           ), continuation);
        // Any result other than COROUTINE_SUSPENDED is replaced with Unit.INSTANCE, so the caller only
        // ever sees one of these two values.
        if (result != d8.a_2.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
