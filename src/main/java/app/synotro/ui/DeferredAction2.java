/*
 * Runs one of five deferred UI actions when a() is called, chosen by the kind each constructor
 * sets. The general constructor takes the kind as its last argument, and the other three
 * constructors fix it at 2, 3 and 4. The five untyped fields hold different types for each kind,
 * and a() casts them back to what its branch expects, so a field filled with the wrong type throws
 * ClassCastException. Four of the five branches end by sending a BoatProfile or opening the map,
 * and kinds 1 and 4 then call removeLastItem.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.marine.AnchorMethod;
import app.marine.BoatProfile;
import app.marine.Destination;
import app.marine.GeoMarker;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.RouteLeg;
import app.marine.SuccessValue;
import kotlin.Unit;

public final class DeferredAction2 implements l8.a_2 {
    public final int kind;
    public final Object payload;
    public final Object context;
    /**
     * Every branch either calls this MainActions or passes it on.
     */
    public final MainActions composer;
    public final Object state;
    public final Object extra;

    /**
     * Used for kinds 0 and 1. Here obj goes to payload, obj2 to state, the u0.v0_2 to extra and
     * obj3 to context, and this layout must match the casts in those branches.
     */
    public DeferredAction2(MainActions mainActions, Object obj, Object obj2, u0.v0_2 booleanState, Object obj3, int i) {
        this.kind = i;
        this.composer = mainActions;
        this.payload = obj;
        this.state = obj2;
        this.extra = booleanState;
        this.context = obj3;
    }

    public DeferredAction2(l8.a_2 function0, PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, Destination destination) {
        int i;
        i = 2;
        this.kind = i;
        this.payload = function0;
        this.context = phoneUiState;
        this.composer = mainActions;
        this.state = mapScreenState;
        this.extra = destination;
    }

    public DeferredAction2(PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, RouteLeg routeLeg, LatLon latLon) {
        int i;
        i = 3;
        this.kind = i;
        this.context = phoneUiState;
        this.composer = mainActions;
        this.payload = mapScreenState;
        this.state = routeLeg;
        this.extra = latLon;
    }

    public DeferredAction2(app.marine.BoatModel boatModel, MainActions mainActions, BoatProfile boatProfile, PhoneUiState phoneUiState, MapScreenState mapScreenState) {
        int i;
        i = 4;
        this.kind = i;
        this.payload = boatModel;
        this.composer = mainActions;
        this.state = boatProfile;
        this.context = phoneUiState;
        this.extra = mapScreenState;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.context;
        Object obj3 = this.state;
        MainActions mainActions = this.composer;
        Object obj4 = this.payload;
        switch (this.kind) {
            case 0:
                AnchorMethod anchorMethod = (AnchorMethod) obj4;
                BoatProfile boatProfile = (BoatProfile) obj3;
                u0.v0_2 booleanState = (u0.v0_2) obj;
                PhoneUiState phoneUiState = (PhoneUiState) obj2;
                // The held value is reset to null before the profile copy is built and sent.
                booleanState.setValue(null);
                int i = anchorMethod.code;
                // The copy takes the anchor method's code and the value minSecondsAfter gives for
                // the profile's at. The final mask tells copy$default which placeholder arguments
                // (nulls, zeros, false) keep the profile's existing values.
                BoatProfile copy = BoatProfile.copy$default(boatProfile, null, false, 0.0d, 0.0d, null, 0, AnchorCards.minSecondsAfter(phoneUiState, boatProfile.at), null, null, null, i, null, null, 7103);
                mainActions.sendMessage(copy);
                return unit;
            case 1:
                // The marker must be a SuccessValue, or the cast below throws, and its value is
                // truncated to an int for the last setRemoteMode argument. The useUdp state comes
                // from extra and manualHost from context.
                GeoMarker geoMarker = (GeoMarker) obj4;
                MapScreenState mapScreenState = (MapScreenState) obj3;
                u0.v0_2 useUdp = (u0.v0_2) obj;
                u0.v0_2 manualHost = (u0.v0_2) obj2;
                // When useUdp is true, UDP is used with an empty host string. Otherwise TCP is used
                // with the manual host.
                mainActions.setRemoteMode(true, ((Boolean) useUdp.getValue()).booleanValue() ? app.marine.Transport.UDP : app.marine.Transport.TCP, ((Boolean) useUdp.getValue()).booleanValue() ? "" : (String) manualHost.getValue(), (int) ((SuccessValue) geoMarker).value);
                // This runs only after setRemoteMode returns, so an exception there leaves the
                // item in place.
                mapScreenState.removeLastItem();
                return unit;
            case 2:
                ((l8.a_2) obj4).a();
                MapScreenKt.openMapWithPoint((PhoneUiState) obj2, mainActions, (MapScreenState) obj3, (Destination) obj);
                return unit;
            case 3:
                PhoneUiState phoneUiState2 = (PhoneUiState) obj2;
                MapScreenState mapScreenState2 = (MapScreenState) obj4;
                RouteLeg routeLeg = (RouteLeg) obj3;
                LatLon latLon = (LatLon) obj;
                // The title is localized with the leg's toId as its only format argument, and the
                // destination is tagged with the fixed key plotter.
                String title = Localizer.getString("phone.points_screen.plotter", new Object[]{routeLeg.toId});
                MapScreenKt.openMapWithPoint(phoneUiState2, mainActions, mapScreenState2, new Destination(title, "plotter", latLon));
                return unit;
            default:
                app.marine.BoatModel boatModel = (app.marine.BoatModel) obj4;
                BoatProfile boatProfile2 = (BoatProfile) obj3;
                PhoneUiState phoneUiState3 = (PhoneUiState) obj2;
                MapScreenState mapScreenState3 = (MapScreenState) obj;
                String displayName = boatModel.displayName();
                // For a 10 m sailing boat the raw estimate is 10 × 0.08 + 0.5 = 1.3, with bounds
                // 1.0 and 2.2. A boat without sail uses 0.07 and 0.55 instead, with bounds 0.9 and
                // 2.0.
                boolean z = boatModel.hasSail;
                double d = boatModel.lengthM;
                // Estimate from the length, clamped and rounded to one decimal
                double number = o8.a_2.a(g6.vc.a(z ? (d * 0.08d) + 0.5d : (d * 0.07d) + 0.55d, z ? 1.0d : 0.9d, z ? 2.2d : 2.0d) * 10) / 10.0d;
                // When the model has no draftM, the profile's current draft is kept.
                Double d2 = boatModel.draftM;
                // The name, sail flag, length, estimate, draft and the clampedDelay result are
                // written into the copy, and the mask keeps every other field from the existing
                // profile.
                BoatProfile copy2 = BoatProfile.copy$default(boatProfile2, displayName, z, d, number, d2 == null ? boatProfile2.draftM : d2, 0, MapScreenKt.clampedDelay(phoneUiState3, boatProfile2.at), null, null, null, null, null, null, 8096);
                mainActions.sendMessage(copy2);
                mapScreenState3.removeLastItem();
                return unit;
        }
    }
}
