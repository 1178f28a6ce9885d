/*
 * Carries the arguments for the map screen's panel content and draws it when invoked. The
 * six-argument constructor serves kinds 0 and 1: it stores location and zoom and leaves mapState,
 * controller and chartSize null. The five-argument constructor fixes kind 2 and stores the map
 * state instead, with location null and zoom 0.0.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.LatLon;
import kotlin.Unit;

/**
 * Kinds 0 and 1 call showRegionStatus with identical arguments, so kind does not change what is
 * drawn. obj2 must be a Number, or the cast throws. Kind 2 is the map panel's content under the
 * panel host: the page on top of the map screen's stack, or the open tab's content.
 */
public final class MapPanelContent implements l8.e_2 {
    public final int kind;
    public final LatLon location;
    public final MainActions mapController;
    public final PhoneUiState viewModel;
    public final double zoom;
    public final MapScreenState mapState;
    public final PanelController controller;
    public final ChartState chartSize;

    /**
     * Passing kind 2 here leaves mapState null, yet the kind 2 branch dereferences mapState, so
     * kind 2 needs the other constructor.
     */
    public MapPanelContent(PhoneUiState phoneUiState, MainActions mainActions, LatLon latLon, double d, int i, int kind) {
        this.kind = kind;
        this.viewModel = phoneUiState;
        this.mapController = mainActions;
        this.location = latLon;
        this.zoom = d;
        this.mapState = null;
        this.controller = null;
        this.chartSize = null;
    }

    public MapPanelContent(PhoneUiState uiState, MainActions actions, MapScreenState mapState, PanelController controller, ChartState chartSize) {
        this.kind = 2;
        this.viewModel = uiState;
        this.mapController = actions;
        this.location = null;
        this.zoom = 0.0;
        this.mapState = mapState;
        this.controller = controller;
        this.chartSize = chartSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                MapScreenKt.showRegionStatus(this.viewModel, this.mapController, this.location, this.zoom, (u0.p_2) obj, u0.w_2.F(1));
                break;
            case 2: {
                u0.p_2 composer = (u0.p_2) obj;
                int changed = ((Number) obj2).intValue();
                // When composer.S returns false, the branch only calls V and draws nothing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // prefs is read from mapController.activity on every call rather than stored
                    // in a field.
                    MapLayerSettings prefs = this.mapController.activity.prefs;
                    AnchorKey top = (AnchorKey) z7.m_2.G(this.mapState.items);
                    if (top != null) {
                        // The two branches pass different values to a0, and both close with
                        // q(false) after drawing.
                        composer.a0(1486290571);
                        MapScreenKt.renderItem(top, this.viewModel, this.mapController, this.mapState, prefs, composer, 0);
                    } else {
                        composer.a0(1486290572);
                        MapScreenKt.tabContent(this.viewModel, this.mapController, this.mapState, prefs, true, composer, 0);
                    }
                    composer.q(false);
                } else {
                    composer.V();
                }
                break;
            }
            default:
                ((Number) obj2).intValue();
                MapScreenKt.showRegionStatus(this.viewModel, this.mapController, this.location, this.zoom, (u0.p_2) obj, u0.w_2.F(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
