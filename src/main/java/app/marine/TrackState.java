/*
 * Mutable working state for one track, keyed by an id that never changes, with point and segment
 * lists, coordinate, speed and altitude arrays, and running values.
 */
package app.marine;

import java.util.ArrayList;

public final class TrackState {
    public final long id;
    public String title;
    public ArrayList points;
    public ArrayList segments;
    public Sample3 lastFix;
    public int state;
    public boolean active;
    public Integer segmentIndex;
    public boolean finished;
    public double distance;
    public double[] lats;
    public double[] lons;
    public double[] speeds;
    public double[] altitudes;
    public int pointCount;
    public int stepCount;
    public boolean complete;
    public double minValue;
    public double maxValue;
    public Double lastValue;
    public Double bestScore;

    public TrackState(long id) {
        this.id = id;
        this.title = "";
        this.points = new ArrayList();
        this.segments = new ArrayList();
        // min and max both start at -1.0E9, while the arrays, lastFix and the boxed values start
        // as null.
        this.minValue = -1.0E9d;
        this.maxValue = -1.0E9d;
    }
}
