/*
 * Wraps one of twenty no-argument UI actions on the map screen as an l8.a_2, chosen by kind and
 * fed two untyped arguments. invoke casts arg1 and arg2 to the types its case expects, so the kind
 * passed at construction must match the argument types or a ClassCastException follows. Cases open
 * URLs, push items onto MapScreenState, toggle and persist MapLayerSettings, update the route
 * engine's and archive manager's state, or start coroutines. Every case returns Unit except 18,
 * which returns a new state holder.
 */
package app.synotro.ui;

import android.content.SharedPreferences;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import java.util.ArrayList;
import java.util.List;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.synotro.ui.MapScreenKt;
import app.data2.ArchiveManager;
import app.data2.Backup;
import app.data2.Card;
import app.data2.MapRefreshJob;
import app.data2.UiState;
import app.data2.WikiArticleLoader;
import app.flow.SuspendTask;
import app.marine.AnchorUtil;
import app.marine.Destination;
import app.marine.LatLon;
import app.marine.LocationPermission;
import app.marine.MarkerKind;
import app.marine.NotConnected;
import app.marine.Passage;
import app.marine.PermissionType;
import app.marine.PlaceFilter;
import app.marine.PlacePhoto;
import app.marine.PassageMode;
import app.marine.PlanState;
import app.marine.PlotterCatalog;
import app.marine.Region2;
import app.marine.RouteViewModel;
import app.marine.ShipRow;
import app.marine.Source2;
import app.marine.Strings;
import app.marine.WikiArticle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases 0 to 18 are listed explicitly; any other kind falls to default and is treated as a
 * NotConnected action.
 */
public final class MapStateAction implements l8.a_2 {
    public final int kind;

    public final Object arg1;

    public final Object arg2;

