/*
 * Immutable holder of a coordinate, an integer kind and its WxSample; with no equals override,
 * instances compare by identity.
 */
package app.marine;

public final class Zone {
    public final double latitude;
    public final double longitude;
    public final WxSample source;
    public final int kind;

    public Zone(double latitude, double longitude, int kind, WxSample source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.kind = kind;
        this.source = source;
    }
}
