package tools;

import android.content.SharedPreferences;

import app.anchor.WatchHub;

/**
 * Depth under the keel: reads the chart depth at the boat through the hub and keeps the last
 * depth measured while at anchor ("last_stand_depth", metres) in its preferences.
 */
public final class DepthTracker {
    public final WatchHub container;
    private final SharedPreferences prefs;

    public DepthTracker(WatchHub container, SharedPreferences prefs) {
        this.container = container;
        this.prefs = prefs;
    }

    public SharedPreferences prefs() {
        return prefs;
    }
}
