/*
 * Supplies data for one center when called with no arguments, and kind chooses what. Kind 0, and
 * any kind outside 1 to 3, returns the covering region's cached VecChart or starts loading it.
 * Kind 1 passes a URL built from center to ChartRegions.load. Kinds 2 and 3 return the weatherGrid
 * of the route cached for center. Each lookup that finds nothing returns null.
 */
package app.synotro.ui;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import app.dispatch.IndexedRunnable;
import app.marine.ChartRegions;
import app.marine.LatLon;
import app.marine.Region2;
import app.marine.RoutePlanner;
import app.marine.VecChart;
import com.soldano.renlenor.phone.MainActivity;
import com.soldano.renlenor.phone.PhoneApp;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RegionDataProvider implements l8.a_2 {
    public final LatLon center;
    public final int kind;
    public final MainActions repository;

    public RegionDataProvider(MainActions repository, LatLon center, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.center = center;
    }

    /** Its callers read it as l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Object none = null;
        switch (this.kind) {
            case 0: {
                MainActions repository = this.repository;
                LatLon center = this.center;
                // repository is only null-checked here; the chart lookup goes through
                // AppBootstrap.getComponent().chartRegions, not through repository.
                repository.getClass();
                int requestCode = MainActivity.$stable;
                PhoneApp app = PhoneApp.instance;
                ChartRegions regions = AppBootstrap.getComponent().chartRegions;
                Region2 region = regions.regionAt(center);
                if (region != null) {
                    y7.f_2 entry;
                    // The cache is read while holding its own monitor, so a writer that also
                    // synchronizes on regions.cache cannot change it during the read.
                    synchronized (regions.cache) {
                        entry = (y7.f_2) regions.cache.get(region.id);
                    }
                    if (entry != null) {
                        // An entry whose d is null falls through to the load request below, just
                        // as a missing entry does.
                        VecChart chart = (VecChart) entry.d;
                        if (chart != null) {
                            return chart;
                        }
                    }
                    // start loading the region's chart once
                    if (regions.loading.add(region.id)) {
                        // An IndexedRunnable with 12, the regions and the region is submitted only
                        // when loading.add returns true; null is returned in either case.
                        regions.executor.execute(new IndexedRunnable(12, regions, region));
                    }
                }
                // Null here means no region covers center, or its chart is not cached yet.
                return none;
            }
            case 1: {
                MainActions repository = this.repository;
                Object[] args = new Object[2];
                LatLon center = this.center;
                repository.getClass();
                Intrinsics.checkNotNullParameter(center, "center");
                ChartRegions regions = AppBootstrap.getComponent().chartRegions;
                regions.getClass();
                // Locale.US fixes the decimal point, and %.1f rounds to one decimal, so lat 43.27
                // and lon 5.36 give lat=43.3&lon=5.4.
                Locale locale = Locale.US;
                args[0] = center.lat;
                args[1] = center.lon;
                regions.load("https://api.example/app/"
                        .concat(String.format(locale, "map/region?lat=%.1f&lon=%.1f&r_nm=25", Arrays.copyOf(args, 2))),
                        null, false);
                return Unit.INSTANCE;
            }
            case 2: {
                // Kinds 2 and 3 both return the weatherGrid of the route cached for center, or
                // null when there is none.
                RoutePlanner route = this.repository.getCachedRoute(this.center);
                return route != null ? route.weatherGrid : none;
            }
            case 3: {
                RoutePlanner route = this.repository.getCachedRoute(this.center);
                return route != null ? route.weatherGrid : none;
            }
            default: {
                // Same lookup as kind 0. Kinds 4 and above, and any negative kind, take this
                // branch.
                MainActions repository = this.repository;
                LatLon center = this.center;
                repository.getClass();
                int requestCode = MainActivity.$stable;
                PhoneApp app = PhoneApp.instance;
                ChartRegions regions = AppBootstrap.getComponent().chartRegions;
                Region2 region = regions.regionAt(center);
                if (region != null) {
                    y7.f_2 entry;
                    synchronized (regions.cache) {
                        entry = (y7.f_2) regions.cache.get(region.id);
                    }
                    if (entry != null) {
                        VecChart chart = (VecChart) entry.d;
                        if (chart != null) {
                            return chart;
                        }
                    }
                    // start loading the region's chart once
                    if (regions.loading.add(region.id)) {
                        regions.executor.execute(new IndexedRunnable(12, regions, region));
                    }
                }
                return none;
            }
        }
    }
}
