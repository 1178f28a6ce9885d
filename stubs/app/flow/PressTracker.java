// Stand-in for Compose foundation's clickable onPress lambda (press interaction of a tap gesture), under the name app.flow.PressTracker.
package app.flow;

import app.interaction.InteractionTracker;
import app.runtime.MutableValue;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PressTracker {
    public final CoroutineScope scope;
    public final MutableValue dragging;
    public final InteractionTracker interactions;

    public PressTracker(CoroutineScope scope, MutableValue dragging, InteractionTracker interactions, Continuation<?> completion) {
        this.scope = scope;
        this.dragging = dragging;
        this.interactions = interactions;
    }
}
