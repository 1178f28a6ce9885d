/*
 * Builds the boat-check card column for the view model's most recent fix. With no fix, only an
 * empty a0 group is emitted. With a fix, it looks up a cached route for that position and, if the
 * route's weather grid covers it, takes a positive whole-number grid value as a wave-period
 * override. It then emits a caption, an optional anchor banner, and two card containers: a ship
 * card and a sea card.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.data2.TideRepository;
import app.marine.Boat3;
import app.marine.ChartGrid;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.RoutePlanner;
import anchor.AnchorEvent;
import kotlin.Unit;

/** Boat check card content for the current anchor-check position. */
public final class AnchorBoatCheckContent implements l8.e_2 {
    public final PhoneUiState viewModel;
    public final MainActions mapState;
    public final double zoom;
    public final int padding;
    public final Boat3 style;

    public AnchorBoatCheckContent(PhoneUiState viewModel, MainActions mapState, double zoom, int padding, Boat3 style) {
        this.viewModel = viewModel;
        this.mapState = mapState;
        this.zoom = zoom;
        this.padding = padding;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        // The body runs only when composer.S accepts the low two bits of the changed flags;
        // otherwise composer.V is called.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            PhoneUiState phoneUiState = this.viewModel;
            LatLon latLon = phoneUiState.recentFix();
            if (latLon != null) {
                composer.a0(1180764076);
                TideRepository tideRepository = TideRepository.INSTANCE;
                Double wavePeriodOverride = null;
                RoutePlanner cachedRoute = this.mapState.getCachedRoute(latLon);
                if (cachedRoute != null) {
                    ChartGrid weatherGrid = cachedRoute.weatherGrid;
                    if (weatherGrid.covers(latLon)) {
                        // A grid value of 3.7 truncates to 3 and is stored as 3.0, while 0.4
                        // truncates to 0 and is dropped, leaving the override null.
                        Double value = weatherGrid.valueAt(latLon);
                        // Only positive values are used
                        if (value != null && value.intValue() > 0) {
                            wavePeriodOverride = (double) value.intValue();
                        }
                    }
                }
                String str = Localizer.getString("core.anchor.check.boat_title");
                SynotroComponents.caption(0, 0L, str, composer);
                AnchorEvent anchorEvent = phoneUiState.grass;
                // The null and non-null branches open a0 groups with different keys, and the
                // single q(false) after them closes whichever one was opened.
                if (anchorEvent == null) {
                    composer.a0(1180999024);
                } else {
                    composer.a0(1180999025);
                    AnchorCards.anchorBanner(anchorEvent.kind, null, composer, 0);
                }
                composer.q(false);
                // ShipCardRenderer is built with mode 1 here, while AnchorCheckScreen builds it
                // with mode 0.
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-1693687630, new ShipCardRenderer(latLon, this.zoom, this.padding, this.style, 1), composer), composer, 384, 3);
                // The sea card gets the override, or null when no positive grid value was found.
                SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-144750167, new SeaCardDetail(latLon, wavePeriodOverride, 1), composer), composer, 384, 3);
            } else {
                composer.a0(1164108365);
            }
            composer.q(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
