package anchor;

import app.marine.LatLon;

/**
 * Where the boat has been holding still, and since when (wall-clock seconds). AnchorController
 * publishes it while the boat stays put and clears it once the boat moves on.
 */
public final class PlaceFix {
    public final LatLon position;
    public final double since;

    public PlaceFix(LatLon position, double since) {
        this.position = position;
        this.since = since;
    }
}
