package app.location;

import android.location.Location;

/** Takes the fixes a LocationRelay passes on from the location manager. */
public interface LocationSink {
    void onLocation(Location location);
}
