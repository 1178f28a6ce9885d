// Stand-in for MapLibre's CameraUpdate: computes the camera position a move ends at.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapLibreMap map);
}
