/*
 * Answers a long press with haptic feedback. When the current state has a long-press handler, it
 * passes that handler the pressed position as a LatLon. The press is consumed either way.
 */
package app.map;

import android.view.HapticFeedbackConstants;

import app.marine.LatLon;
import app.synotro.ui.TileConfig;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class MapLongClickListener implements MapLibreMap.OnMapLongClickListener {
    public final ChartMapController controller;

    public MapLongClickListener(ChartMapController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMapLongClick(LatLng ll) {
        // The feedback fires even when no handler is set.
        controller.mapView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        TileConfig current = controller.state;
        if (current != null && current.onLongPress != null) {
            current.onLongPress.e(new LatLon(ll.getLatitude(), ll.getLongitude()));
        }
        return true;
    }
}
