// Stand-in for MapLibre's UiSettings: keeps the map's UI switches.
package org.maplibre.android.maps;

public final class UiSettings {

    private boolean attributionEnabled = true;

    UiSettings() {
    }

    public void setAttributionEnabled(boolean enabled) {
        this.attributionEnabled = enabled;
    }
}
