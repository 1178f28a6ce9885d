package app.synotro.ui;

import app.theme.AppColors;
import l8.e_2;
import kotlin.jvm.internal.Intrinsics;
import r0.a6_2;
import u0.p_2;
import kotlin.Unit;

public final class DistanceLabelLambda implements e_2 {
    public final double distance;
    public final DistancePreference preference;

    public DistanceLabelLambda(double distance, DistancePreference distancePreference) {
        this.distance = distance;
        this.preference = distancePreference;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed = 2, (changed & 3) == 2, so the second argument is false. With changed = 3
        // it is true. When S returns false, V runs instead and no label is drawn.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            double d = this.distance;
            // The colour is AppColors.highlight() when Intrinsics.areEqual returns true for the distance and the
            // preference's distance, and AppColors.muted() otherwise. The text is always
            // formatDistance of the same value.
            a6_2.b(RouteOverlays.formatDistance(d), null, Intrinsics.areEqual(d, this.preference.getDistance()) ? AppColors.highlight() : AppColors.muted(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