    public MapStateAction(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind 7 and stores the Passage in arg2 and the owner in arg1, which is the order case 7
     * reads them back in.
     */
    public MapStateAction(Passage state, MainActions owner) {
        this.kind = 7;
        this.arg2 = state;
        this.arg1 = owner;
    }

    /** Its callers hold it as l8.a_2. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int id = this.kind;
        String fullPath = null;
        Unit result = Unit.INSTANCE;
        Object obj = this.arg2;
        Object obj2 = this.arg1;
        switch (id) {
            case 0:
                {
                    MainActions it = (MainActions) obj2;
                    Source2 tile = (Source2) obj;
                    List p = PlotterCatalog.devices;
                    // The URL is built from the current language and the tile's sourceId.
                    it.openUrl(PlotterCatalog.buildUrl(Strings.currentLanguage(), tile.sourceId));
                    break;
                }
            case 1:
                {
                    FeatureFlags dst = (FeatureFlags) obj2;
                    String flagId = (String) obj;
                    dst.getClass();
                    Intrinsics.checkNotNullParameter(flagId, "id");
                    // Stores the opposite of the flag's current result as an override, so calling
                    // this twice for the same id sets it and then flips it back.
                    dst.overrides.put(flagId, !dst.isEnabled(flagId));
                    break;
                }
            case 2:
                {
                    MapScreenState region = (MapScreenState) obj2;
                    ShipRow key = (ShipRow) obj;
                    region.addItem(new ShipId(key.target.mmsi));
                    break;
                }
            case 3:
                {
                    MapLayerSettings state2 = (MapLayerSettings) obj2;
                    MarkerKind ext = (MarkerKind) obj;
                    // The holder is set first and then persisted; a null kind is saved as an empty
                    // string, which finds no match when MapLayerSettings reloads.
                    state2.wxLayer.setValue(ext);
                    SharedPreferences prefs = state2.preferences;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor editor2 = editor.putString("map.wx", ext != null ? ext.storageKey() : "");
                            if (editor2 != null) {
                                editor2.apply();
                            }
                        }
                    }
                    break;
                }
            case 4:
                {
                    MainActions host = (MainActions) obj2;
                    LocationPermission role = (LocationPermission) obj;
                    // Only SERVICES_OFF leads to the location settings screen; every other
                    // permission value opens the permission request instead.
                    host.openSettings(role == LocationPermission.SERVICES_OFF ? PermissionType.LOCATION_SETTINGS : PermissionType.LOCATION_PERMISSION);
                    break;
                }
            case 5:
                {
                    MapScreenState screen = (MapScreenState) obj2;
                    MapLayerSettings layers = (MapLayerSettings) obj;
                    // With items open, the first press clears them and forces the panel visible.
                    // With none open, it flips the panel. Either way the value is written under
                    // "map.panel" so it survives a restart.
                    if (!screen.items.isEmpty()) {
                        screen.clearItems();
                        layers.panelVisible.setValue(Boolean.TRUE);
                        layers.putStoredBoolean("map.panel", true);
                    } else {
                        boolean visible = !layers.isPanelVisible();
                        layers.panelVisible.setValue(visible);
                        layers.putStoredBoolean("map.panel", visible);
                    }
                    break;
                }
            case 6:
                {
                    MapScreenState screen = (MapScreenState) obj2;
                    ((u0.v0_2) obj).setValue(null);
                    // The points page again, with no point picked.
                    screen.addItem(new PointsSelection(3, null));
                    break;
                }
            case 7:
                {
                    Passage plan = (Passage) obj;
                    MainActions next = (MainActions) obj2;
                    // A plan that is not ok leaves the route engine untouched.
                    if (plan.ok) {
                        PassageMode mode = plan.mode;
                        next.getClass();
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        int stability = MainActivity.$stable;
                        PhoneApp app = PhoneApp.instance;
                        RouteViewModel routes = AppBootstrap.getComponent().routeEngine;
                        routes.getClass();
                        y8.s0_2 stateFlow = routes.state;
                        Object current;
                        PlanState old;
                        // Reads the current PlanState, builds a copy with the new mode, and
                        // retries until stateFlow.i accepts the pair. The copy is therefore always
                        // built from the latest value, and a change made concurrently is not
                        // overwritten.
                        do {
                            current = stateFlow.getValue();
                            old = (PlanState) current;
                        } while (!stateFlow.i(current,
                                PlanState.copy$default(old, null, false, null, null, null, null, null, null, null, null, 0, 0, mode, 4095)));
                    }
                    break;
                }
            case 8:
                {
                    MainActions host = (MainActions) obj2;
                    Backup backup = (Backup) obj;
                    host.getClass();
                    int stability = MainActivity.$stable;
                    PhoneApp app = PhoneApp.instance;
                    ArchiveManager manager = AppBootstrap.getComponent().archive();
                    manager.getClass();
                    // While a run is active the request is ignored. Otherwise any previous job is
                    // cancelled, the state is marked as reading with the localized message, and a
                    // new SuspendTask is launched with the backup. The handle is kept in
                    // manager.job so the next call can cancel it.
                    if (!manager.isRunning()) {
                        kotlinx.coroutines.Job job = manager.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        y8.s0_2 stateFlow = manager.state;
                        Object value;
                        while (!stateFlow.i(value = stateFlow.getValue(),
                                UiState.copy((UiState) value, Strings.getString("core.data.reading"), true, null, false, null, null, null,
                                null, 96))) {}
                        kotlinx.coroutines.CoroutineScope scope = manager.scope;
                        c9.e_2 dispatcher = v8.k0_2.a;
                        manager.job = v8.a0_2.u(scope, c9.d_2.f, null, new SuspendTask(manager, backup, null, 5), 2);
                    }
                    break;
                }
            case 9:
                {
                    MapScreenState screen = (MapScreenState) obj2;
                    // The list is shown first, then the stack is cleared and the map tab is
                    // selected.
                    MapScreenState.showItems$default(screen, (ArrayList) obj, null, 6);
                    screen.clearItems();
                    screen.selectTab(ChartType.MAP);
                    break;
                }
            case 10:
                {
                    MapScreenState innerRoute = (MapScreenState) obj2;
                    Card route2 = (Card) obj;
                    // The NightMode item is keyed by the card's name.
                    innerRoute.addItem(new NightMode(route2.name));
                    break;
                }
            case 11:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj2;
                    WikiArticleLoader loader = (WikiArticleLoader) obj;
                    // The refresh runs in the given scope; its handle is not kept, so this action
                    // cannot cancel it.
                    v8.a0_2.u(scope, null, null, new MapRefreshJob(loader, null, 1), 3);
                    break;
                }
            case 12:
                ((MainActions) obj2).openUrl(((WikiArticle) obj).pageUrl);
                break;
            case 13:
                ((MainActions) obj2).openUrl(((PlacePhoto) obj).pageUrl);
                break;
            case 14:
                {
                    u0.v0_2 first = (u0.v0_2) obj2;
                    u0.v0_2 second = (u0.v0_2) obj;
                    // Sets the first holder to false before setting the second to true.
                    first.setValue(Boolean.FALSE);
                    second.setValue(Boolean.TRUE);
                    break;
                }
            case 15:
                // The destination is named by a localized string with the id "here" and
                // coordinates 0,0.
                MapScreenKt.storePhoneSetting((PointsSelection) obj2, (MapScreenState) obj, new Destination(Strings.getString("core.route_planner.moe_mesto"), "here", new LatLon(0.0d, 0.0d)));
                break;
            case 16:
                {
                    PlaceFilter f = (PlaceFilter) obj2;
                    ((u0.v0_2) obj).setValue(f);
                    break;
                }
            case 17:
                {
                    // Clears the stored distance and then hides the dialog holder.
                    DistancePreference distance = (DistancePreference) obj2;
                    u0.v0_2 visible = (u0.v0_2) obj;
                    distance.setDistance(null);
                    visible.setValue(Boolean.FALSE);
                    break;
                }
            case 18:
                {
                    LatLon p2 = (LatLon) obj2;
                    Region2 chart = (Region2) obj;
                    // The new holder contains the chart's id only when no point is given and a
                    // chart is; in every other combination it holds null.
                    if (p2 == null && chart != null) {
                        fullPath = chart.id;
                    }
                    return u0.w_2.v(fullPath);
                }
            default:
                ((MainActions) obj2).openUrl(((NotConnected) obj).web);
                break;
        }
        return result;
    }
}
