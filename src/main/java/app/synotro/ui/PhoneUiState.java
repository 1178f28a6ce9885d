/*
 * Holds one immutable snapshot of what the phone screens render and works out display answers from
 * it on demand. The chart methods build on each other: chartKey calls chartLayers, which combines
 * closestRegion, hasNewerRegion and regionOnline, and all of them look up the same point in
 * regions. The position helpers read nav and measure its fix time against now. equals and hashCode
 * work field by field, so two snapshots holding equal parts compare equal. A few fields repeat
 * others under a second name and are filled from the same constructor argument.
 */
package app.synotro.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import anchor.AnchorEvent;
import anchor.AnchorState;
import anchor.Suggestion;
import app.data2.CardsState;
import app.data2.MapState;
import app.data2.UiState;
import app.data2.PointsState;
import app.data2.ReadyUi;
import app.data2.SessionInfo;
import app.marine.AppSettings;
import app.marine.AppState;
import app.marine.AreaState;
import app.marine.Boat3;
import app.marine.CellStatus;
import app.marine.ChartLayers;
import app.marine.ChartSource;
import app.marine.LatLon;
import app.marine.InputState;
import app.marine.MarinaState2;
import app.marine.MarineUtils;
import app.marine.NavState;
import app.marine.NetState;
import app.marine.PlanState;
import app.marine.Region2;
import app.marine.ResourceState;
import app.marine.ShipRow;
import app.marine.State2;
import app.marine.WatchState;
import app.marine.WxState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import util.HashHelper;

public final class PhoneUiState {
    public final NavState nav;
    /**
     * Current time in milliseconds. getRecentFix measures the age of nav.fixAt against it.
     */
    public final long now;
    /**
     * Wall-clock milliseconds. The ships panel divides this by 1000 to compare it with a weather
     * fetch time given in seconds.
     */
    public final long wall;
    public final State2 plotter;
    public final AppSettings settings;
    /**
     * The ships panel shows its suggestion bar only while active is set.
     */
    public final WatchState anchor;
    /**
     * targets, net and tooWide choose the AIS caption on the ships panel.
     */
    public final NetState ais;
    /**
     * The constructor does not check this for null. activeRowCount treats null like an empty list.
     */
    public final List rows;
    public final boolean boatAis;
    /**
     * While marina.on is true, activeRowCount reports 0 whatever rows holds.
     */
    public final MarinaState2 marina;
    public final ResourceState weather;
    public final AreaState warnings;
    public final PointsState points;
    public final PlanState route;
    public final boolean hereRoutable;
    /**
     * The ships panel's weather card reads loading, field, error and fetchedS from here.
     */
    public final WxState wx;
    public final app.sync.State watch;
    public final Boat3 watchBoat;
    public final boolean watchSyncsBoat;
    /**
     * Region data read by the chart methods. here is matched against the point's cell key, index
     * is searched by closestRegion, installed and ondemand are scanned by hasNewerRegion, and
     * looking makes an unmatched cell read as null instead of FALSE.
     */
    public final AppState regions;
    public final List history;
    public final List track;
    public final PermissionSet perms;
    public final InputState check;
    public final AnchorState test;
    /**
     * Optional. When this is null, the ships panel shows no action bar.
     */
    public final Suggestion suggestion;
    public final app.marine.UiState night;
    public final CardsState nights;
    public final SessionInfo nightDetail;
    public final UiState myData;
    public final MapState imported;
    public final Pair anchorDepthHint;
    /**
     * Optional. When present, the ships panel draws an anchor banner for its kind.
     */
    public final AnchorEvent grass;
    public final ReadyUi ready;
    public final boolean cpaRinging;
    public final UpdateUiState update;
    public final Pair diagWait;
    /** now, wall and rows under the names the cards read them by. */
    public final long nowMillis;
    public final long wallClock;
    public final List ships;
    /** The map screen's navigation stack the snapshot is rendered with. */
    public final MapScreenState mapState;

