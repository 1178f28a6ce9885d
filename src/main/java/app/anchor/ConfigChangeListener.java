/*
 * Watches configuration changes. Only when the app's current language differs from the last one
 * seen does it store the new language, clear the graph caches and rebuild the localized channels.
 */
package app.anchor;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.soldano.renlenor.phone.PhoneApp;

import app.marine.Localizer;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigChangeListener implements ComponentCallbacks {
    public final PhoneApp app;
    public String currentLocale;

    public ConfigChangeListener(PhoneApp phoneApp) {
        this.app = phoneApp;
        // Seeded at construction, so a configuration change that keeps the language triggers no
        // rebuild.
        this.currentLocale = Localizer.currentLanguage();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        String currentLanguage = Localizer.currentLanguage();
        if (!currentLanguage.equals(this.currentLocale)) {
            this.currentLocale = currentLanguage;
            this.app.getGraph().clearCaches();
            this.app.createLocalizedChannels();
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
