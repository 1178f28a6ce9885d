package app.map;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * Map-ready callbacks merged by R8. Kind 0 hands the chart map to its ChartMapController: the
 * controller keeps the map (until then its methods return early), listens to its taps, long presses
 * and camera, hands it to the wind-flow view and loads the current style.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final Object target;

    public MapReadyCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        switch (this.kind) {
            case 0: {
                ChartMapController controller = (ChartMapController) this.target;
                controller.map = map;
                // Taps and long presses go to the tile's handlers; a camera move hides the flow
                // and reports a gesture, its turns report the bearing, and once it stops the flow
                // shows again and the update runs. The flow view draws over this map and its water.
                map.addOnMapClickListener(new MapClickListener(controller, map));
                map.addOnMapLongClickListener(new MapLongClickListener(controller));
                map.addOnCameraMoveStartedListener(reason -> controller.onCameraMoveStart());
                map.addOnCameraMoveListener(() -> controller.onBearingChanged(map));
                map.addOnCameraIdleListener(() -> {
                    controller.overlayView.setMoving(false);
                    controller.scheduleUpdate();
                });
                controller.overlayView.setMap(map);
                controller.overlayView.setWater(controller.animator);
                controller.loadStyle();
                return;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