    /**
     * Each parameter passed to checkNotNullParameter below is rejected when null. rows, watchBoat,
     * check, suggestion, nightDetail, anchorDepthHint, grass, update, diagWait and mapState are
     * stored as given, even when they are null.
     */
    public PhoneUiState(NavState nav, long now, long wall, State2 plotter, AppSettings settings, WatchState anchor,
            NetState ais, List rows, boolean boatAis, MarinaState2 marina, ResourceState weather, AreaState warnings,
            PointsState points, PlanState route, boolean hereRoutable, WxState wx, app.sync.State watch,
            Boat3 watchBoat, boolean watchSyncsBoat, AppState regions, List history, List track, PermissionSet perms,
            InputState check, AnchorState test, Suggestion suggestion, app.marine.UiState night, CardsState nights,
            SessionInfo nightDetail, UiState myData, MapState imported, Pair anchorDepthHint, AnchorEvent grass,
            ReadyUi ready, boolean cpaRinging, UpdateUiState update, Pair diagWait, MapScreenState mapState) {
        Intrinsics.checkNotNullParameter(nav, "nav");
        Intrinsics.checkNotNullParameter(plotter, "plotter");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(ais, "ais");
        Intrinsics.checkNotNullParameter(marina, "marina");
        Intrinsics.checkNotNullParameter(weather, "weather");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(route, "route");
        Intrinsics.checkNotNullParameter(wx, "wx");
        Intrinsics.checkNotNullParameter(watch, "watch");
        Intrinsics.checkNotNullParameter(regions, "regions");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(perms, "perms");
        Intrinsics.checkNotNullParameter(test, "test");
        Intrinsics.checkNotNullParameter(night, "night");
        Intrinsics.checkNotNullParameter(nights, "nights");
        Intrinsics.checkNotNullParameter(myData, "myData");
        Intrinsics.checkNotNullParameter(imported, "imported");
        Intrinsics.checkNotNullParameter(ready, "ready");
        this.nav = nav;
        this.now = now;
        this.wall = wall;
        this.plotter = plotter;
        this.settings = settings;
        this.anchor = anchor;
        this.ais = ais;
        this.rows = rows;
        this.boatAis = boatAis;
        this.marina = marina;
        this.weather = weather;
        this.warnings = warnings;
        this.points = points;
        this.route = route;
        this.hereRoutable = hereRoutable;
        this.wx = wx;
        this.watch = watch;
        this.watchBoat = watchBoat;
        this.watchSyncsBoat = watchSyncsBoat;
        this.regions = regions;
        this.history = history;
        this.track = track;
        this.perms = perms;
        this.check = check;
        this.test = test;
        this.suggestion = suggestion;
        this.night = night;
        this.nights = nights;
        this.nightDetail = nightDetail;
        this.myData = myData;
        this.imported = imported;
        this.anchorDepthHint = anchorDepthHint;
        this.grass = grass;
        this.ready = ready;
        this.cpaRinging = cpaRinging;
        this.update = update;
        this.diagWait = diagWait;
        // Because the alias fields take the same arguments, nowMillis always equals now, wallClock
        // equals wall, and ships is the same list as rows.
        this.nowMillis = now;
        this.wallClock = wall;
        this.ships = rows;
        this.mapState = mapState;
    }

    /**
     * Picks a chart source for the point and turns it into a ChartLayers value. chartKey reads
     * that value's online and pack flags.
     */
    public final ChartLayers chartLayers(LatLon geoPoint) {
        int hasRegion = closestRegion(geoPoint) != null ? 1 : 0;
        boolean newer = hasNewerRegion(geoPoint);
        Boolean online = regionOnline(geoPoint);
        // When there is a closest region, ONLINE is chosen only if a newer version of it exists
        // and the cell is known to have tiles online; otherwise PACK is chosen. With no region,
        // including for a null point, the choice is ONLINE. Example: a region is found but no
        // newer version exists, so the choice is PACK.
        int ordinal = (hasRegion != 0
                ? newer && Intrinsics.areEqual(online, Boolean.TRUE) ? ChartSource.ONLINE : ChartSource.PACK
                : ChartSource.ONLINE).ordinal();
        // The cases follow ChartSource's declaration order, so reordering that enum changes which
        // layers come out. An ordinal that is not listed throws.
        switch (ordinal) {
            case 0:
                // The second flag is false only for a definite FALSE. An unknown (null) online
                // status leaves it true.
                return new ChartLayers(true, !Intrinsics.areEqual(online, Boolean.FALSE));
            case 1:
                return new ChartLayers(false, true);
            case 2:
                return new ChartLayers(false, false);
            default:
                throw new androidx.fragment.app.f0_2();
        }
    }

