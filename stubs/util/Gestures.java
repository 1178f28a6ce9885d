// Stand-in for Compose foundation's DragGestureDetectorKt (detectDragGestures) under a readable name.
package util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Gestures {
    private Gestures() {
    }

    /** Pointer events are not dispatched by the stand-in, so drag detection ends at once. */
    @SuppressWarnings("rawtypes")
    public static Object detectDrag(z1.v_2 scope, gestures.DragConfig config, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
