/*
 * Runs one of two chart-region actions, chosen by the kind given at construction. Kind 0 treats
 * the event as an OnDemandPoint and asks the shared ChartRegions to fetch that point's region. Any
 * other kind treats the event as an Offer2 and either starts a load from the offer's request or
 * records a failed Order in the region state. Both paths reach ChartRegions through
 * AppBootstrap.container() at call time, not through the host, and both return Unit.INSTANCE.
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.marine.AppState;
import app.marine.ChartRegions;
import app.marine.Order;
import app.marine.OnDemandPoint;
import app.marine.Offer2;
import app.marine.PolarMarker;

import app.anchor.MainActions;
import app.anchor.AppBootstrap;
import kotlin.Unit;

/**
 * The event must match the kind. A kind-0 instance holding anything but an OnDemandPoint fails
 * with ClassCastException inside a(), and so does an instance of any other kind holding anything
 * but an Offer2.
 */
public final class OpenPlaceLinkAction implements l8.a_2 {
    public final int kind;
    public final MainActions host;
    public final PolarMarker event;

    public OpenPlaceLinkAction(MainActions mainActions, PolarMarker polarMarker, int kind) {
        this.kind = kind;
        this.host = mainActions;
        this.event = polarMarker;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    MainActions host = this.host;
                    OnDemandPoint point = (OnDemandPoint) this.event;
                    String name = point.pointId;
                    String source = point.baseName;
                    // Calling getClass() on host makes a null host fail here with
                    // NullPointerException; this branch does not use the host for anything else.
                    host.getClass();
                    int openCount = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    ChartRegions imports = AppBootstrap.container().chartRegions;
                    imports.getClass();
                    // A point request is dropped without notice while the downloading collection
                    // in the current AppState holds anything. Only when nothing is downloading is
                    // the id stored as orderRegionId and requestRegion called with the point's id,
                    // its baseName and 2.
                    if (((AppState) imports.state.getValue()).downloading.isEmpty()) {
                        imports.orderRegionId = name;
                        ChartRegions.requestRegion(imports, name, source, 2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    MainActions host = this.host;
                    Offer2 offer = (Offer2) this.event;
                    host.getClass();
                    // Throws if the offer is null, naming the parameter "o".
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "o");
                    String name = offer.id;
                    int openCount = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    ChartRegions imports = AppBootstrap.container().chartRegions;
                    imports.getClass();
                    String url = offer.request;
                    // When u8.n_2.m returns false for the request and the files prefix, nothing is
                    // loaded and the state gets a failed Order carrying the offer id instead.
                    // Otherwise load is called with the request, the id and true.
                    if (!u8.n_2.m(url, "https://files.example/app/", false)) {
                        y8.s0_2 stateFlow = imports.state;
                        // Each pass rereads getValue() and builds the copy from that fresh value,
                        // so a retry never reuses an older snapshot.
                        Object value;
                        // retry until the failed status is stored
                        while (!stateFlow.i(value = stateFlow.getValue(),
                                AppState.copy((AppState) value, null, null, null, null, null, false, null, null, null, false,
                                0, null, null, null, null, new Order(0, "failed", name), 32767))) {}
                    } else {
                        imports.load(url, name, true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
