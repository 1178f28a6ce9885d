/*
 * Holds the map screen's layer switches, each in a u0.e1_2 holder that is read with getValue and
 * written with setValue, and mirrors them to SharedPreferences under keys starting with "map.".
 * The constructor loads each switch once from preferences, falling back to a per-key default. The
 * setters update the holder first and then persist it. A null SharedPreferences is allowed: reads
 * then give the defaults and writes do nothing, so the in-memory values still change but are not
 * kept.
 */
package app.synotro.ui;

import android.content.SharedPreferences;

import java.util.Iterator;

import app.marine.MarkerKind;

public final class MapLayerSettings {

    public final u0.e1_2 wxColorVisible;

    public final u0.e1_2 wxArrowsVisible;

    public final u0.e1_2 harboursVisible;

    public final u0.e1_2 anchorLayerVisible;

    public final u0.e1_2 importedVisible;

    /**
     * May be null; every read and write goes through a null check on it.
     */
    public final SharedPreferences preferences;

    public final u0.e1_2 wxLayer;

    public final u0.e1_2 wxFlowVisible;

    public final u0.e1_2 shipsVisible;

    public final u0.e1_2 trackVisible;

    public final u0.e1_2 seamarksVisible;

    public final u0.e1_2 depthLabelsVisible;

    public final u0.e1_2 pointsVisible;

    public final u0.e1_2 restrictedVisible;

    public final u0.e1_2 whalesVisible;

    public final u0.e1_2 panelVisible;

    public MapLayerSettings(SharedPreferences sp) {
        this.preferences = sp;
        Object match = null;
        // With no preferences this stays null, so the search below finds no kind and the weather
        // layer starts as null.
        String stored = sp != null ? sp.getString("map.wx", "") : null;
        MarkerKind.Companion.getClass();
        Iterator iterator = MarkerKind.ALL.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first MarkerKind in ALL whose storageKey equals the stored text is chosen. When
            // none matches, match stays null. MapStateAction kind 3 writes the kind's storageKey
            // under this key, so a stored choice round-trips to the same kind.
            if (((MarkerKind) next).storageKey().equals(stored)) {
                match = next;
                break;
            }
        }
        this.wxLayer = u0.w_2.v((MarkerKind) match);
        this.wxColorVisible = u0.w_2.v(getStoredBoolean("map.wxColor", true));
        this.wxFlowVisible = u0.w_2.v(getStoredBoolean("map.wxFlow", true));
        this.wxArrowsVisible = u0.w_2.v(getStoredBoolean("map.wxArrows", true));
        this.shipsVisible = u0.w_2.v(getStoredBoolean("map.ships", true));
        // Track and whale layers start hidden when nothing is stored; every other layer here
        // starts visible.
        this.trackVisible = u0.w_2.v(getStoredBoolean("map.track", false));
        this.harboursVisible = u0.w_2.v(getStoredBoolean("map.harbours", true));
        this.seamarksVisible = u0.w_2.v(getStoredBoolean("map.seamarks", true));
        this.depthLabelsVisible = u0.w_2.v(getStoredBoolean("map.depthLabels", true));
        this.pointsVisible = u0.w_2.v(getStoredBoolean("map.points", true));
        this.restrictedVisible = u0.w_2.v(getStoredBoolean("map.restricted", true));
        this.anchorLayerVisible = u0.w_2.v(getStoredBoolean("map.anchorLayer", true));
        this.whalesVisible = u0.w_2.v(getStoredBoolean("map.whales", false));
        this.importedVisible = u0.w_2.v(getStoredBoolean("map.imported", true));
        this.panelVisible = u0.w_2.v(getStoredBoolean("map.panel", true));
    }

    /**
     * Returns the stored value when preferences exist, else the given default; a key that was
     * never written also yields the default.
     */
    public final boolean getStoredBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public final boolean isPanelVisible() {
        return ((Boolean) this.panelVisible.getValue()).booleanValue();
    }

    public final boolean isWxColorVisible() {
        return ((Boolean) this.wxColorVisible.getValue()).booleanValue();
    }

    public final boolean isWxFlowVisible() {
        return ((Boolean) this.wxFlowVisible.getValue()).booleanValue();
    }

    /**
     * Sets the holder before writing, so observers see the new value even when there are no
     * preferences.
     */
    public final void setWxColor(boolean visible) {
        this.wxColorVisible.setValue(visible);
        putStoredBoolean("map.wxColor", visible);
    }

    public final void setWxFlow(boolean visible) {
        this.wxFlowVisible.setValue(visible);
        putStoredBoolean("map.wxFlow", visible);
    }

    public final void setWxArrows(boolean visible) {
        this.wxArrowsVisible.setValue(visible);
        putStoredBoolean("map.wxArrows", visible);
    }

    /**
     * Each step is null-checked, and apply() writes in the background without reporting failure,
     * so a caller cannot tell whether the value was saved.
     */
    public final void putStoredBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor editor2 = editor.putBoolean(key, value);
                if (editor2 != null) {
                    editor2.apply();
                }
            }
        }
    }
}
