// Stand-in for Compose foundation's detectTapAndPress body.
package app.detect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Pointer events are not dispatched by the stand-in, so tap detection ends at once. */
public final class TapGestureTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final z1.v_2 pointerInput;
    private final Object onPress;
    private final Object onTap;
    private final app.gesture.PressScope pressScope;

    public TapGestureTask(z1.v_2 pointerInput, Object onPress, Object onTap, app.gesture.PressScope pressScope, Continuation<?> completion) {
        this.pointerInput = pointerInput;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
