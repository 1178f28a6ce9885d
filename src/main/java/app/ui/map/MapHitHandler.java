/*
 * Handles two jobs behind one single-argument callback e, and the constructor used picks the job.
 * Mode 0 draws on a canvas scope, but only when the stored function returns true, and can mirror
 * the drawing around a pivot. Mode 1 turns a MapEvent into an entry pushed onto MapScreenState
 * with addItem, and ships, map objects and places each get their own item type. Layers whose names
 * start with "x-" get cards built here from short property keys, while other layers go to
 * SeamarkDescriber. A NoPointEvent clears the target and may pop an entry, and a place of kind
 * point is snapped to a nearby saved user point.
 */
package app.ui.map;

import app.anchor.MainActions;
import app.data2.PlaceRef;
import app.data2.TideRepository;
import app.marine.AnchorUtil;
import app.marine.Dataset;
import app.marine.LatLon;
import app.marine.Localizer;
import app.marine.MapObjectCard;
import app.marine.ObjectCard;
import app.marine.RoutePlanner;
import app.marine.SeamarkDescriber;
import app.marine.UserPoint;
import app.marine.WeatherUtils;
import app.synotro.ui.AnchorKey;
import app.synotro.ui.AnchorObject;
import app.synotro.ui.CardWrapper;
import app.synotro.ui.InfoScreen;
import app.synotro.ui.MapEvent;
import app.synotro.ui.MapObject;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.NoPointEvent;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.Place;
import app.synotro.ui.Place2;
import app.synotro.ui.PointsSelection;
import app.synotro.ui.Ship;
import app.synotro.ui.ShipId;
import g6.ff;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapHitHandler implements l8.c_2 {
    /**
     * mode chooses the branch in e, and owner, first, second and flag hold different types in each
     * mode. The casts in each branch must match what the paired constructor stores.
     */
    public final int mode;
    public final Object owner;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public MapHitHandler(l8.a_2 owner, boolean rotate, n1.e_2 composeTransform,
                         n1.l_2 composeSize) {
        this.mode = 0;
        this.owner = owner;
        this.flag = rotate;
        this.first = composeTransform;
        this.second = composeSize;
    }

    public MapHitHandler(MapScreenState owner, MainActions first, PhoneUiState second,
                         boolean flag) {
        this.mode = 1;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final Object e(Object input) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                {
                    l8.a_2 function0 = (l8.a_2) owner;
                    n1.e_2 transform = (n1.e_2) first;
                    n1.l_2 size = (n1.l_2) second;
                    f2.l0_2 scope = (f2.l0_2) input;
                    scope.a();
                    p1.b_2 canvasScope = scope.d;
                    // When the stored function returns false nothing is drawn, but Unit is still
                    // returned.
                    if (((Boolean) function0.a()).booleanValue()) {
                        if (flag) {
                            // The pivot and the value of D() are read before x().n() and the
                            // scale. This lets the finally block pass the saved value to o4.a_2.u
                            // even if drawing throws.
                            long pivot = canvasScope.W();
                            p1.DrawContext transformState = canvasScope.e;
                            long previousSize = transformState.D();
                            transformState.x().n();
                            try {
                                // mirrored horizontally around the pivot
                                ((k0.h_2) transformState.e).q(-1.0f, 1.0f, pivot);
                                canvasScope.d(transform, size);
                            } finally {
                                o4.a_2.u(transformState, previousSize);
                            }
                        } else {
                            canvasScope.d(transform, size);
                        }
                    }
                    return unit;
                }
            default:
                {
                    MapScreenState mapScreenState = (MapScreenState) owner;
                    MainActions mainActions = (MainActions) first;
                    PhoneUiState phoneUiState = (PhoneUiState) second;
                    MapEvent hit = (MapEvent) input;
                    // Events are checked in the order Ship, MapObject, NoPointEvent, Place, and
                    // any other MapEvent reaches the throw at the end.
                    if (hit instanceof Ship) {
                        int shipId = ((Ship) hit).shipId;
                        mapScreenState.addItem(new ShipId(shipId));
                    } else if (hit instanceof MapObject) {
                        MapObject mapObject = (MapObject) hit;
                        LatLon geoPoint = mapObject.pos;
                        HashMap<String, String> mapObjectProps = mapObject.props;
                        String mapObjectLayer = mapObject.layer;
                        // Layers accepted by u8.n_2.m with "x-" get cards built in this method.
                        // Every other MapObject goes to SeamarkDescriber in the else branch below.
                        if (u8.n_2.m(mapObjectLayer, "x-", false)) {
                            ObjectCard objectCard;
                            if (mapObjectLayer.equals("x-whale")) {
                                // datasets is the map from TideRepository.lazyTimeZones, and it is
                                // looked up further down with the integer parsed from property d.
                                Map datasets = (Map) TideRepository.lazyTimeZones.getValue();
                                String string = Localizer.getString("core.whale.card.note");
                                String str = mapObjectProps.get("point_count");
                                // A missing or empty point_count gets the detailed card built
                                // here. Any other value gets the cluster card in the else branch,
                                // which shows that count.
                                if (str == null || str.length() == 0) {
                                    String str2 = mapObjectProps.get("sp");
                                    if (str2 == null) {
                                        str2 = "";
                                    }
                                    String common = mapObjectProps.get("v");
                                    String str3 = common != null ? common : "";
                                    ArrayList arrayList = new ArrayList();
                                    // sp becomes a line only when v is non-empty. When v is empty,
                                    // sp serves as the title (see string2) and would otherwise
                                    // repeat.
                                    if (str3.length() > 0 && str2.length() > 0) {
                                        arrayList.add(str2);
                                    }
                                    // The group key is built by y_2.j from 1 when property g
                                    // equals "1", and from 2 otherwise.
                                    arrayList.add(Localizer.getString(androidx.fragment.app.y_2.j(Intrinsics.areEqual(mapObjectProps.get("g"), "1") ? 1 : 2, "core.whale.group.")));
                                    String str4 = mapObjectProps.get("y");
                                    // Properties y and n each add a formatted line only when
                                    // present and non-empty.
                                    if (str4 != null) {
                                        if (str4.length() <= 0) {
                                            str4 = null;
                                        }
                                        if (str4 != null) {
                                            arrayList.add(Localizer.getString("core.whale.year_line", str4));
                                        }
                                    }
                                    String str5 = mapObjectProps.get("n");
                                    if (str5 != null) {
                                        if (str5.length() <= 0) {
                                            str5 = null;
                                        }
                                        if (str5 != null) {
                                            arrayList.add(Localizer.getString("core.whale.count_line", str5));
                                        }
                                    }
                                    String str6 = mapObjectProps.get("d");
                                    Number datasetIndex;
                                    Dataset dataset;
                                    // When d is missing, when u8.n_2.o returns null, or when no
                                    // dataset has that key, dataset stays null. The generic source
                                    // text is then used with no URL.
                                    if (str6 != null && (datasetIndex = u8.n_2.o(str6)) != null) {
                                        dataset = (Dataset) datasets.get(datasetIndex.intValue());
                                    } else {
                                        dataset = null;
                                    }
                                    String source;
                                    String url;
                                    if (dataset != null) {
                                        String strNormalizeCase = WeatherUtils.normalizeCase(dataset.license);
                                        arrayList.add(Localizer.getString("core.whale.dataset_line", new Object[]{dataset.title + " (" + strNormalizeCase + ")"}));
                                        source = "OBIS — " + dataset.title + " · " + WeatherUtils.normalizeCase(dataset.license);
                                        url = AnchorUtil.normalizeUrl(dataset.url);
                                    } else {
                                        source = "Whale sightings: OBIS (CC0 / CC BY datasets)";
                                        url = null;
                                    }
                                    // The note is appended after every optional line, so it is the
                                    // last line of the card.
                                    arrayList.add(string);
                                    // The title is v if non-empty, else sp if non-empty, else the
                                    // generic whales label. For example, sp "Humpback" with an
                                    // empty v gives the title "Humpback" and no sp line. With v
                                    // "X", the title is "X" and "Humpback" is a line.
                                    String string2 = str3.length() == 0 ? str2.length() == 0 ? Localizer.getString("core.layers.whales") : str2 : str3;
                                    objectCard = new ObjectCard(string2, null, source, url, arrayList);
                                } else {
                                    // The cluster card has the generic title and fixed source, a
                                    // core.whale.cluster line filled with the point_count value,
                                    // and then the note.
                                    objectCard = new ObjectCard(Localizer.getString("core.layers.whales"), null, "Whale sightings: OBIS (CC0 / CC BY datasets)", null, ff.g(new String[]{Localizer.getString("core.whale.cluster", str), string}));
                                }
                            } else {
                                // For all remaining x- layers, k gives the kind and n the name,
                                // and missing values become empty strings.
                                String str7 = mapObjectProps.get("k");
                                if (str7 == null) {
                                    str7 = "";
                                }
                                String str8 = mapObjectProps.get("n");
                                if (str8 == null) {
                                    str8 = "";
                                }
                                if (mapObjectLayer.equals("x-noanchor") || mapObjectLayer.equals("x-noanchor-edge")) {
                                    // Any k other than noanchor, noentry or farm falls back to
                                    // noanchor. The core.anchor.kind. keys built from it therefore
                                    // use one of those three.
                                    if (!ff.g(new String[]{"noanchor", "noentry", "farm"}).contains(str7)) {
                                        str7 = "noanchor";
                                    }
                                    ArrayList arrayList2 = new ArrayList();
                                    if (str8.length() > 0) {
                                        arrayList2.add(str8);
                                    }
                                    String str9 = mapObjectProps.get("r");
                                    if (str9 == null) {
                                        str9 = "";
                                    }
                                    // The r value is cut at ';' by u8.g_2.J, and empty pieces are
                                    // dropped before matching.
                                    Iterable iterable2 = u8.g_2.J(str9, new char[]{';'});
                                    ArrayList arrayList3 = new ArrayList();
                                    for (Object item : iterable2) {
                                        String str10 = (String) item;
                                        if (str10.length() > 0) {
                                            arrayList3.add(item);
                                        }
                                    }
                                    ArrayList arrayList4 = arrayList3;
                                    // Each of the two scans stops at its first matching piece, so
                                    // the noanchor and noentry lines are each added at most once.
                                    if (!arrayList4.isEmpty()) {
                                        Iterator it = arrayList4.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                break;
                                            }
                                            if (u8.g_2.r((String) it.next(), "anchoring", false)) {
                                                arrayList2.add(Localizer.getString("core.anchor.kind.noanchor"));
                                                break;
                                            }
                                        }
                                    }
                                    if (!arrayList4.isEmpty()) {
                                        Iterator it2 = arrayList4.iterator();
                                        while (true) {
                                            if (!it2.hasNext()) {
                                                break;
                                            }
                                            String str11 = (String) it2.next();
                                            if (u8.g_2.r(str11, "entry", false) || u8.g_2.r(str11, "entering", false)) {
                                                arrayList2.add(Localizer.getString("core.anchor.kind.noentry"));
                                                break;
                                            }
                                        }
                                    }
                                    // The kind line is added only when there are no lines yet or
                                    // the single line is the name. For example, name "Bay" with
                                    // one noentry match gives two lines and no kind line, while
                                    // name "Bay" alone gives "Bay" plus the kind line.
                                    if (arrayList2.isEmpty() || (arrayList2.size() == 1 && str8.length() > 0)) {
                                        arrayList2.add(Localizer.getString("core.anchor.kind." + str7));
                                    }
                                    // drop repeated lines, keeping their order
                                    ArrayList arrayList5 = arrayList2;
                                    HashSet hashSet = new HashSet();
                                    ArrayList arrayList6 = new ArrayList();
                                    for (Object item : arrayList5) {
                                        if (hashSet.add((String) item)) {
                                            arrayList6.add(item);
                                        }
                                    }
                                    ArrayList distinctLines = new ArrayList(arrayList6);
                                    // In this branch the title is the kind text, whatever lines
                                    // were collected.
                                    String string3 = Localizer.getString("core.anchor.kind." + str7);
                                    objectCard = new ObjectCard(string3, null, "© OpenStreetMap contributors", null, distinctLines);
                                } else if (mapObjectLayer.equals("x-cable") || mapObjectLayer.equals("x-pipe")) {
                                    // It is a pipe when k equals "pipe" or the layer is x-pipe;
                                    // anything else is shown as a cable.
                                    String cableKind = (str7.equals("pipe") || mapObjectLayer.equals("x-pipe")) ? "pipe" : "cable";
                                    ArrayList arrayList7 = new ArrayList();
                                    if (str8.length() > 0) {
                                        arrayList7.add(str8);
                                    }
                                    arrayList7.add(Localizer.getString("core.anchor.cable_card"));
                                    objectCard = new ObjectCard(Localizer.getString("core.anchor.kind." + cableKind), null, "© OpenStreetMap contributors", null, arrayList7);
                                } else if (mapObjectLayer.equals("x-anchorage") || mapObjectLayer.equals("x-anchorage-pt")) {
                                    // Without a name, the kind text is the title and the lines
                                    // come from z7.t_2.d. With a name, the name is the title and
                                    // the kind text goes to ff.f for the lines.
                                    String string4 = str8.length() == 0 ? Localizer.getString("core.anchor.kind.anchorage") : str8;
                                    objectCard = new ObjectCard(string4, null, "© OpenStreetMap contributors", null, str8.length() == 0 ? z7.t_2.d : ff.f(Localizer.getString("core.anchor.kind.anchorage")));
                                } else if (mapObjectLayer.equals("x-mooring-buoy") || mapObjectLayer.equals("x-mooring-field")) {
                                    // It is a field when k equals "field" or the layer is
                                    // x-mooring-field; anything else is a buoy.
                                    String mooringKind = (str7.equals("field") || mapObjectLayer.equals("x-mooring-field")) ? "field" : "buoy";
                                    ArrayList arrayList8 = new ArrayList();
                                    String str12 = mapObjectProps.get("ch");
                                    String str13 = mapObjectProps.get("fee");
                                    String lowerCase = str13 != null ? str13.toLowerCase(Locale.ROOT) : null;
                                    boolean hasPrice = false;
                                    // A non-empty ch takes precedence over fee, and fee counts
                                    // only as yes or no after lower-casing. For example, "YES"
                                    // gives the fee_yes line and "maybe" adds nothing; either path
                                    // that adds a line sets hasPrice.
                                    if (str12 == null || str12.length() == 0) {
                                        if (Intrinsics.areEqual(lowerCase, "yes") || Intrinsics.areEqual(lowerCase, "no")) {
                                            hasPrice = true;
                                            arrayList8.add(Localizer.getString("core.anchor.price_line", Localizer.getString(Intrinsics.areEqual(lowerCase, "yes") ? "core.anchor.fee_yes" : "core.anchor.fee_no")));
                                        }
                                    } else {
                                        hasPrice = true;
                                        arrayList8.add(Localizer.getString("core.anchor.price_line", str12));
                                    }
                                    // op, vhf, ph and cap each add a labelled line, in that order,
                                    // only when present and non-empty.
                                    String str14 = mapObjectProps.get("op");
                                    if (str14 != null) {
                                        if (str14.length() <= 0) {
                                            str14 = null;
                                        }
                                        if (str14 != null) {
                                            arrayList8.add(Localizer.getString("core.anchor.operator_line", str14));
                                        }
                                    }
                                    String str15 = mapObjectProps.get("vhf");
                                    if (str15 != null) {
                                        if (str15.length() <= 0) {
                                            str15 = null;
                                        }
                                        if (str15 != null) {
                                            arrayList8.add(Localizer.getString("core.marina.vhf_line", str15));
                                        }
                                    }
                                    String str16 = mapObjectProps.get("ph");
                                    if (str16 != null) {
                                        if (str16.length() <= 0) {
                                            str16 = null;
                                        }
                                        if (str16 != null) {
                                            arrayList8.add(Localizer.getString("core.marina.phone_line", str16));
                                        }
                                    }
                                    String str17 = mapObjectProps.get("cap");
                                    if (str17 != null) {
                                        if (str17.length() <= 0) {
                                            str17 = null;
                                        }
                                        if (str17 != null) {
                                            arrayList8.add(Localizer.getString("core.anchor.capacity_line", str17));
                                        }
                                    }
                                    String str18 = mapObjectProps.get("res");
                                    if (str18 == null) {
                                        str18 = "";
                                    }
                                    // The same res text is tried first as a URL and later as a
                                    // keyword. If it gives no URL, the web property is tried, and
                                    // any URL found sets hasInfo and becomes the card's link.
                                    String reservation = u8.g_2.R(str18).toString();
                                    String strNormalizeUrl = AnchorUtil.normalizeUrl(reservation);
                                    if (strNormalizeUrl == null) {
                                        String str19 = mapObjectProps.get("web");
                                        if (str19 == null) {
                                            str19 = "";
                                        }
                                        strNormalizeUrl = AnchorUtil.normalizeUrl(str19);
                                    }
                                    boolean hasInfo = strNormalizeUrl != null;
                                    Locale locale = Locale.ROOT;
                                    String lowerCase2 = reservation.toLowerCase(locale);
                                    // The keywords required, no, yes and recommended, in any
                                    // letter case, add their res_ line and set hasInfo. For
                                    // example, res "Yes" with no ch or fee still avoids the
                                    // no_price line.
                                    if (lowerCase2.equals("required") || lowerCase2.equals("no") || lowerCase2.equals("yes") || lowerCase2.equals("recommended")) {
                                        String string5 = reservation.toLowerCase(locale);
                                        arrayList8.add(Localizer.getString("core.anchor.res_" + string5));
                                        hasInfo = true;
                                    }
                                    // The no_price line appears only when neither a price nor any
                                    // reservation keyword or link was found.
                                    if (!hasPrice && !hasInfo) {
                                        arrayList8.add(Localizer.getString("core.anchor.buoy.no_price"));
                                    }
                                    String str20 = mapObjectProps.get("n");
                                    if (str20 == null) {
                                        str20 = "";
                                    }
                                    String title;
                                    // An empty or missing n falls back to the buoy or field kind
                                    // text as the title.
                                    if (str20.length() == 0) {
                                        title = Localizer.getString("core.anchor.kind." + mooringKind);
                                    } else {
                                        title = mapObjectProps.get("n");
                                    }
                                    objectCard = new ObjectCard(title, strNormalizeUrl, "© OpenStreetMap contributors", null, arrayList8);
                                } else if (u8.n_2.m(mapObjectLayer, "x-seagrass", false)) {
                                    if (!ff.g(new String[]{"pos", "sg", "posm", "weed"}).contains(str7)) {
                                        // A k outside pos, sg, posm and weed is taken from the
                                        // layer name instead. posm is tested before pos, so a
                                        // layer matching both gets posm, and sg is the default.
                                        str7 = u8.g_2.r(mapObjectLayer, "posm", false) ? "posm" : u8.g_2.r(mapObjectLayer, "pos", false) ? "pos" : "sg";
                                    }
                                    // The source is the model attribution for posm, the
                                    // OpenStreetMap notice for weed, and the seagrass cover
                                    // attribution for pos and sg.
                                    String source = str7.equals("posm") ? "EMODnet / MEDISEH — Posidonia oceanica model" : str7.equals("weed") ? "© OpenStreetMap contributors" : "EMODnet Seabed Habitats — Seagrass cover (EOV) 2025";
                                    String title = Localizer.getString("core.anchor.kind." + str7);
                                    objectCard = new ObjectCard(title, null, source, null, ff.f(Localizer.getString("core.anchor.grass_card")));
                                } else {
                                    // Other x- layers produce no card, and nothing is added.
                                    objectCard = null;
                                }
                            }
                            if (objectCard != null) {
                                mapScreenState.addItem(new AnchorObject(objectCard));
                            }
                        } else {
                            // For non-x- layers, a value is read from the weather grid of the
                            // route cached for this position, when there is one.
                            RoutePlanner cachedRoute = mainActions.getCachedRoute(geoPoint);
                            Double numValueAt;
                            if (cachedRoute != null) {
                                numValueAt = cachedRoute.weatherGrid.valueAt(geoPoint);
                            } else {
                                numValueAt = null;
                            }
                            String valueText;
                            // Only a positive whole part is shown. For example, 3.7 gives the
                            // core.fmt.m_2 text with 3, while 0.6, 0 or a missing value leave
                            // valueText null.
                            if ((numValueAt != null ? numValueAt.intValue() : 0) > 0) {
                                valueText = Localizer.getString("core.fmt.m_2", numValueAt != null ? numValueAt.intValue() : 0);
                            } else {
                                valueText = null;
                            }
                            MapObjectCard mapObjectCardDescribe = SeamarkDescriber.describe(mapObjectLayer, mapObjectProps, geoPoint, valueText);
                            // SeamarkDescriber can return null, and then nothing is added.
                            if (mapObjectCardDescribe != null) {
                                mapScreenState.addItem(new CardWrapper(mapObjectCardDescribe));
                            }
                        }
                    } else if (hit.equals(NoPointEvent.INSTANCE)) {
                        // Every NoPointEvent clears target. The entry returned by z7.m_2.G is
                        // popped only when flag is set and that entry is a Place2,
                        // PointsSelection, InfoScreen or ShipId, so a null entry pops nothing.
                        AnchorKey last = (AnchorKey) z7.m_2.G(mapScreenState.items);
                        mapScreenState.target.setValue(null);
                        if (flag && (last instanceof Place2 || last instanceof PointsSelection || Intrinsics.areEqual(last, InfoScreen.INSTANCE) || last instanceof ShipId)) {
                            mapScreenState.removeLastItem();
                        }
                    } else {
                        if (!(hit instanceof Place)) {
                            // Any MapEvent not matched above ends here with an f0_2.
                            throw new androidx.fragment.app.f0_2();
                        }
                        Place place = (Place) hit;
                        String kind = place.kind;
                        LatLon geoPoint2 = place.position;
                        UserPoint nearestPoint;
                        // Only places of kind point are snapped to a saved user point; other kinds
                        // keep their own name and position.
                        if (kind.equals("point")) {
                            // nearest saved point closer than 60 to the tapped position
                            Iterable userPoints = phoneUiState.points.book.points;
                            ArrayList nearbyPoints = new ArrayList();
                            for (Object element : userPoints) {
                                UserPoint userPoint = (UserPoint) element;
                                if (AnchorUtil.haversineDistance(userPoint.toGeoPoint(), geoPoint2) < 60.0d) {
                                    nearbyPoints.add(element);
                                }
                            }
                            // Among the nearby points, the first one with the smallest distance
                            // wins, because a later point replaces it only when strictly closer.
                            // If no point is nearby, nearestPoint stays null.
                            Iterator it3 = nearbyPoints.iterator();
                            Object closest;
                            if (!it3.hasNext()) {
                                closest = null;
                            } else {
                                closest = it3.next();
                                if (it3.hasNext()) {
                                    double closestDistance = AnchorUtil.haversineDistance(((UserPoint) closest).toGeoPoint(), geoPoint2);
                                    do {
                                        Object next = it3.next();
                                        double distance = AnchorUtil.haversineDistance(((UserPoint) next).toGeoPoint(), geoPoint2);
                                        if (Double.compare(closestDistance, distance) > 0) {
                                            closest = next;
                                            closestDistance = distance;
                                        }
                                    } while (it3.hasNext());
                                }
                            }
                            nearestPoint = (UserPoint) closest;
                        } else {
                            nearestPoint = null;
                        }
                        String pointName;
                        // A snapped point supplies the position and id. Its name is used only when
                        // pointName is not null; otherwise the place name is used.
                        if (nearestPoint == null || (pointName = nearestPoint.pointName) == null) {
                            pointName = place.name;
                        }
                        LatLon position = nearestPoint != null ? nearestPoint.toGeoPoint() : geoPoint2;
                        Integer pointId = nearestPoint != null ? Integer.valueOf(nearestPoint.pointId) : null;
                        PlaceRef placeRef = new PlaceRef(pointName, kind, position, pointId, null, null, 48);
                        mapScreenState.addItem(new Place2(placeRef));
                    }
                    return unit;
                }
        }
    }
}
