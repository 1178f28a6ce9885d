/*
 * Two-argument callback that forwards its captured shared flag and view model to one of two
 * composable sections chosen by kind: 0 runs AnchorCards.gpsSection, and any other value runs
 * MapScreenKt.showSaveShareButtons.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ActionLambda2 implements l8.e_2 {
    public final boolean $shared;
    public final l8.c_2 $viewModel;
    public final int value;

    public ActionLambda2(boolean shared, l8.c_2 viewModel, int flags, int kind) {
        this.value = kind;
        this.$shared = shared;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.value;
        // The second argument is only checked to be a non-null Integer; both branches pass
        // u0.w_2.F(1) in its place.
        u0.p_2 composer = (u0.p_2) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                AnchorCards.gpsSection(this.$shared, this.$viewModel, composer, u0.w_2.F(1));
                return Unit.INSTANCE;
            default:
                MapScreenKt.showSaveShareButtons(this.$shared, this.$viewModel, composer, u0.w_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