    /**
     * Counts the rows whose danger flag is set. Example: rows with danger true, false, true give
     * 2. A marina that is on, or a null or empty list, gives 0 without looking at the rows.
     */
    public final int activeRowCount() {
        boolean on = this.marina.on;
        int count = 0;
        if (on) {
            return 0;
        }
        List list = this.rows;
        if (list == null || list.isEmpty()) {
            return 0;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The pre-increment also guards against overflow: if the count wraps past
            // Integer.MAX_VALUE it turns negative, and the Kotlin helper throws.
            if (((ShipRow) iterator.next()).danger && ++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return count;
    }

    /** The number of ships flagged as a danger (see {@link #activeRowCount}). */
    public final int dangerCount() {
        return activeRowCount();
    }

    /** The phone's position when it is fresh (see {@link #getRecentFix}). */
    public final LatLon recentFix() {
        return getRecentFix();
    }

    /** The last known position of the boat, however old. */
    public final LatLon position() {
        return this.nav.position;
    }

    /** The last known position of the boat, however old. */
    public final LatLon ownPosition() {
        return this.nav.position;
    }

    /**
     * Prefers the compass heading. Without one, it falls back to course over ground. Example:
     * heading null and sogKn 1.2 return cogDeg; heading null and sogKn 0.5 return null, and so
     * does a null sogKn, which is read as 0.0.
     */
    public final Double getHeading() {
        NavState navState = this.nav;
        Double heading = navState.headingDeg;
        if (heading == null) {
            Double sog = navState.sogKn;
            // course over ground is only trusted once the boat is moving
            if ((sog != null ? sog.doubleValue() : 0.0) >= 0.8) {
                return navState.cogDeg;
            }
            return null;
        }
        return heading;
    }

    /**
     * A fix counts as recent when fixAt is positive and less than 60000 ms before now. Example:
     * now 100000 and fixAt 50000 give an age of 50000, so the position is returned; fixAt 30000
     * gives 70000, so the result is null. A fixAt of 0 or less counts as no fix.
     */
    public final LatLon getRecentFix() {
        NavState navState = this.nav;
        LatLon position = navState.position;
        if (position != null) {
            long fixAt = navState.fixAt;
            if (fixAt > 0L && this.now - fixAt < 60000L) {
                return position;
            }
        }
        return null;
    }

    /**
     * Returns the stored tilesHere only when the current cell status belongs to this point. A null
     * point gives null, and so does an unmatched cell while looking is set. Any other unmatched
     * cell gives FALSE.
     */
    public final Boolean regionOnline(LatLon geoPoint) {
        if (geoPoint == null) {
            return null;
        }
        AppState appState = this.regions;
        CellStatus cellStatus = appState.here;
        // The cell key rounds lat and lon to one decimal each, formatted with Locale.US so the
        // decimal separator is always a dot. Example: 54.32, 10.47 gives "54.3,10.5". Any mismatch
        // discards the stored status.
        if (cellStatus == null || !Intrinsics.areEqual(cellStatus.cell,
                String.format(Locale.US, "%.1f,%.1f",
                Arrays.copyOf(new Object[]{Double.valueOf(geoPoint.lat), Double.valueOf(geoPoint.lon)}, 2)))) {
            cellStatus = null;
        }
        if (cellStatus != null) {
            return cellStatus.tilesHere;
        }
        // With no matching status, looking keeps the answer unknown (null) instead of FALSE.
        if (appState.looking) {
            return null;
        }
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhoneUiState) {
                PhoneUiState other = (PhoneUiState) obj;
                if (Intrinsics.areEqual(this.nav, other.nav) && this.now == other.now
                        && this.wall == other.wall && Intrinsics.areEqual(this.plotter, other.plotter)
                        && Intrinsics.areEqual(this.settings, other.settings)
                        && Intrinsics.areEqual(this.anchor, other.anchor)
                        && Intrinsics.areEqual(this.ais, other.ais) && this.rows.equals(other.rows)
                        && this.boatAis == other.boatAis && Intrinsics.areEqual(this.marina, other.marina)
                        && Intrinsics.areEqual(this.weather, other.weather)
                        && Intrinsics.areEqual(this.warnings, other.warnings)
                        && Intrinsics.areEqual(this.points, other.points)
                        && Intrinsics.areEqual(this.route, other.route)
                        && this.hereRoutable == other.hereRoutable && Intrinsics.areEqual(this.wx, other.wx)
                        && Intrinsics.areEqual(this.watch, other.watch)
                        && Intrinsics.areEqual(this.watchBoat, other.watchBoat)
                        && this.watchSyncsBoat == other.watchSyncsBoat
                        && Intrinsics.areEqual(this.regions, other.regions)
                        && Intrinsics.areEqual(this.history, other.history)
                        && Intrinsics.areEqual(this.track, other.track)
                        && Intrinsics.areEqual(this.perms, other.perms)
                        && Intrinsics.areEqual(this.check, other.check)
                        && Intrinsics.areEqual(this.test, other.test)
                        && Intrinsics.areEqual(this.suggestion, other.suggestion)
                        && Intrinsics.areEqual(this.night, other.night)
                        && Intrinsics.areEqual(this.nights, other.nights)
                        && Intrinsics.areEqual(this.nightDetail, other.nightDetail)
                        && Intrinsics.areEqual(this.myData, other.myData)
                        && Intrinsics.areEqual(this.imported, other.imported)
                        && Intrinsics.areEqual(this.anchorDepthHint, other.anchorDepthHint)
                        && Intrinsics.areEqual(this.grass, other.grass)
                        && Intrinsics.areEqual(this.ready, other.ready) && this.cpaRinging == other.cpaRinging
                        && this.update.equals(other.update)
                        && Intrinsics.areEqual(this.diagWait, other.diagWait)
                        && Intrinsics.areEqual(this.mapState, other.mapState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Calls MarineUtils.findClosest over the region index. A null point returns null without any
     * lookup.
     */
    public final Region2 closestRegion(LatLon geoPoint) {
        if (geoPoint != null) {
            return MarineUtils.findClosest(this.regions.index, geoPoint);
        }
        return null;
    }

    /**
     * Builds a text key for the charts at the point. With the pack layer and a closest region, the
     * key is id-version, with "+on" added when the online layer is also on; otherwise it is
     * "online" or "world". Example: region id r1, version 4 and both layers on give "r1-4+on".
     */
    public final String chartKey(LatLon geoPoint) {
        ChartLayers layers = chartLayers(geoPoint);
        boolean online = layers.online;
        boolean regional = layers.pack;
        String key = null;
        if (regional) {
            Region2 region = closestRegion(geoPoint);
            if (region != null) {
                key = region.id + "-" + region.version;
            }
        }
        // A pack layer with no closest region gives a null key, so the result falls through to
        // "online" or "world".
        if (key != null) {
            return key.concat(online ? "+on" : "");
        }
        if (online) {
            return "online";
        }
        return "world";
    }

    /**
     * True only when installed or ondemand has an entry with the closest region's id and a higher
     * version. The two lists are joined with installed first and the first id match wins, so an
     * installed entry hides an on-demand entry with the same id. Example: closest version 3 and
     * first match version 5 give true.
     */
    public final boolean hasNewerRegion(LatLon geoPoint) {
        Region2 region = closestRegion(geoPoint);
        if (region != null) {
            AppState appState = this.regions;
            List list = CollectionsKt.plus(appState.installed, appState.ondemand);
            boolean empty = list.isEmpty();
            Region2 newer = null;
            if (empty) {
                list = null;
            }
            long version = region.version;
            // A closest region with version 0 or less never counts as outdated, and two empty
            // lists give false.
            if (version > 0L && list != null) {
                int size = list.size();
                int index = 0;
                Object candidate;
                // Linear search for the first entry with the same id. candidate ends as null when
                // the list runs out.
                do {
                    if (index >= size) {
                        candidate = null;
                        break;
                    }
                    candidate = list.get(index);
                    index++;
                } while (!((Region2) candidate).id.equals(region.id));
                Region2 match = (Region2) candidate;
                if (match != null && match.version > version) {
                    newer = match;
                }
            }
            if (newer != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Chains the fields in declaration order, multiplying by 31 at each step, with HashHelper for
     * the long, boolean and list parts. Nullable fields add 0 when they are null. mapState and the
     * alias fields are left out, and states that are equal under equals still hash alike.
     */
    @Override
    public final int hashCode() {
        int result = HashHelper.hashLong(HashHelper.hashLong(this.nav.hashCode() * 31, 31, this.now), 31, this.wall);
        result = (this.plotter.hashCode() + result) * 31;
        result = (this.settings.hashCode() + result) * 31;
        result = (this.anchor.hashCode() + result) * 31;
        result = (this.ais.hashCode() + result) * 31;
        result = HashHelper.hashBoolean(HashHelper.hashList(this.rows, result, 31), this.boatAis, 31);
        result = (this.marina.hashCode() + result) * 31;
        result = (this.weather.hashCode() + result) * 31;
        result = (this.warnings.hashCode() + result) * 31;
        result = (this.points.hashCode() + result) * 31;
        result = HashHelper.hashBoolean((this.route.hashCode() + result) * 31, this.hereRoutable, 31);
        result = (this.wx.hashCode() + result) * 31;
        result = (this.watch.hashCode() + result) * 31;
        Boat3 boat = this.watchBoat;
        result = HashHelper.hashBoolean((result + (boat == null ? 0 : boat.hashCode())) * 31, this.watchSyncsBoat, 31);
        result = (this.regions.hashCode() + result) * 31;
        result = HashHelper.hashList(this.history, result, 31);
        // the constant stands for the fixed version entry
        result = ((this.track.hashCode() + result) * 31 - 1205457923) * 31;
        result = (this.perms.hashCode() + result) * 31;
        InputState checkState = this.check;
        result = (result + (checkState == null ? 0 : checkState.hashCode())) * 31;
        result = (this.test.hashCode() + result) * 31;
        Suggestion suggestionState = this.suggestion;
        result = (result + (suggestionState == null ? 0 : suggestionState.hashCode())) * 31;
        result = (this.night.hashCode() + result) * 31;
        result = (this.nights.hashCode() + result) * 31;
        SessionInfo sessionInfo = this.nightDetail;
        result = (result + (sessionInfo == null ? 0 : sessionInfo.hashCode())) * 31;
        result = (this.myData.hashCode() + result) * 31;
        result = (this.imported.hashCode() + result) * 31;
        Pair pair = this.anchorDepthHint;
        result = (result + (pair == null ? 0 : pair.hashCode())) * 31;
        AnchorEvent anchorEvent = this.grass;
        result = (result + (anchorEvent == null ? 0 : anchorEvent.hashCode())) * 31;
        result = HashHelper.hashBoolean((this.ready.hashCode() + result) * 31, this.cpaRinging, 31);
        result = (this.update.hashCode() + result) * 31;
        Pair pair2 = this.diagWait;
        return result + (pair2 != null ? pair2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PhoneUi(nav=");
        builder.append(this.nav);
        builder.append(", now=");
        builder.append(this.now);
        HashHelper.appendLong(builder, ", wall=", this.wall, ", plotter=");
        return builder.append(this.plotter).append(", settings=").append(this.settings).append(", anchor=")
                .append(this.anchor).append(", ais=").append(this.ais).append(", rows=").append(this.rows)
                .append(", boatAis=").append(this.boatAis).append(", marina=").append(this.marina)
                .append(", weather=").append(this.weather).append(", warnings=").append(this.warnings)
                .append(", points=").append(this.points).append(", route=").append(this.route)
                .append(", hereRoutable=").append(this.hereRoutable).append(", wx=").append(this.wx)
                .append(", watch=").append(this.watch).append(", watchBoat=").append(this.watchBoat)
                .append(", watchSyncsBoat=").append(this.watchSyncsBoat).append(", regions=").append(this.regions)
                .append(", history=").append(this.history).append(", track=").append(this.track)
                .append(", version=0.13.0 (24), perms=").append(this.perms).append(", check=").append(this.check)
                .append(", test=").append(this.test).append(", suggestion=").append(this.suggestion)
                .append(", night=").append(this.night).append(", nights=").append(this.nights)
                .append(", nightDetail=").append(this.nightDetail).append(", myData=").append(this.myData)
                .append(", imported=").append(this.imported).append(", anchorDepthHint=")
                .append(this.anchorDepthHint).append(", grass=").append(this.grass).append(", ready=")
                .append(this.ready).append(", cpaRinging=").append(this.cpaRinging).append(", update=")
                .append(this.update).append(", diagWait=").append(this.diagWait).append(")").toString();
    }
}
