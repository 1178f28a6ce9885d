/*
 * Writes one line to the map log naming each map source that reports a change.
 */
package app.map;

import app.marine.AnchorLog;

import org.maplibre.android.maps.MapView;

public final class SourceChangeLogger implements MapView.OnSourceChangedListener {
    @Override
    public void onSourceChangedListener(String sourceId) {
        AnchorLog.writeLine("map", "source changed: " + sourceId);
    }
}
