/*
 * Two-argument callback that dispatches on `mode`. Mode 0 treats `target` as a `g1.r_2` and calls
 * `AnchorCards.ColorBox`; any other mode treats it as a `String` and calls
 * `PlaceScreens.showSectionHeader`. Both paths pass `enabled`, `token` and a value from
 * `u0.w_2.F`.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class ModeAction implements l8.e_2 {
    public final int mode;
    public final boolean enabled;
    public final long token;
    public final Object target;

    /**
     * The `flags` argument is not stored.
     */
    public ModeAction(boolean enabled, long token, Object target, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.token = token;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                g1.r_2 modifier = (g1.r_2) this.target;
                u0.p_2 firstRouteEntry = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed = u0.w_2.F(391);
                AnchorCards.ColorBox(this.enabled, this.token, modifier, firstRouteEntry, changed);
                break;
            default:
                String str = (String) this.target;
                u0.p_2 firstRouteEntry2 = (u0.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = u0.w_2.F(7);
                PlaceScreens.showSectionHeader(this.enabled, this.token, str, firstRouteEntry2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
