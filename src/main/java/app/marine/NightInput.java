package app.marine;

/**
 * What the night watch last got from the hub: whether the anchor watch is active, the anchor
 * position, and the boat's own position (null without a fix).
 */
public final class NightInput {
    public static final NightInput NONE = new NightInput(false, null, null);

    public final boolean active;
    public final LatLon anchor;
    public final LatLon own;

    public NightInput(boolean active, LatLon anchor, LatLon own) {
        this.active = active;
        this.anchor = anchor;
        this.own = own;
    }

    /** The boat's own position, or the anchor position while the boat has no fix. */
    public final LatLon position() {
        return own != null ? own : anchor;
    }
}
