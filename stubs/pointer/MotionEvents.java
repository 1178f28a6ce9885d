// Stand-in for Compose UI's PointerInteropUtils (toMotionEventScope) under a readable name.
package pointer;

import kotlin.jvm.functions.Function1;

public final class MotionEvents {
    private MotionEvents() {
    }

    /**
     * Hands the event to the block as a MotionEvent. The stand-in's events carry no platform
     * event, so the block is not called.
     */
    public static void dispatch(TouchEvent event, long offset, Function1<?, ?> block, boolean cancel) {
    }
}
