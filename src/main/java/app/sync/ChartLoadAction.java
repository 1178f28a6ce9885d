/*
 * Runs a deferred chart build for one key. It uses the stored point when one was given, and
 * otherwise the downloader's current position. It does nothing when neither exists, and both flags
 * it passes to buildChart are true.
 */
package app.sync;

import app.marine.LatLon;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ChartLoadAction implements l8.a_2 {
    public final ChartTileLoader chart;
    public final long key;
    public final LatLon point;

    public ChartLoadAction(ChartTileLoader chart, long key, LatLon point) {
        this.chart = chart;
        this.key = key;
        this.point = point;
    }

    @Override
    public final Object a() {
        ChartTileLoader chart = this.chart;
        LatLon fix = this.point;
        if (fix != null) {
            chart.buildChart(this.key, fix, true, true);
        } else {
            // Without a given point, fall back to the downloader's current position.
            LatLon latest = (LatLon) ((StateFlow) chart.dataSource.getPositionState()).getValue();
            if (latest != null) {
                chart.buildChart(this.key, latest, true, true);
            }
        }
        // The build runs for its side effects only, so Unit is returned.
        return Unit.INSTANCE;
    }
}
