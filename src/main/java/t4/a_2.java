package t4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.anchor.MainActions;

/**
 * Lifecycle observers merged by R8; kind picks the body:
 * <ul>
 * <li>1 keeps the watch tracking on while the map screen is resumed: on in ON_RESUME, off in
 * ON_PAUSE (the screen's disposer also turns it off);</li>
 * <li>2 passes the screen's start, resume and stop on to the chart map's MapView (the controller
 * creates the view itself, and its disposer stops and destroys it);</li>
 * <li>3 does the same for the chart regions map's MapView.</li>
 * </ul>
 */
public final class a_2 implements LifecycleEventObserver, androidx.lifecycle.u_2 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((MainActions) this.target).setTrackingEnabled(true);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    ((MainActions) this.target).setTrackingEnabled(false);
                }
                return;
            case 2: {
                org.maplibre.android.maps.MapView mapView = ((app.map.ChartMapController) this.target).mapView;
                if (event == Lifecycle.Event.ON_START) {
                    mapView.onStart();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    mapView.onResume();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    mapView.onStop();
                }
                return;
            }
            case 3: {
                org.maplibre.android.maps.MapView mapView = ((app.map.MapController) this.target).mapView;
                if (event == Lifecycle.Event.ON_START) {
                    mapView.onStart();
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    mapView.onResume();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    mapView.onStop();
                }
                return;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
