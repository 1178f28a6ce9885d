// Stand-in for Compose UI's PointerInputEventHandler.
package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

/** The block of a pointerInput modifier, run on its pointer input scope. */
public interface PointerInputEventHandler {
    @SuppressWarnings("rawtypes")
    Object invoke(z1.v_2 scope, Continuation continuation);
}
