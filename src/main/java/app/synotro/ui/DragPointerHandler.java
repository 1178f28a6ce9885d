package app.synotro.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/// Hands the pointer input scope to the gesture detector together with the
/// captured state.
public final class DragPointerHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope source;
    public final s.c_2 dragState;
    public final u0.v0_2 selection;

    public DragPointerHandler(kotlinx.coroutines.CoroutineScope source, s.c_2 dragState, u0.v0_2 selection) {
        this.source = source;
        this.dragState = dragState;
        this.selection = selection;
    }

    @Override
    public Object invoke(z1.v_2 scope, Continuation continuation) {
        // A new CollectorJobRunner is built on every call, always with the same captured source,
        // dragState and selection.
        Object objD = w.b2_2.d(scope, new CollectorJobRunner(this.source, this.dragState, this.selection, null), null, continuation, 11);
        // The suspension marker is passed back unchanged so the caller suspends too. Unit is
        // returned only when the detector finishes without suspending.
        if (objD == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objD;
        }
        return Unit.INSTANCE;
    }
}
