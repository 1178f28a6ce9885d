/*
 * Tears down what was bound to a lifecycle, with kind choosing the target type. Every kind first
 * removes the observer from the owner's lifecycle. Kind 0 then switches tracking off on
 * MainActions, kind 1 shuts down a ChartMapController, and any other kind stops and destroys a
 * MapController's map view.
 */
package app.synotro.ui;

import app.map.ChartMapController;
import app.map.MapController;
import app.anchor.MainActions;

import org.maplibre.android.maps.MapView;

/** Removes a lifecycle observer and releases the matching tracker or map controller. */
public final class MapViewLifecycleDisposer implements u0.e0_2 {
    public final int kind;
    public final androidx.lifecycle.w_2 lifecycleOwner;
    public final androidx.lifecycle.u_2 lifecycleObserver;
    public final Object target;

    public MapViewLifecycleDisposer(androidx.lifecycle.w_2 lifecycleOwner, androidx.lifecycle.u_2 lifecycleObserver, Object target, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = lifecycleObserver;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0 -> {
                androidx.lifecycle.w_2 owner = this.lifecycleOwner;
                owner.getLifecycle().b((t4.a_2) this.lifecycleObserver);
                ((MainActions) this.target).setTrackingEnabled(false);
            }
            case 1 -> {
                androidx.lifecycle.w_2 owner1 = this.lifecycleOwner;
                owner1.getLifecycle().b((t4.a_2) this.lifecycleObserver);
                ChartMapController chartMapController = (ChartMapController) this.target;
                MapView mapView = chartMapController.mapView;
                // The disposed flag is set before teardown, so a second call does nothing. The
                // scope and worker stop before the map view is stopped and destroyed.
                if (!chartMapController.disposed) {
                    chartMapController.disposed = true;
                    chartMapController.scope.a();
                    chartMapController.worker.shutdown();
                    // Each MapView call is wrapped on its own, so a failure in onStop is passed to
                    // g6.ye.a and onDestroy still runs.
                    try { mapView.onStop(); } catch (Throwable stopError) { g6.ye.a(stopError); }
                    try { mapView.onDestroy(); } catch (Throwable destroyError) { g6.ye.a(destroyError); }
                }
            }
            default -> {
                androidx.lifecycle.w_2 owner2 = this.lifecycleOwner;
                owner2.getLifecycle().b((t4.a_2) this.lifecycleObserver);
                MapController controller = (MapController) this.target;
                MapView mapView2 = controller.mapView;
                // pendingRefresh acts as the guard here: once it is true, later calls skip
                // stopping and destroying the view again.
                if (!controller.pendingRefresh) {
                    controller.pendingRefresh = true;
                    try { mapView2.onStop(); } catch (Throwable stopError) { g6.ye.a(stopError); }
                    try { mapView2.onDestroy(); } catch (Throwable destroyError) { g6.ye.a(destroyError); }
                }
            }
        }
    }
}
