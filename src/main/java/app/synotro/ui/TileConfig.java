/*
 * Holds an immutable set of map-tile settings and callbacks, filled in one constructor call whose
 * defaultsMask decides, argument by argument, whether the passed value or a built-in default is
 * stored. Callback defaults are swapped in before the non-null checks, so a null callback is
 * accepted when its mask bit is set. The badge and zoom defaults are applied afterwards and are
 * never checked.
 */
package app.synotro.ui;

import app.marine.ChartLayers;
import app.marine.LatLon;
import app.marine.WeatherGrid;

import app.map.render.DefaultValueProvider;
import kotlin.jvm.internal.Intrinsics;

public final class TileConfig {
    public final boolean active;
    public final MapOverlay place;
    public final CompassMode follow;
    public final MapFocus sensor;
    public final WeatherGrid badge;
    public final String regionKey;
    public final ChartLayers palette;
    public final l8.c_2 onBearing;
    public final int zoom;
    public final LatLon start;
    public final double scale;
    public final l8.a_2 grid;
    public final l8.a_2 chart;
    public final l8.c_2 onLongPress;
    public final l8.c_2 onTap;
    public final l8.e_2 onCenter;
    public final l8.a_2 onUserGesture;
    public final l8.c_2 onBounds;
    public final l8.c_2 onCluster;

    public TileConfig(boolean active, MapOverlay place, CompassMode follow, MapFocus sensor, WeatherGrid badge, String regionKey, ChartLayers palette, l8.c_2 onBearing, int zoom, LatLon start, double scale, l8.a_2 grid, l8.a_2 chart, l8.c_2 onLongPress, l8.c_2 onTap, l8.e_2 onCenter, l8.a_2 onUserGesture, l8.c_2 onBounds, l8.c_2 onCluster, int defaultsMask) {
        // Set bits in defaultsMask mark arguments that take their default value.
        l8.c_2 onBearingOrDefault = (defaultsMask & 256) != 0 ? 
            (l8.c_2) new SwitchLambda(14)::invoke : onBearing;

        // Each default callback is a new object created on every construction, so two configs
        // built with the same mask do not share default callback instances.
        l8.c_2 onLongPressOrDefault = (defaultsMask & 16384) != 0 ? 
            (l8.c_2) new SwitchLambda(15)::invoke : onLongPress;

        l8.a_2 onUserGestureOrDefault = (131072 & defaultsMask) != 0 ?
            new DefaultValueProvider(16) : onUserGesture;

        l8.c_2 onClusterOrDefault = (defaultsMask & 1048576) != 0 ?
            (l8.c_2) new SwitchLambda(16)::invoke : onCluster;

        // From here on, a null follow, regionKey, start, grid, chart, onTap, onCenter or onBounds
        // makes the constructor throw, and so does a null callback whose default bit is clear.
        // Place, sensor, badge and palette are not checked and may be null.
        Intrinsics.checkNotNullParameter(follow, "follow");
        Intrinsics.checkNotNullParameter(regionKey, "regionKey");
        Intrinsics.checkNotNullParameter(onBearingOrDefault, "onBearing");
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(grid, "grid");
        Intrinsics.checkNotNullParameter(chart, "chart");
        Intrinsics.checkNotNullParameter(onLongPressOrDefault, "onLongPress");
        Intrinsics.checkNotNullParameter(onTap, "onTap");
        Intrinsics.checkNotNullParameter(onCenter, "onCenter");
        Intrinsics.checkNotNullParameter(onUserGestureOrDefault, "onUserGesture");
        Intrinsics.checkNotNullParameter(onBounds, "onBounds");
        Intrinsics.checkNotNullParameter(onClusterOrDefault, "onCluster");

        // Example: defaultsMask 784 (16 + 256 + 512) stores a null badge, zoom 0 and the default
        // onBearing, and keeps every other argument as passed.
        WeatherGrid badgeOrDefault = (defaultsMask & 16) != 0 ? 
            null : badge;

        // Bits not tested here, such as 1, 2 or 4, change nothing. Scale, start and every other
        // unmasked argument is stored exactly as given.
        int zoomOrDefault = (defaultsMask & 512) != 0 ? 
            0 : zoom;

        this.active = active;
        this.place = place;
        this.follow = follow;
        this.sensor = sensor;
        this.badge = badgeOrDefault;
        this.regionKey = regionKey;
        this.palette = palette;
        this.onBearing = onBearingOrDefault;
        this.zoom = zoomOrDefault;
        this.start = start;
        this.scale = scale;
        this.grid = grid;
        this.chart = chart;
        this.onLongPress = onLongPressOrDefault;
        this.onTap = onTap;
        this.onCenter = onCenter;
        this.onUserGesture = onUserGestureOrDefault;
        this.onBounds = onBounds;
        this.onCluster = onClusterOrDefault;
    }
}
