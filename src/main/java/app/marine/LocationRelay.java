/*
 * Forwards each location fix it receives as a LocationListener to its target, which must be a
 * LocationSink or the cast throws.
 */
package app.marine;

import android.location.Location;
import android.location.LocationListener;
import kotlin.jvm.internal.Intrinsics;
import app.location.LocationSink;
import app.location.LocationTarget;

public final class LocationRelay implements LocationListener {

    public final LocationTarget target;

    public LocationRelay(LocationTarget target) {
        this.target = target;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location throws here before the sink is reached.
        Intrinsics.checkNotNull(location);
        ((LocationSink) this.target).onLocation(location);
    }
}
