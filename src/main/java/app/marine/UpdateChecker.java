package app.marine;

import android.content.SharedPreferences;

import android.content.Context;

/**
 * Keeps its state in one holder that stateHolder and stateView both reference, created with an
 * all-null VersionState. The constructor reads the private app_updates preferences: lastCheckAt
 * from "last" (0 when absent), version data parsed from "json" when that key exists, and
 * "banner_for". It then hands the holder's k method a VersionState built from the parsed versions,
 * the android version that passed the 0.13.0 test, and the banner value. With an empty store, all
 * three parts stay null.
 */
public final class UpdateChecker {
    public volatile boolean running;
    public final a9.c_2 scope;
    public final SharedPreferences prefs;
    public final y8.s0_2 stateHolder;
    public final y8.s0_2 stateView;
    public volatile long lastCheckAt;

    public UpdateChecker(Context app, a9.c_2 notifier) {
        this.scope = notifier;
        SharedPreferences prefs$app$updates = app.getSharedPreferences("app_updates", 0);
        this.prefs = prefs$app$updates;
        y8.s0_2 mutableStateFlow = y8.h0_2.b(new VersionState(null, null, null));
        this.stateHolder = mutableStateFlow;
        this.stateView = mutableStateFlow;
        this.lastCheckAt = prefs$app$updates.getLong("last", 0);
        final String string = prefs$app$updates.getString("json", null);

        Versions versions;
        if (string != null) {
            versions = AnchorUtil.parseVersionInfo(string);
        } else {
            versions = null;
        }

        // Only keep the stored Android version if it is newer than 0.13.0.
        String androidVersion;
        if (versions != null) {
            androidVersion = (String) versions.byPlatform.get("android");
            if (androidVersion != null && !AnchorUtil.isNewerVersion(androidVersion, "0.13.0")) {
                androidVersion = null;
            }
        } else {
            androidVersion = null;
        }

        final String status = prefs$app$updates.getString("banner_for", null);

        mutableStateFlow.k(null, new VersionState(versions,
                androidVersion, status));
    }
}
