/*
 * Runs a tap gesture detector for each pointer input scope. It wires in a press tracker built from
 * the coroutine scope, the dragging state and the interaction tracker, plus a session item over
 * the pressed state. The detector runs inside coroutineScope, so the handler does not complete
 * until every child coroutine started by the gesture task has finished.
 */
package app.flow;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.detect.TapGestureTask;
import app.gesture.PressCallback;
import app.gesture.PressScope;
import app.gesture.TapDefaults;
import app.interaction.InteractionTracker;
import app.runtime.MutableValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerHandler implements PointerInputEventHandler {
    public final CoroutineScope scope;
    public final MutableValue dragging;
    public final InteractionTracker gestures;
    public final MutableValue pressed;

    public PointerHandler(CoroutineScope coroutineScope, MutableValue dragging, InteractionTracker gestures, MutableValue pressed) {
        this.scope = coroutineScope;
        this.dragging = dragging;
        this.gestures = gestures;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(z1.v_2 pointerInputScope, Continuation continuation) {
        InteractionTracker tracker = this.gestures;
        CoroutineScope coroutineScope = this.scope;
        MutableValue draggingState = this.dragging;
        // A fresh tracker and session item are built on each invocation; only the mutable values
        // and the tracker passed to the constructor are shared across invocations.
        PressTracker pressTracker = new PressTracker(coroutineScope, draggingState, tracker, null);
        MutableValue pressedState = this.pressed;
        SessionItem sessionItem = new SessionItem(2, pressedState);
        PressCallback noPress = TapDefaults.NO_PRESS;
        Object obj = CoroutineScopeKt.coroutineScope(new TapGestureTask(pointerInputScope, pressTracker, sessionItem, new PressScope(pointerInputScope), null), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Normalises the result: the suspension marker is passed back so the caller can resume
        // later, and any completed result is reported as Unit.
        if (obj != suspended) {
            obj = unit;
        }
        if (obj == suspended) {
            return obj;
        }
        return unit;
    }
}
