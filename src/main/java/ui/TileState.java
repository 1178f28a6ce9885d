package ui;

import app.marine.LatLon;

/** A station tile: where it stands and its alert options. */
public final class TileState {
    public final LatLon position;
    public final Options options;

    public TileState(LatLon position, Options options) {
        this.position = position;
        this.options = options;
    }

    /** Whether the tile follows the nearest station's alerts, and in which mode. */
    public static final class Options {
        public final boolean enabled;
        public final String mode;

        public Options(boolean enabled, String mode) {
            this.enabled = enabled;
            this.mode = mode;
        }
    }
}
