package app.device;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.synotro.ui.MapScreenState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Pointer input handlers merged by kind. Kind 7 is the right panel's: a tap on the page shown there
 * is taken by the panel (it does not reach the map below) and clears the map's highlight, so the
 * page the user works in is the only thing picked out.
 */
public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    public PointerHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(z1.v_2 scope, Continuation continuation) {
        MapScreenState nav = (MapScreenState) this.target;
        Function1<Object, Object> onTap = offset -> {
            nav.highlight.setValue(null);
            return Unit.INSTANCE;
        };
        Object result = w.b2_2.d(scope, null, onTap, continuation, 7);
        // The suspend marker goes back unchanged so the caller suspends.
        if (result == d8.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
