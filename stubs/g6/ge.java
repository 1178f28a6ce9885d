// Stand-in for Compose foundation's TapGestureDetectorKt (detectTapGestures), obfuscated as g6.ge.
package g6;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Gestures are not dispatched by the stand-in: detection ends at once. */
public final class ge {
    private ge() {
    }

    public static Object b(z1.v_2 scope, w.w_2 config, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
