/*
 * Adapts two composable calls to one two-argument function. Each constructor fixes which call runs
 * and what it receives, and invoke casts the composer it is handed to p_2 and forwards it with the
 * stored flag, target and defaults.
 */
package app.map.render;

import g6.r0_2;

import u0.p_2;
import u0.w_2;

import app.synotro.ui.AnchorCards;
import app.synotro.ui.PhoneUiState;

import kotlin.Unit;

/**
 * Kind 1 draws AnchorCards.LinkStatusRow for the UI state. Kind 0 passes the flag and action to
 * the back handler r0_2.a.
 * The changed argument is not stored.
 */
public final class ActionInvoker implements l8.e_2 {
    public final Object target;
    public final boolean flag;
    public final int defaults;
    /**
     * Only the constructors set this, to 0 or 1. invoke treats any value other than 0 as the UI
     * state case.
     */
    public final int kind;

    public ActionInvoker(PhoneUiState phoneUiState, boolean flag, int changed, int defaults) {
        this.kind = 1;
        this.target = phoneUiState;
        this.flag = flag;
        this.defaults = defaults;
    }

    public ActionInvoker(boolean flag, l8.a_2 action, int changed, int defaults) {
        this.kind = 0;
        this.flag = flag;
        this.target = action;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    l8.a_2 action = (l8.a_2) this.target;
                    // Both branches pass w_2.F(1) as the flags, not a value derived from the
                    // changed argument that invoke receives.
                    int flags = w_2.F(1);
                    r0_2.a(this.flag, action, (p_2) composer, flags, this.defaults);
                    break;
                }
            default:
                {
                    PhoneUiState phoneUiState = (PhoneUiState) this.target;
                    int flags = w_2.F(1);
                    AnchorCards.LinkStatusRow(phoneUiState, this.flag, (p_2) composer, flags, this.defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
