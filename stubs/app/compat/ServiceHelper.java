// Stand-in for AndroidX LocationManagerCompat, named app.compat.ServiceHelper.
package app.compat;

import android.location.LocationManager;

public final class ServiceHelper {

    private ServiceHelper() {
    }

    public static boolean isLocationEnabled(LocationManager manager) {
        // No fallback below API 28.
        return manager.isLocationEnabled();
    }
}
