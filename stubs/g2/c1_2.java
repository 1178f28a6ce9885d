// Stand-in for Compose UI's API 34 ActivityOptions helper, obfuscated as g2.c1_2.
package g2;

import android.app.ActivityOptions;

public final class c1_2 {
    private c1_2() {
    }

    /** Lets the pending intent start an activity from the background. */
    public static ActivityOptions f(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }
}
