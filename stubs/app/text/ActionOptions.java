// Stand-in for Compose foundation's API 34 ActivityOptions helper (text-classification menu) under an invented name.
package app.text;

import android.app.ActivityOptions;

public final class ActionOptions {
    private ActionOptions() {
    }

    /** Allows the pending intent to start its activity from the background; returns the same options. */
    public static ActivityOptions prepare(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
