/*
 * Turns each GNSS status update into a count of the satellites marked as used in the fix, and
 * passes that count with the producer scope to x8.i.m. The scope is fixed at construction, and
 * every callback sends exactly one value, which is 0 when no satellite is used.
 */
package app.marine;

import android.location.GnssStatus;
import kotlin.jvm.internal.Intrinsics;

public final class SatelliteCountListener extends GnssStatus.Callback {

    public final kotlinx.coroutines.channels.ProducerScope listener;

    public SatelliteCountListener(kotlinx.coroutines.channels.ProducerScope listener) {
        this.listener = listener;
    }

    // Sends the number of satellites used in the current fix.
    @Override
    public final void onSatelliteStatusChanged(GnssStatus gnssStatus) {
        Intrinsics.checkNotNullParameter(gnssStatus, "status");
        int satelliteCount = gnssStatus.getSatelliteCount();
        int i = 0;
        for (int i2 = 0; i2 < satelliteCount; i2++) {
            if (gnssStatus.usedInFix(i2)) {
                i++;
            }
        }
        Integer num = i;
        x8.i.m(this.listener, num);
    }
}
