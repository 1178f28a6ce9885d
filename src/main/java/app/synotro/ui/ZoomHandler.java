/*
 * Turns one input value into an action against MainActions, with the behaviour picked by mode.
 * Mode 0 looks up a coastline region near a point, mode 1 starts an archive export, and mode 2
 * returns a cleanup runnable. The remaining modes round a number and pass it to the settings store
 * inside a SettingApplier, each with its own selector. The return value depends on the mode: a
 * SectorScan or null, a CleanupRunnable, or Unit.
 */
package app.synotro.ui;

import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.map.render.CleanupRunnable;
import app.marine.ChartGrid;
import app.marine.SectorScan;
import app.marine.LatLon;
import app.marine.MarineForecastParser;
import app.marine.RoutePlanner;
import app.marine.SettingApplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomHandler implements l8.c_2 {

    /**
     * Values 0 to 7 are handled explicitly; any other value falls to default, which applies the
     * setting with selector 3.
     */
    public final int mode;

    public final MainActions owner;

    public ZoomHandler(MainActions holder, int mode) {
        this.mode = mode;
        this.owner = holder;
    }

    /** The body under the name the obfuscated Function1 (l8.c_2) calls it by. */
    @Override
    public final Object e(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.mode;
        Unit result = Unit.INSTANCE;
        MainActions holder = this.owner;
        switch (id) {
            case 0:
                {
                    // Throws if the point is null.
                    LatLon p = (LatLon) obj;
                    Intrinsics.checkNotNullParameter(p, "p");
                    // Returns null when no cached route covers the point. Otherwise it searches
                    // the route's weather grid near p, without breakwater segments.
                    RoutePlanner planner = holder.getCachedRoute(p);
                    SectorScan region;
                    // No cached route means no search, and the caller receives null.
                    if (planner != null) {
                        ChartGrid source = planner.weatherGrid;
                        int stability = MainActivity.$stable;
                        PhoneApp phoneApp = PhoneApp.instance;
                        region = MarineForecastParser.findCoastline(source, p, java.util.Collections.emptyList());
                    } else {
                        region = null;
                    }
                    return region;
                }
            case 1:
                {
                    boolean it = (Boolean) obj;
                    // The export request is always for "archive"; the boolean input is passed
                    // alongside it.
                    holder.exportData(new ExportRequest("archive", null, null, false, 14), it);
                    return result;
                }
            case 2:
                // Checks that the receiver is not null and then returns a new CleanupRunnable
                // built with 9 and the holder.
                Intrinsics.checkNotNullParameter((u0.f0_2) obj, "$this$DisposableEffect");
                return new CleanupRunnable(9, holder);
            case 3:
                {
                    // Modes 3, 4, 6 and default multiply the input by 10 before o8.a_2.a, so 2.5
                    // becomes 25.0. Modes 5 and 7 pass the input unchanged.
                    int value = o8.a_2.a((Double) obj * 10);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    // Each mode sends a different selector alongside the value: 5 here, then 0, 7,
                    // 4 and 1 in modes 4 to 7, and 3 in default.
                    settings.u(new SettingApplier(value, 5));
                    return result;
                }
            case 4:
                {
                    int value = o8.a_2.a((Double) obj * 10);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    settings.u(new SettingApplier(value, 0));
                    return result;
                }
            case 5:
                {
                    // Unlike modes 3, 4 and 6, this mode does not scale the input by 10.
                    int value = o8.a_2.a((Double) obj);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    settings.u(new SettingApplier(value, 7));
                    return result;
                }
            case 6:
                {
                    int value = o8.a_2.a((Double) obj * 10);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    settings.u(new SettingApplier(value, 4));
                    return result;
                }
            case 7:
                {
                    int value = o8.a_2.a((Double) obj);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    settings.u(new SettingApplier(value, 1));
                    return result;
                }
            default:
                {
                    int value = o8.a_2.a((Double) obj * 10);
                    MainActivity activity = holder.activity;
                    int stability = MainActivity.$stable;
                    PhoneApp phoneApp = PhoneApp.instance;
                    androidx.lifecycle.z0_2 settings = AppBootstrap.getComponent().settingsStore;
                    settings.getClass();
                    settings.u(new SettingApplier(value, 3));
                    return result;
                }
        }
    }
}
