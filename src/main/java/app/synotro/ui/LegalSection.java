/*
 * Emits one of two panels, chosen by the mode each constructor fixes. Mode 0 shows a navigation
 * banner when the header flag is set and route progress exists. Otherwise it shows map metrics,
 * unless a panel layout is active and the state's item list is empty. Mode 1 shows a legal link
 * when AIS internet use has not been acknowledged, then a sea card, then either a ship panel or a
 * list card depending on whether the list is empty. The data, selectedPlan and flags fields hold
 * different types per mode and are cast back in invoke.
 */
package app.synotro.ui;

import java.util.List;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.PassageLeg2;
import app.marine.Passage;
import app.marine.PlanState;
import app.marine.RouteProgress;
import kotlin.Unit;

/** Mode 0 shows the route banner or the map metrics; mode 1 shows the AIS hint and plan cards. */
public final class LegalSection implements l8.e_2 {
    public final int mode;
    public final PhoneUiState viewModel;
    public final MapScreenState state;
    public final Object data;
    public final Object selectedPlan;
    public final boolean showHeader;
    public final Object flags;

    public LegalSection(PhoneUiState viewModel, MapScreenState state, List data, MainActions selectedPlan, boolean showHeader, u0.v0_2 flags) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.data = data;
        this.selectedPlan = selectedPlan;
        this.showHeader = showHeader;
        this.flags = flags;
    }

    public LegalSection(boolean showHeader, RouteProgress routeProgress, PlanState planState, MapScreenState state, MapLayerSettings flags, PhoneUiState viewModel) {
        this.mode = 0;
        this.showHeader = showHeader;
        this.data = routeProgress;
        this.selectedPlan = planState;
        this.state = state;
        this.flags = flags;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean panelMode;
        switch (this.mode) {
            case 0:
                RouteProgress routeProgress = (RouteProgress) this.data;
                PlanState planState = (PlanState) this.selectedPlan;
                MapLayerSettings mapLayerSettings = (MapLayerSettings) this.flags;
                u0.p_2 composer = (u0.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                    if (this.showHeader && routeProgress != null) {
                        composer.a0(-326011035);
                        Passage passage = planState.active;
                        List legs;
                        PassageLeg2 leg;
                        // The leg is looked up through z7.m_2.B by the index routeProgress.leg in
                        // the active passage's legs. With no active passage or no legs it stays
                        // null, and navBanner receives null.
                        if (passage != null && (legs = passage.legs) != null) {
                            leg = (PassageLeg2) z7.m_2.B(legs, routeProgress.leg);
                        } else {
                            leg = null;
                        }
                        MapScreenKt.navBanner(routeProgress, leg, composer, 0);
                    } else {
                        // Any non-null LocalFold value forces panel mode. Otherwise panel mode
                        // needs both an expanded-width window and a visible panel in the layer
                        // settings.
                        if (composer.k(CardsKt.LocalFold) != null) {
                            composer.a0(-2139292922);
                            composer.q(false);
                            panelMode = true;
                        } else {
                            composer.a0(1870654145);
                            panelMode = ((WindowSize) composer.k(CardsKt.LocalWindowSize)).isExpandedWidth() && mapLayerSettings.isPanelVisible();
                            composer.q(false);
                        }
                        // Metrics are hidden only in panel mode with an empty item list. For
                        // example, an expanded window with a visible panel and two items still
                        // shows them.
                        if (!panelMode || !this.state.items.isEmpty()) {
                            composer.a0(-326008415);
                            MapScreenKt.showMapMetrics(this.viewModel, composer, 0);
                        } else {
                            composer.a0(-1527952883);
                        }
                    }
                    // This q(false) closes whichever a0 group the branches above opened.
                    composer.q(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) this.data;
                MainActions mainActions = (MainActions) this.selectedPlan;
                u0.v0_2 booleanState = (u0.v0_2) this.flags;
                u0.p_2 composer2 = (u0.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(1 & intValue2, (intValue2 & 3) != 2)) {
                    PhoneUiState phoneUiState = this.viewModel;
                    boolean aisAcknowledged = phoneUiState.settings.legal.aisInternet;
                    MapScreenState mapScreenState = this.state;
                    if (!aisAcknowledged) {
                        composer2.a0(1261334372);
                        // The ActionCallback is rebuilt and stored with j0 only when
                        // mapScreenState changed or the stored value is still u0.l_2.a. Otherwise
                        // the stored callback is reused across invocations.
                        boolean changed = composer2.i(mapScreenState);
                        Object remembered = composer2.P();
                        if (changed || remembered == u0.l_2.a) {
                            remembered = new ActionCallback(mapScreenState, 5);
                            composer2.j0(remembered);
                        }
                        LegalScreens.LegalLink(R.string.legal_ais_hint, (l8.a_2) remembered, composer2, 0);
                    } else {
                        composer2.a0(442942908);
                    }
                    composer2.q(false);
                    // The sea card is always emitted in mode 1, ahead of the list-dependent card.
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1219163064, new SeaCardContent(phoneUiState, mainActions, 1), composer2), composer2, 384, 3);
                    // An empty list falls back to a ship panel built from the view model alone. A
                    // non-empty list is rendered together with the header flag, the boolean state
                    // and the screen state.
                    if (list.isEmpty()) {
                        composer2.a0(1261342787);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(513548186, new ShipsPanelContent2(phoneUiState, 5), composer2), composer2, 384, 3);
                        composer2.q(false);
                    } else {
                        composer2.a0(1261352045);
                        SynotroComponents.cardContainer(null, 0L, c1.m_2.d(1308523107, new SeaCardContent4(list, this.showHeader, booleanState, mapScreenState, phoneUiState), composer2), composer2, 384, 3);
                        composer2.q(false);
                    }
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
