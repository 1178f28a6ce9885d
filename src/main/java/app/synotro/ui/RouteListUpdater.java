/*
 * Provides two no-argument callbacks, chosen by kind, that reset the map screen's stop list and
 * return to the default panel. Kind 0 seeds an empty or all-null list with a start slot and an
 * empty destination slot. Any other kind copies in the planned route's stops when there are at
 * least two. Both end by clearing the query and adding PanelItem.DEFAULT.
 */
package app.synotro.ui;

import java.util.ListIterator;

import app.marine.Destination;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.PlanState;
import kotlin.Unit;

public final class RouteListUpdater implements l8.a_2 {
    public final int kind;
    public final PhoneUiState settings;
    public final MapScreenState state;

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                MapScreenState r0 = this.state;
                e1.w_2 list = r0.history;
                // Reset the stop list only when no stop is set yet
                resetCheck: {
                    // An empty list goes straight to the reset. A non-empty list is reset only if
                    // every entry is null, because any non-null stop leaves the block early. For
                    // example, [null, null] becomes [here-destination, null] when hereRoutable is
                    // true, and stays [null, null] otherwise.
                    if (list == null || !list.isEmpty()) {
                        ListIterator iterator = list.listIterator();
                        while (true) {
                            a8.a_2 stops = (a8.a_2) iterator;
                            if (!stops.hasNext()) {
                                break;
                            }

                            if ((Destination) stops.next() != null) {
                                break resetCheck;
                            }
                        }
                    }

                    list.clear();
                    list.add(this.settings.hereRoutable ? new Destination(Localizer.getString("core.route_planner.moe_mesto"), "here", new LatLon(0.0, 0.0)) : null);
                    list.add(null);
                    r0.setQuery(null);
                }

                r0.addItem(PanelItem.DEFAULT);
                return Unit.INSTANCE;
            }
            default: {
                PhoneUiState st = this.settings;
                PlanState plan = st.route;
                int size = plan.stops.size();
                MapScreenState screenState = this.state;
                // A plan with fewer than two stops leaves the existing list untouched; only the
                // query and the panel change.
                if (size >= 2) {
                    screenState.history.clear();
                    screenState.history.addAll(plan.stops);
                }

                screenState.setQuery(null);
                screenState.addItem(PanelItem.DEFAULT);
                return Unit.INSTANCE;
            }
        }
    }

    public RouteListUpdater(PhoneUiState settings, MapScreenState state, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.state = state;
    }
}
