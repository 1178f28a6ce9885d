package app.dispatch;

import app.marine.ChartRegions;
import app.marine.Region2;

/**
 * Background work queued on a ChartRegions executor, merged by R8 with an int kind. Kind 12 loads a
 * region's chart (ChartRegions.loadChart) into the regions' cache and takes the region off the
 * loading set, so a later lookup finds it (or, when the grid could not be read, may queue it again).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final ChartRegions regions;
    public final Region2 region;

    public IndexedRunnable(int kind, ChartRegions regions, Region2 region) {
        this.kind = kind;
        this.regions = regions;
        this.region = region;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new IllegalStateException("no body for kind " + kind);
        }
        try {
            y7.f_2 chart = regions.loadChart(region);
            if (chart != null) {
                synchronized (regions.cache) {
                    regions.cache.put(region.id, chart);
                }
            }
        } finally {
            regions.loading.remove(region.id);
        }
    }
}
