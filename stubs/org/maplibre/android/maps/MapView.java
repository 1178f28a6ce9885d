// Stand-in for MapLibre's MapView: a plain FrameLayout that owns one MapLibreMap and hands it over after creation.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final MapLibreMap map;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        this.map = new MapLibreMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    /** Hands the map to the callback on the main thread, as MapLibre does once the view is set up. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    public interface OnSourceChangedListener {

        void onSourceChangedListener(String id);
    }
}
