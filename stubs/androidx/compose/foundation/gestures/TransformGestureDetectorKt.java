// Stand-in for Compose foundation's TransformGestureDetectorKt (detectTransformGestures).
package androidx.compose.foundation.gestures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TransformGestureDetectorKt {
    private TransformGestureDetectorKt() {
    }

    /**
     * Calls onGesture(centroid, pan, zoom, rotation) for each pinch or pan; pointer events are not
     * dispatched by the stand-in, so detection ends at once.
     */
    @SuppressWarnings("rawtypes")
    public static Object detectTransformGestures(z1.v_2 scope, boolean panZoomLock, l8.g_2 onGesture, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
