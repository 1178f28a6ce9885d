/*
 * Holds the map screen's state: the selected tab, a list of pages, a two-entry history, and values
 * for query, target, heading, position, selection, zoom, rotation and sheet content, each kept in
 * a u0 holder. A request to move the map first sets heading to CompassMode.OFF. It then replaces
 * target with a new MapFocus stamped with the next requestCounter value. showItems$default and
 * setPosition with center both follow this order.
 */
package app.synotro.ui;

import g6.ff;

import java.util.List;

import app.marine.Destination;
import app.marine.LatLon;
import kotlin.jvm.internal.Intrinsics;

public final class MapScreenState {
    public final u0.e1_2 tab;
    public final e1.w_2 items = new e1.w_2();
    public final e1.w_2 history;
    public final u0.e1_2 query = u0.w_2.v(null);
    public final u0.e1_2 target = u0.w_2.v(null);
    public final u0.e1_2 heading = u0.w_2.v(CompassMode.NORTH);
    public final u0.e1_2 position = u0.w_2.v(null);
    public final u0.e1_2 selectedPoint = u0.w_2.v(null);
    public final u0.z0_2 zoom = new u0.z0_2(8.0d);
    public final u0.e1_2 highlight = u0.w_2.v(null);
    public final u0.z0_2 rotation = new u0.z0_2(0.0d);
    public final u0.b1_2 selectedIndex = new u0.b1_2(0);
    public final u0.z0_2 weatherHoursAhead = new u0.z0_2(0.0d);
    public final u0.e1_2 sheetContent = u0.w_2.v(null);
    /**
     * A plain int rather than a u0 holder. It is pre-incremented for each focus, so consecutive
     * requests carry 1, 2, 3 and so on even when their contents match.
     */
    public int requestCounter;

    /**
     * Starts on ChartType.MAP with zoom 8.0, heading NORTH, rotation 0.0 and selectedIndex 0.
     * history begins with the two entries of an array of null destinations.
     */
    public MapScreenState() {
        ChartType chartType = ChartType.MAP;
        Intrinsics.checkNotNullParameter(chartType, "tab");
        this.tab = u0.w_2.v(chartType);
        Destination[] destinations = {null, null};
        e1.w_2 list = new e1.w_2();
        list.addAll(z7.l_2.A(destinations));
        this.history = list;
    }

    public static void showItems$default(MapScreenState mapScreenState, List list, Double d, int i) {
        // Bit 4 of i resets d to null, so a caller setting that bit gets no value whatever d held.
        if ((i & 4) != 0) {
            d = null;
        }
        // An empty list returns before heading or requestCounter is touched.
        if (list.isEmpty()) {
            return;
        }
        CompassMode compassMode = CompassMode.OFF;
        mapScreenState.heading.setValue(compassMode);
        MapFocus focus = new MapFocus(++mapScreenState.requestCounter, list, null, d, 8);
        mapScreenState.target.setValue(focus);
    }

    public final void addItem(Page point) {
        Intrinsics.checkNotNullParameter(point, "p");
        this.items.add(point);
    }

    public final void clearItems() {
        this.items.clear();
    }

    public final CompassMode getHeading() {
        return (CompassMode) this.heading.getValue();
    }

    public final void removeLastItem() {
        // Removing from an empty list does nothing.
        if (this.items.isEmpty()) {
            return;
        }
        this.items.remove(ff.e(this.items));
    }

    public final void selectTab(ChartType chartType) {
        Intrinsics.checkNotNullParameter(chartType, "t");
        // Clearing items before setTab means a tab change always starts with no pages; calling
        // setTab alone keeps them.
        this.items.clear();
        setTab(chartType);
    }

    public final void setPosition(LatLon latLon, boolean center) {
        Intrinsics.checkNotNullParameter(latLon, "pos");
        this.position.setValue(latLon);
        // Without center, only position changes. With center, heading becomes OFF and a focus is
        // issued whose zoom is the larger of the value read from zoom and 13.5: a reading of 8.0
        // becomes 13.5, and 16.0 stays 16.0.
        if (center) {
            CompassMode compassMode = CompassMode.OFF;
            this.heading.setValue(compassMode);
            u0.z0_2 zoomState = this.zoom;
            // Focus on the position, zooming in to at least 13.5.
            MapFocus focus = new MapFocus(++this.requestCounter, ff.f(latLon), Math.max(((u0.b2_2) e1.q_2.t(zoomState.e, zoomState)).c, 13.5d), null, 24);
            this.target.setValue(focus);
        }
    }

    public final void setQuery(String str) {
        this.query.setValue(str);
    }

    public final void setTab(ChartType chartType) {
        Intrinsics.checkNotNullParameter(chartType, "<set-?>");
        this.tab.setValue(chartType);
    }
}
