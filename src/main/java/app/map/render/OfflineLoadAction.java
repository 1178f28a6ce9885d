/*
 * Packages three deferred actions behind one no-argument a(), with the kind fixed by the
 * constructor used. Kind 0 updates a back callback's enabled flag and notifies its listener, and
 * kind 1 signals an owner's shared flow. Kind 2 gathers what a WikiArticleLoader needs for a
 * place: the languages and area of the chart region under it, that region's points of interest,
 * the sectors at its position, and whether an inland harbour lies within 100 m. The POI cache and
 * the harbour-position cache both live on the container's ChartRepository, so repeated loads reuse
 * parsed files.
 */
package app.map.render;

import app.dispatch3.a0_2;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.AppBootstrap;

import app.data2.ChartRepository;
import app.data2.PlaceRef;
import app.data2.WikiArticleLoader;

import g6.vc;
import g6.ye;

import j8.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import m8.l_2;
import kotlin.jvm.internal.Intrinsics;

import app.marine.AppState;
import app.marine.Region2;
import app.marine.ChartRegions;
import app.marine.AnchorUtil;
import app.marine.LatLon;
import app.marine.Harbour;
import app.marine.RoutePlanner;
import app.marine.MarineUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.animation.l1_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

import z7.t_2;

public final class OfflineLoadAction implements l8.a_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public OfflineLoadAction(MainActivity activity, PlaceRef placeRef, boolean flag) {
        this.kind = 2;
        this.target = placeRef;
        this.flag = flag;
    }

    public OfflineLoadAction(FlowBackCallback flowBackCallback, boolean flag) {
        this.kind = 0;
        this.target = flowBackCallback;
        this.flag = flag;
    }

    public OfflineLoadAction(boolean flag, n0.b_2 owner) {
        this.kind = 1;
        this.flag = flag;
        this.target = owner;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                case 0:
                    {
                        a0_2 callback = (FlowBackCallback) target;
                        // The flag is written before the listener runs, so the listener sees the
                        // new enabled state.
                        callback.a = flag;
                        l_2 listener = callback.c;
                        if (listener != null) {
                            ((l8.a_2) listener).a();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        boolean send = flag;
                        n0.b_2 owner = (n0.b_2) target;
                        Unit unit = Unit.INSTANCE;
                        // Nothing is emitted when the flag is false or the owner has no flow.
                        // tryEmit does not suspend; it returns false and drops the signal if the
                        // flow cannot accept it.
                        if (send) {
                            MutableSharedFlow flow = owner.i();
                            if (flow != null) {
                                flow.tryEmit(unit);
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        PlaceRef placeRef = (PlaceRef) target;
                        boolean enabled = flag;
                        int requestCode = MainActivity.$stable;
                        PhoneApp app = PhoneApp.instance;
                        ChartRepository charts = AppBootstrap.container().nearbyFinder;
                        LatLon pos = placeRef.pos;
                        // Default language list, kept when the place has no region or its info has
                        // no langs array.
                        Object langs = t_2.d;
                        ChartRegions storage = charts.source;
                        Region2 region = storage.regionAt(pos);
                        Object none = null;
                        y7.f_2 info;
                        // A place outside every region gets the default languages and no area.
                        if (region == null) {
                            info = new y7.f_2(langs, null);
                        } else {
                            boolean builtin = region.builtIn;
                            JSONObject object;
                            // Built-in regions read their info through the repository. Other
                            // regions read info.json from their folder under chartsDir, and a
                            // missing file means no info.
                            if (builtin) {
                                object = charts.readInfo();
                            } else {
                                File file;
                                if (!builtin) {
                                    File dir = storage.chartsDir;
                                    String id = region.id;
                                    File regionDir = new File(dir, id);
                                    file = new File(regionDir, "info.json");
                                    if (!file.exists()) {
                                        file = null;
                                    }
                                } else {
                                    file = null;
                                }
                                if (file != null) {
                                    Object parsed;
                                    try {
                                        String text = k_2.e(file, u8.a_2.a);
                                        parsed = new JSONObject(text);
                                    } catch (Throwable error) {
                                        // Read or parse errors become a y7.h_2 value via ye.a and
                                        // are mapped to null below, so bad info falls back to
                                        // defaults instead of throwing.
                                        parsed = ye.a(error);
                                    }
                                    object = (JSONObject) (parsed instanceof y7.h_2 ? null : parsed);
                                } else {
                                    object = null;
                                }
                            }
                            if (object != null) {
                                JSONArray array = object.optJSONArray("langs");
                                if (array != null) {
                                    // Collects every entry of the "langs" array in order
                                    r8.b_2 range = vc.g(0, array.length());
                                    int capacity = z7.n_2.m(range, 10);
                                    ArrayList list = new ArrayList<>(capacity);
                                    Iterator iterator = range.iterator();
                                    while (true) {
                                        r8.c_2 cursor = (r8.c_2) iterator;
                                        if (!cursor.f) {
                                            break;
                                        }
                                        list.add(array.getString(cursor.nextInt()));
                                    }
                                    langs = list;
                                }
                            }
                            String areaText;
                            // optString returns an empty string for a missing key, so both a
                            // missing area and an empty area become null.
                            if (object == null || (areaText = object.optString("area")) == null || areaText.length() == 0) {
                                areaText = null;
                            }
                            info = new y7.f_2(langs, areaText);
                        }
                        List langList = (List) info.d;
                        String area = (String) info.e;
                        Object companion = WikiArticleLoader.Companion;
                        PhoneApp app2 = PhoneApp.instance;
                        RoutePlanner placeInfo = AppBootstrap.container().gridAt(placeRef.pos);
                        ChartRepository poiCharts = AppBootstrap.container().nearbyFinder;
                        LatLon poiPos = placeRef.pos;
                        Region2 poiRegion = poiCharts.source.regionAt(poiPos);
                        List pois;
                        if (poiRegion == null) {
                            pois = t_2.d;
                        } else {
                            // The cache is checked under the map's lock but the file is parsed
                            // outside it, so two concurrent loads of one region may each parse the
                            // file and store a list.
                            synchronized (poiCharts.entries) {
                                pois = (List) poiCharts.entries.get(poiRegion.id);
                            }
                            if (pois == null) {
                                File file = poiCharts.findFile(poiRegion, "poi");
                                if (file != null) {
                                    Object parsed;
                                    try {
                                        parsed = MarineUtils.parseEntries(k_2.e(file, u8.a_2.a));
                                    } catch (Throwable error) {
                                        parsed = ye.a(error);
                                    }
                                    // A parse failure or a missing poi file stores the empty list
                                    // in the cache, so later loads reuse that result instead of
                                    // reading the file again.
                                    pois = (List) (!(parsed instanceof y7.h_2) ? parsed : none);
                                    if (pois == null) {
                                        pois = t_2.d;
                                    }
                                } else {
                                    pois = t_2.d;
                                }
                                synchronized (poiCharts.entries) {
                                    poiCharts.entries.put(poiRegion.id, pois);
                                }
                            }
                        }
                        PhoneApp app3 = PhoneApp.instance;
                        // Sectors come from the container's chartRegions, not from the repository
                        // used for POIs and harbours.
                        List nearby = AppBootstrap.container().chartRegions.sectorsAt(placeRef.pos);
                        ChartRepository markerCharts = AppBootstrap.container().nearbyFinder;
                        LatLon markerPos = placeRef.pos;
                        // The key joins the installed entries with commas. Below, it decides
                        // whether the cached positions are stale.
                        String key = z7.m_2.E(((AppState) markerCharts.source.state.getValue()).installed, ",", null, null, new l1_2(18), 30);
                        Object positions;
                        // Locking the repository makes the key check, the rebuild and the read one
                        // step, so no caller can see a list paired with the wrong key.
                        synchronized (markerCharts) {
                            // Rebuilds the cached marker positions only when the catalog key changed
                            if (!Intrinsics.areEqual(key, markerCharts.cachedKey)) {
                                // The rebuild keeps only inland harbours and only their positions.
                                // For example, three harbours with one inland give a one-element
                                // list.
                                ArrayList markers = markerCharts.loadHarbours();
                                ArrayList activeMarkers = new ArrayList<>();
                                int size = markers.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = markers.get(index);
                                    index++;
                                    if (((Harbour) item).inland) {
                                        activeMarkers.add(item);
                                    }
                                }
                                int capacity = z7.n_2.m(activeMarkers, 10);
                                ArrayList markerPositions = new ArrayList<>(capacity);
                                int activeSize = activeMarkers.size();
                                int activeIndex = 0;
                                while (activeIndex < activeSize) {
                                    Object item = activeMarkers.get(activeIndex);
                                    activeIndex++;
                                    markerPositions.add(((Harbour) item).pos);
                                }
                                markerCharts.cachedList = markerPositions;
                                markerCharts.cachedKey = key;
                            }
                            positions = markerCharts.cachedList;
                        }
                        // True when an active marker lies within 100 m of the place
                        boolean nearMarker = false;
                        // An empty cached list skips the scan and leaves nearMarker false.
                        if (positions == null || !((Collection) positions).isEmpty()) {
                            Iterator iterator = ((Iterable) positions).iterator();
                            while (iterator.hasNext()) {
                                LatLon marker = (LatLon) iterator.next();
                                // The latitude test is a cheap filter. 0.002 degrees of latitude
                                // is about 222 m, so the haversine call runs only for markers
                                // within that latitude band.
                                if (Math.abs(marker.lat - markerPos.lat) < 0.002 && AnchorUtil.haversineDistance(marker, markerPos) < 100.0) {
                                    nearMarker = true;
                                    break;
                                }
                            }
                        }
                        return new WikiArticleLoader(placeRef, placeInfo, pois, langList, area, enabled, nearby, nearMarker);
                    }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves a() as the same throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast does nothing and the original throwable is thrown.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
