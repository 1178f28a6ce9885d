package app.synotro.ui;

import app.marine.ZoomLevels;
import kotlin.Unit;

/**
 * Pinch handler: accumulates the gesture's zoom factor and steps the distance one zoom level
 * whenever the accumulated scale leaves the 0.77..1.3 band, then starts accumulating again.
 */
public final class ZoomStepper implements l8.g_2 {
    public final m8.w_2 $scale;
    public final DistancePreference $tides;
    public final l8.a_2 $currentDist;

    public ZoomStepper(m8.w_2 scale, DistancePreference tides, l8.a_2 currentDist) {
        this.$scale = scale;
        this.$tides = tides;
        this.$currentDist = currentDist;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the third argument, the per-event zoom factor, is used.
        float zoom = (Float) obj3;
        m8.w_2 scale = this.$scale;
        // Factors multiply across events. For example, 1.1 then 1.2 gives 1.32, which crosses 1.3
        // and triggers one step.
        float z = scale.d * zoom;
        scale.d = z;
        if (z > 1.3f) {
            // Spreading past 1.3 passes -1 to nextZoom, and pinching below 0.77 (about 1/1.3)
            // passes 1. Resetting to 1.0 means each further step needs a fresh change of about
            // 30%.
            this.$tides.setDistance(ZoomLevels.nextZoom(-1, ((Number) this.$currentDist.a()).doubleValue()));
            scale.d = 1.0f;
        } else if (z < 0.77f) {
            this.$tides.setDistance(ZoomLevels.nextZoom(1, ((Number) this.$currentDist.a()).doubleValue()));
            scale.d = 1.0f;
        }
        return Unit.INSTANCE;
    }
}
