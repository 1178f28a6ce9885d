/*
 * Defers one of two NightModeCards calls behind a two-argument callback: mode 0 shows resultPanel
 * and any other mode shows valueRange, both for the stored UiState with flags from u0.w_2.F(1).
 * The constructor's middle int is not stored.
 */
package app.synotro.ui;

import app.marine.UiState;
import kotlin.Unit;

public final class StatusBannerLambda implements l8.e_2 {

    public final int mode;
    public final UiState banner;

    public StatusBannerLambda(UiState uiState, int i, int mode) {
        this.mode = mode;
        this.banner = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        switch (mode) {
            case 0: {
                int flags = u0.w_2.F(1);
                NightModeCards.resultPanel(banner, composer, flags);
                break;
            }
            default: {
                int flags = u0.w_2.F(1);
                NightModeCards.valueRange(banner, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
