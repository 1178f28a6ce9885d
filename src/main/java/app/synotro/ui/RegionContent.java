/*
 * Adapts a two-argument call into a MapToolbar call, using the toolbar arguments captured at
 * construction. The Integer argument is unboxed and otherwise ignored.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class RegionContent implements l8.e_2 {
    public final PhoneUiState context;
    public final MapScreenState viewModel;
    public final MapLayerSettings config;
    public final float padding;
    public final l8.a_2 onClick;
    public final int flags;
    public final int extraFlags;

    public RegionContent(PhoneUiState phoneUiState, MapScreenState mapScreenState, MapLayerSettings mapLayerSettings, float f, l8.a_2 function0, int i, int i2) {
        this.context = phoneUiState;
        this.viewModel = mapScreenState;
        this.config = mapLayerSettings;
        this.padding = f;
        this.onClick = function0;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before u0.w_2.F, so bit 0 is always set in what F receives;
        // extraFlags is passed through unchanged.
        MapScreenKt.MapToolbar(this.context, this.viewModel, this.config, this.padding, this.onClick, composer, u0.w_2.F(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
