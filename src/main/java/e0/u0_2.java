package e0;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.synotro.ui.DistancePreference;
import app.synotro.ui.ZoomStepper;
import kotlin.Unit;

/**
 * Pointer input blocks merged by R8, chosen by kind: 2 is the ships chart's range pinch, which
 * steps the chosen range (nautical miles) one zoom level per pinch from the current one.
 */
public final class u0_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public u0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Object invoke(z1.v_2 scope, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 2: {
                m8.w_2 scale = new m8.w_2();
                scale.d = 1.0f;
                Object result = TransformGestureDetectorKt.detectTransformGestures(scope, false,
                        new ZoomStepper(scale, (DistancePreference) first, (l8.a_2) second), continuation);
                if (result == d8.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
    }
}
