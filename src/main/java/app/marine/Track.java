/*
 * Mutable per-track state: a fixed lat and enabled flag set at construction, plus a replaceable
 * marker and lists, arrays and flags filled in later.
 */
package app.marine;

import java.util.ArrayList;

public final class Track {
    public final double lat;
    public Transform marker;
    public final boolean enabled;
    public double lastValue;
    public boolean active;
    public final ArrayList segments;
    public final ArrayList events;
    public ItemBatch config;
    public ArrayList points;
    public double[] xs;
    public double[] ys;
    public double[] us;
    public double[] vs;
    public double[] levels;
    public Double mean;
    public boolean dirty;

    public Track(double lat, Transform marker, boolean enabled) {
        this.lat = lat;
        this.marker = marker;
        this.enabled = enabled;
        // lastValue starts at -1.0E9 and active at true; config, points, the coordinate arrays,
        // levels and mean stay null, and dirty false, until assigned.
        this.lastValue = -1.0E9D;
        this.active = true;
        this.segments = new ArrayList();
        this.events = new ArrayList();
    }
}
