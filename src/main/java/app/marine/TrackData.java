/*
 * Mutable holder with no methods for track points, history, a last stamp starting at -1e9, two
 * status flags and nullable depth and temperature ranges.
 */
package app.marine;

import java.util.ArrayList;

public final class TrackData {
    public ArrayList points = new ArrayList();
    public double lastStamp = -1e9;
    public final ArrayList history = new ArrayList();
    public boolean ready;
    public boolean complete;
    public Double minDepth, maxDepth;
    public Double minTemp, maxTemp;
}
