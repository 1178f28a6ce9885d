/*
 * Two-argument callback that draws one of three composable screens again with the same captured
 * values: state, actions, map state, layer settings and the enabled flag. The kind field picks
 * which screen is drawn. The first argument is taken as the composer; the second is unboxed to an
 * int but its value is not used. Every path returns Unit.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class RouteActionHandler implements l8.e_2 {
    /**
     * Selects the target: 0 draws AnchorCards.RightPanel, 1 draws MapScreen, and any other value
     * draws tabContent.
     */
    public final int kind;
    public final PhoneUiState state;
    public final app.anchor.MainActions modifier;
    public final MapScreenState handler;
    public final MapLayerSettings callbacks;
    public final boolean enabled;

    public RouteActionHandler(PhoneUiState phoneUiState, app.anchor.MainActions mainActions, MapScreenState mapScreenState, MapLayerSettings mapLayerSettings, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.state = phoneUiState;
        this.modifier = mainActions;
        this.handler = mapScreenState;
        this.callbacks = mapLayerSettings;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The composer is passed straight to the target, so it must be the composer of the
                // composition that is running.
                u0.p_2 composer = (u0.p_2) obj;
                ((Number) obj2).intValue();
                AnchorCards.RightPanel(this.state, this.modifier, this.handler, this.callbacks, this.enabled, composer, u0.w_2.F(1));
                return Unit.INSTANCE;
            case 1:
                u0.p_2 composer2 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                MapScreenKt.MapScreen(this.state, this.modifier, this.handler, this.callbacks, this.enabled, composer2, u0.w_2.F(1));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here, so an unexpected value still draws
            // tabContent instead of failing.
            default:
                u0.p_2 composer3 = (u0.p_2) obj;
                ((Number) obj2).intValue();
                MapScreenKt.tabContent(this.state, this.modifier, this.handler, this.callbacks, this.enabled, composer3, u0.w_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
