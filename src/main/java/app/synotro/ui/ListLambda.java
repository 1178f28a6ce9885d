package app.synotro.ui;

import app.marine.PlaceFacilities;
import l8.e_2;
import u0.p_2;
import u0.w_2;
import kotlin.Unit;

/**
 * Renders the facilities section from the captured facilities for every variant. composerArg must be a
 * p_2 and changedArg a Number, or the casts throw.
 */
public final class ListLambda implements e_2 {
    public final int variant;
    public final PlaceFacilities facilities;

    public ListLambda(PlaceFacilities placeFacilities, int flags, int variant) {
        this.variant = variant;
        this.facilities = placeFacilities;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ((Number) changedArg).intValue();
        switch (variant) {
            case 0:
                PlaceSections.Facilities(this.facilities, (p_2) composerArg, w_2.F(1));
                return Unit.INSTANCE;
            default:
                PlaceSections.Facilities(this.facilities, (p_2) composerArg, w_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
