// Stand-in for Compose UI's MotionDurationScale lookup under a readable name.
package app.animation;

import kotlin.coroutines.CoroutineContext;

public final class DurationScales {
    private DurationScales() {
    }

    /**
     * The duration scale for animations run in the context. The stand-in runs no animation
     * frames, so the scale is always 0: animations jump to their target value.
     */
    public static float of(CoroutineContext context) {
        return 0.0F;
    }
}
