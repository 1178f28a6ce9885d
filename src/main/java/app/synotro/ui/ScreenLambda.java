/*
 * Replays MapScreenKt.OptionalLabel with the captured UI state and actions each time it is
 * invoked. Both branches make the same call with w_2.F(1), so variant does not change the result.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.data2.UiState;
import l8.e_2;
import u0.p_2;
import u0.w_2;
import kotlin.Unit;

public final class ScreenLambda implements e_2 {
    public final int variant;
    public final UiState uiState;
    public final MainActions actions;

    public ScreenLambda(UiState uiState, MainActions mainActions, int flags, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.actions = mainActions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ((Number) changedArg).intValue();
        // changedArg is unboxed first, so it must be a Number in every branch, but its value is
        // ignored.
        switch (variant) {
            case 0:
                MapScreenKt.OptionalLabel(this.uiState, this.actions, (p_2) composerArg, w_2.F(1));
                return Unit.INSTANCE;
            default:
                MapScreenKt.OptionalLabel(this.uiState, this.actions, (p_2) composerArg, w_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
