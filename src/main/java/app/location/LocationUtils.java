/*
 * Reports whether location is turned on, choosing the check by Android version.
 */
package app.location;

import android.location.LocationManager;
import android.os.Build;

import app.compat.ServiceHelper;

import java.util.WeakHashMap;

public abstract class LocationUtils {
    static {
        new WeakHashMap<>();
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return ServiceHelper.isLocationEnabled(locationManager);
        }
        // Below API 28 the result is true when either the "network" or the "gps" provider is
        // enabled.
        return locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
    }
}
