/*
 * Defers a call to MapScreenKt.showRadarLegend with the stored state, radius and modifier. Both
 * mode branches make the identical call with u0.w_2.F(1) as flags, so mode does not change the
 * result.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class TwoModeLambda implements l8.e_2 {
    public final int mode;
    public final PhoneUiState contentState;
    public final double radius;
    public final g1.r_2 modifier;

    /**
     * The fourth int is not stored; mode comes from the fifth.
     */
    public TwoModeLambda(PhoneUiState phoneUiState, double d, g1.r_2 modifier, int i, int i2) {
        this.mode = i2;
        this.contentState = phoneUiState;
        this.radius = d;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                u0.p_2 composer = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                MapScreenKt.showRadarLegend(this.contentState, this.radius, this.modifier, composer, u0.w_2.F(1));
                return Unit.INSTANCE;
            default:
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                MapScreenKt.showRadarLegend(this.contentState, this.radius, this.modifier, composer2, u0.w_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
