/*
 * Holds one snapshot of what the map overlays: boat and anchor marks, a destination and a
 * highlight position, several lists, and two visibility settings. The mask constructor fills the
 * chosen arguments with defaults and forwards to the full constructor. The full constructor
 * null-checks every list and both visibility values before storing them. copy builds a new
 * instance from an existing one, replacing only ships, weather and highlight as its mask says.
 * equals, hashCode and toString cover all thirteen fields, so overlays with equal contents compare
 * and hash alike.
 */
package app.synotro.ui;

import java.util.ArrayList;
import java.util.List;

import app.marine.LatLon;
import app.util.HashHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Everything drawn on top of the map, as one immutable value.
 */
public final class MapOverlay {

    /**
     * Never null after construction: the full constructor checks it, and hashCode dereferences it
     * without a null test.
     */
    public final List clusters;

    /**
     * May be null, since mask bit 1 forces it to null; equals and hashCode handle the null case.
     */
    public final BoatMark      boat;
    /**
     * The list fields are non-null, as the full constructor checks; mask defaults use the shared
     * empty list.
     */
    public final List   track;
    public final List   ships;
    public final List   routes;
    public final List   turns;
    /**
     * Like boat, anchor and dest may be null; mask bits 0x20 and 0x40 set them to null.
     */
    public final AnchorMark    anchor;
    public final LatLon        dest;
    public final List   weather;
    public final List   points;

    /** Per-feature visibility. */
    public final StyleVisibility visibility;

    /**
     * Non-null; mask bit 0x400 replaces it with a WxShow built from null, 0.0, three trues and
     * null.
     */
    public final WxShow weatherVisible;

    /**
     * Nullable; the mask constructor always passes null, so only copy or the full constructor can
     * set it.
     */
    public final LatLon highlight;

    /**
     * Each bit set in {@code mask} replaces its argument with the default;
     * the highlight always starts empty.
     */
    public MapOverlay(
            BoatMark boat,
            List track,
            List ships,
            List routes,
            List turns,
            AnchorMark anchor,
            LatLon dest,
            List wx,
            List points,
            StyleVisibility vis,
            WxShow wxShow,
            ArrayList clusters,
            int mask) {
        // Bit 0x800 is never tested because the highlight slot is fixed. Example: mask 0x3 gives a
        // null boat and an empty track, with every other value taken from the arguments. Mask
        // 0x200 swaps vis for a StyleVisibility of five trues then false.
        this((mask & 1) != 0 ? null : boat,
                (mask & 2) != 0 ? EmptyList.INSTANCE : track,
                (mask & 4) != 0 ? EmptyList.INSTANCE : ships,
                (mask & 8) != 0 ? EmptyList.INSTANCE : routes,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : turns,
                (mask & 0x20) != 0 ? null : anchor,
                (mask & 0x40) != 0 ? null : dest,
                (mask & 0x80) != 0 ? EmptyList.INSTANCE : wx,
                (mask & 0x100) != 0 ? EmptyList.INSTANCE : points,
                (mask & 0x200) != 0 ? new StyleVisibility(true, true, true, true, true, false) : vis,
                (mask & 0x400) != 0 ? new WxShow(null, 0.0, true, true, true, null) : wxShow,
                null,
                (mask & 0x1000) != 0 ? EmptyList.INSTANCE : clusters);
    }

    /**
     * Every list, vis and wxShow must be non-null, or checkNotNullParameter throws before any
     * field is set; boat, anchor, dest and highlight may be null.
     */
    public MapOverlay(
            BoatMark boat,
            List track,
            List ships,
            List routes,
            List turns,
            AnchorMark anchor,
            LatLon dest,
            List wx,
            List points,
            StyleVisibility vis,
            WxShow wxShow,
            LatLon highlight,
            List clusters) {
        Intrinsics.checkNotNullParameter(track, "track");
        Intrinsics.checkNotNullParameter(ships, "ships");
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(turns, "turns");
        Intrinsics.checkNotNullParameter(wx, "wx");
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(vis, "vis");
        Intrinsics.checkNotNullParameter(wxShow, "wxShow");
        Intrinsics.checkNotNullParameter(clusters, "clusters");
        this.boat = boat;
        this.track = track;
        this.ships = ships;
        this.routes = routes;
        this.turns = turns;
        this.anchor = anchor;
        this.dest = dest;
        this.weather = wx;
        this.points = points;
        this.visibility = vis;
        this.weatherVisible = wxShow;
        this.highlight = highlight;
        this.clusters = clusters;
    }

