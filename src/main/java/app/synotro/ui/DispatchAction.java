/*
 * Re-invokes one of several card composables with the stored PhoneUiState, chosen by index, and
 * passes u0.w_2.F(1) as the flags argument in every case. The constructor's changed argument is
 * not kept, and invoke ignores its second argument.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class DispatchAction implements l8.e_2 {
    public final int index;
    public final PhoneUiState state;

    /**
     * changed is accepted but dropped; only state and index are stored.
     */
    public DispatchAction(PhoneUiState state, int changed, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        // Indices 5 and 6 both run showMapMetrics, and 7 and 8 both run nightSection. Any index
        // outside 0 to 9, negative ones included, falls through to showTitle.
        switch (this.index) {
            case 0:
                AnchorCards.routeOverlay(this.state, composer, u0.w_2.F(1));
                break;
            case 1:
                AnchorCards.showWatchLinks(this.state, composer, u0.w_2.F(1));
                break;
            case 2:
                AnchorCards.PanelTitle(this.state, composer, u0.w_2.F(1));
                break;
            case 3:
                AnchorCards.ItemsList(this.state, composer, u0.w_2.F(1));
                break;
            case 4:
                AnchorCards.CableChartCard(this.state, composer, u0.w_2.F(1));
                break;
            case 5:
                MapScreenKt.showMapMetrics(this.state, composer, u0.w_2.F(1));
                break;
            case 6:
                MapScreenKt.showMapMetrics(this.state, composer, u0.w_2.F(1));
                break;
            case 7:
                NightModeCards.nightSection(this.state, composer, u0.w_2.F(1));
                break;
            case 8:
                NightModeCards.nightSection(this.state, composer, u0.w_2.F(1));
                break;
            case 9:
                NightModeCards.photoStrip(this.state, composer, u0.w_2.F(1));
                break;
            default:
                MapScreenKt.showTitle(this.state, composer, u0.w_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
