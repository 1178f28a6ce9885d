/*
 * Two-argument callback that draws MapScreenKt.MapPanel from five captured objects; the
 * constructor used sets the kind, which decides how the call's flags are handled.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ComposeLambda2 implements l8.e_2 {
    /**
     * 0 when built by the five-argument constructor, 1 when built by the six-argument one.
     */
    public final int kind;
    public final MapScreenState config;
    public final PhoneUiState context;
    public final MapLayerSettings handler;
    public final WindowSize options;
    public final MainActions source;

    public ComposeLambda2(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, MapLayerSettings mapLayerSettings, WindowSize windowSize) {
        this.kind = 0;
        this.context = phoneUiState;
        this.source = mainActions;
        this.config = mapScreenState;
        this.handler = mapLayerSettings;
        this.options = windowSize;
    }

    public ComposeLambda2(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, MapLayerSettings mapLayerSettings, WindowSize windowSize, int flags) {
        this.kind = 1;
        this.context = phoneUiState;
        this.source = mainActions;
        this.config = mapScreenState;
        this.handler = mapLayerSettings;
        this.options = windowSize;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                u0.p_2 composer = (u0.p_2) o;
                int changed = (Integer) o1;
                // Kind 0 draws the panel only when composer.S agrees, which depends on bit 0 of
                // changed and on whether its two low bits equal exactly 2; otherwise composer.V is
                // called. This kind passes 0 as the flags.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    MapScreenKt.MapPanel(this.context, this.source, this.config, this.handler, this.options, composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                u0.p_2 composer2 = (u0.p_2) o;
                ((Integer) o1).getClass();
                // Kind 1 draws unconditionally; the second argument is only checked to be a
                // non-null Integer, and u0.w_2.F(1) is passed in its place.
                int updatedFlags = u0.w_2.F(1);
                MapScreenKt.MapPanel(this.context, this.source, this.config, this.handler, this.options, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
