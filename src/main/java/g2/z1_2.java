package g2;

import android.location.GnssStatus;
import android.location.LocationManager;

import java.util.concurrent.Executor;

/** API 30 outline: registers a GNSS status callback that runs on the given executor. */
public final class z1_2 {
    private z1_2() {
    }

    public static boolean o(LocationManager manager, Executor executor, GnssStatus.Callback callback) {
        return manager.registerGnssStatusCallback(executor, callback);
    }
}
