/*
 * Builds one of several objects on demand for a WatchLogPublisher, chosen by the kind given at
 * construction. Kind 0 gives a CountMap built from the integer-valued entries of the
 * watch_features preferences. Kind 1 gives a ChartTileLoader. Any other kind gives the current
 * elapsed-realtime clock, and the loader gets its own kind-2 factory as that clock source.
 */
package app.sync;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import app.anchor.WatchHubTask;
import app.garmin.charts.ChartDownloader;
import app.marine.CountMap;

public final class ServiceFactory implements l8.a_2 {
    public final int kind;
    public final WatchLogPublisher owner;

    public ServiceFactory(WatchLogPublisher module, int kind) {
        this.kind = kind;
        this.owner = module;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                WatchLogPublisher module = this.owner;
                Map all = module.controller.app.app.getSharedPreferences("watch_features", 0).getAll();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) all.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    y7.f_2 pair = null;
                    // Entries of any other type are skipped rather than failing a cast, so a stray
                    // string or boolean preference never reaches the map.
                    Integer num = value instanceof Integer ? (Integer) value : null;
                    if (num != null) {
                        pair = new y7.f_2(key, Integer.valueOf(num.intValue()));
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                return new CountMap(z7.x_2.k(arrayList));
            case 1:
                WatchLogPublisher chartModule = this.owner;
                // The kind-2 factory passed here falls through to the default branch, so each call
                // on it reads the clock afresh.
                return new ChartTileLoader(chartModule.link, new ChartDownloader(chartModule.controller.app.app, chartModule.controller.app.chartRegions, chartModule.controller.app.scope, new WatchHubTask(chartModule.controller.app, 18)), new ServiceFactory(chartModule, 2), new d9.c_2(18, chartModule));
            default:
                // Boxed as a Long; reached by kind 2 and by any kind not listed above.
                return SystemClock.elapsedRealtime();
        }
    }
}
