/*
 * Wraps a call to MapScreenKt.LocationGateScreen as a two-argument callback: invoke casts its
 * first argument to the composer and passes the stored state, actions, click callback and flags
 * derived from changed. Both switch branches make the same call, so the mode value does not change
 * what runs.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ScreenContentLambda2 implements l8.e_2 {

    public final int mode;
    public final PhoneUiState ship;

    public final MainActions viewModel;

    public final l8.a_2 onClick;

    public final int changed;

    public ScreenContentLambda2(PhoneUiState ship, MainActions viewModel, l8.a_2 function0, int i, int mode) {
        this.mode = mode;
        this.ship = ship;
        this.viewModel = viewModel;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        switch (mode) {
            case 0: {
                // changed | 1 sets the lowest bit before u0.w_2.F is applied; with changed 0 the
                // input is 1, with changed 6 it is 7.
                int flags = u0.w_2.F(this.changed | 1);
                MapScreenKt.LocationGateScreen(ship, viewModel, onClick, composer, flags);
                break;
            }
            default: {
                int flags = u0.w_2.F(this.changed | 1);
                MapScreenKt.LocationGateScreen(ship, viewModel, onClick, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
