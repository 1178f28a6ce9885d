package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.LatLon;

/**
 * Both kinds call showRegionStatus with identical arguments, so kind does not change what is
 * drawn. obj2 must be a Number, or the cast throws.
 */
public final class MapPanelContent implements l8.e_2 {
    public final int kind;
    public final LatLon location;
    public final MainActions mapController;
    public final PhoneUiState viewModel;
    public final double zoom;

    public MapPanelContent(PhoneUiState phoneUiState, MainActions mainActions, LatLon latLon, double d, int i, int kind) {
        this.kind = kind;
        this.viewModel = phoneUiState;
        this.mapController = mainActions;
        this.location = latLon;
        this.zoom = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                MapScreenKt.showRegionStatus(this.viewModel, this.mapController, this.location, this.zoom, (u0.p_2) obj, u0.w_2.F(1));
                break;
            default:
                ((Number) obj2).intValue();
                MapScreenKt.showRegionStatus(this.viewModel, this.mapController, this.location, this.zoom, (u0.p_2) obj, u0.w_2.F(1));
                break;
        }
        return y7.m_2.a;
    }
}