    /**
     * A set bit keeps the overlay's own value and a clear bit takes the argument: bit 4 for ships
     * from route, 0x80 for weather from solution, 0x800 for highlight from anchorOffset. Every
     * other field is shared with the source. Example: mask 0x884 yields an equal overlay, while
     * mask 0x804 keeps ships and highlight but sets weather to solution.
     */
    public static MapOverlay copy(MapOverlay overlay, List route, List solution, LatLon anchorOffset, int mask) {
        BoatMark boat_copy = overlay.boat;
        List lb = overlay.track;
        List lc = (mask & 4) != 0 ? overlay.ships : route;
        List ld = overlay.routes;
        List le = overlay.turns;
        AnchorMark f_copy = overlay.anchor;
        LatLon g_copy = overlay.dest;
        List h_copy = (mask & 0x80) != 0 ? overlay.weather : solution;
        List i_copy = overlay.points;
        StyleVisibility j_copy = overlay.visibility;
        WxShow k_copy = overlay.weatherVisible;
        LatLon m_copy = (mask & 0x800) != 0 ? overlay.highlight : anchorOffset;
        List n_copy = overlay.clusters;
        // These checks repeat the constructor's, so route or solution must be non-null whenever
        // its bit is clear.
        Intrinsics.checkNotNullParameter(lb, "track");
        Intrinsics.checkNotNullParameter(lc, "ships");
        Intrinsics.checkNotNullParameter(ld, "routes");
        Intrinsics.checkNotNullParameter(le, "turns");
        Intrinsics.checkNotNullParameter(h_copy, "wx");
        Intrinsics.checkNotNullParameter(i_copy, "points");
        Intrinsics.checkNotNullParameter(j_copy, "vis");
        Intrinsics.checkNotNullParameter(k_copy, "wxShow");
        Intrinsics.checkNotNullParameter(n_copy, "clusters");
        return new MapOverlay(boat_copy, lb, lc, ld, le, f_copy, g_copy, h_copy, i_copy, j_copy, k_copy, m_copy, n_copy);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapOverlay)) {
            return false;
        }
        // Fields are compared in constructor order, returning false at the first difference;
        // areEqual treats two nulls as equal, so the nullable marks compare without exceptions.
        MapOverlay that = (MapOverlay) other;
        if (!Intrinsics.areEqual(this.boat, that.boat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, that.track)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ships, that.ships)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routes, that.routes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turns, that.turns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anchor, that.anchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dest, that.dest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weather, that.weather)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, that.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visibility, that.visibility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weatherVisible, that.weatherVisible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.highlight, that.highlight)) {
            return false;
        }
        return Intrinsics.areEqual(this.clusters, that.clusters);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals with a multiplier of 31, so equal overlays
        // hash alike. A null boat, anchor, dest or highlight adds 0. visibility, weatherVisible
        // and clusters are dereferenced directly because the constructor rejects null for them.
        int result = (this.boat == null ? 0 : this.boat.hashCode()) * 31;
        int result2 = HashHelper.combine(this.track, result, 31);
        int result3 = HashHelper.combine(this.ships, result2, 31);
        int result4 = HashHelper.combine(this.routes, result3, 31);
        int result5 = HashHelper.combine(this.turns, result4, 31);
        AnchorMark anchorMark = this.anchor;
        int result6 = (result5 + (anchorMark != null ? anchorMark.hashCode() : 0)) * 31;
        LatLon latLon = this.dest;
        int result7 = (result6 + (latLon != null ? latLon.hashCode() : 0)) * 31;
        int result8 = HashHelper.combine(this.weather, result7, 31);
        int result9 = HashHelper.combine(this.points, result8, 31);
        int result10 = (this.visibility.hashCode() + result9) * 31;
        int result11 = (this.weatherVisible.hashCode() + result10) * 31;
        int result12 = (result11 + (this.highlight != null ? this.highlight.hashCode() : 0)) * 31;
        List list = this.clusters;
        int result13 = list.hashCode() + result12;
        return result13;
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names wx, vis and wxShow rather than the field
        // names.
        return "MapOverlay(boat=" + this.boat + ", track=" + this.track + ", ships=" + this.ships + ", routes=" + this.routes + ", turns=" + this.turns + ", anchor=" + this.anchor + ", dest=" + this.dest + ", wx=" + this.weather + ", points=" + this.points + ", vis=" + this.visibility + ", wxShow=" + this.weatherVisible + ", highlight=" + this.highlight + ", clusters=" + this.clusters + ")";
    }
}
