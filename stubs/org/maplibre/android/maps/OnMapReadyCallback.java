// Stand-in for MapLibre's OnMapReadyCallback: told when the MapView's map exists.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapLibreMap map);
}
