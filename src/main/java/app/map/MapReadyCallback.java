package app.map;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/**
 * Map-ready callbacks merged by R8. Kind 0 hands the chart map to its ChartMapController: the
 * controller keeps the map (until then its methods return early) and loads the current style.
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
                controller.loadStyle();
                return;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
