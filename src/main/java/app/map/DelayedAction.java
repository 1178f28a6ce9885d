/*
 * Runs from the map view's message queue and reads the controller's fields when it runs, not when
 * it was posted. Types 0 and 2 form a polling loop: type 0 rebuilds the land mask and, while the
 * mask is not ready, posts a type 2 task 500 ms later, which runs type 0 again.
 */
package app.map;

import android.os.SystemClock;
import android.view.View;

import app.marine.LayerDefaults;
import app.marine.MarkerKind;
import app.support.MapScreenTransforms;
import app.synotro.ui.MapOverlay;
import app.synotro.ui.TileConfig;

import org.maplibre.android.maps.MapLibreMap;

// Deferred controller tasks selected by type: 0 rebuilds the water mask for a
// flow layer, 1 applies a pending ship refresh, 2 re-runs the update loop, and
// any other type applies the config once the user has stopped moving the map.
public final class DelayedAction implements Runnable {
    public final int type;
    public final ChartMapController controller;

    public DelayedAction(ChartMapController controller, int type) {
        this.type = type;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                final ChartMapController controller = this.controller;
                final LandMaskOverlay windAnimator = controller.animator;
                // Cleared first, and set again below only if this run queues another retry.
                controller.updateScheduled = false;
                View map = controller.mapView;
                MapLibreMap m = controller.map;
                if (m != null) {
                    TileConfig current = controller.state;
                    if (current != null) {
                        MapOverlay pl = current.place;
                        MarkerKind wnd = pl.weatherVisible.kind;
                        // Skipped when the controller is disposed, the visible weather kind is not
                        // a flow layer, there is no weather data, or the view is under 10 px wide.
                        if (!controller.disposed && wnd != null && LayerDefaults.isFlowLayer(wnd) && !pl.weather.isEmpty() && map.getWidth() >= 10) {
                            MercatorProjection vp = MapScreenTransforms.computeScreenTransform(m, map.getWidth(), map.getHeight());
                            if (vp != null) {
                                long now0 = SystemClock.elapsedRealtime();
                                windAnimator.rebuildMask(m, vp, map.getWidth(), map.getHeight(), now0);
                                // Packs the render count and the mask's readiness into one token:
                                // renderCount 3 gives 6 while the mask is pending and 7 once it is
                                // ready. A new render or a change in readiness therefore differs
                                // from frameToken and triggers a redraw.
                                int rev = windAnimator.renderCount * 2 + (windAnimator.isMaskReady(SystemClock.elapsedRealtime()) ? 1 : 0);
                                if (rev != controller.frameToken) {
                                    controller.renderState(current, false);
                                }
                                // Uses now0, the same time the rebuild was given.
                                if (!windAnimator.isMaskReady(now0)) {
                                    controller.updateScheduled = true;
                                    map.postDelayed(new DelayedAction(controller, 2), 500);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                controller.shipRefreshPending = false;
                TileConfig cfg = controller.state;
                if (cfg != null) controller.renderState(cfg, false);
                return;
            case 2:
                controller.updateScheduled = false;
                // Runs a fresh type 0 task immediately on this thread.
                new DelayedAction(controller, 0).run();
                return;
            default:
                // Type 3 is posted by MapTouchListener after the finger lifts. It renders only if
                // no finger is down again and moved is set, and it clears moved.
                if (!controller.trackingEnabled && controller.moved) {
                    controller.moved = false;
                    TileConfig camera = controller.state;
                    if (camera != null) controller.renderState(camera, false);
                }
                return;
        }
    }
}
