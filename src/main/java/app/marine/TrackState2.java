package app.marine;

import java.util.ArrayList;

/**
 * Mutable working state kept in one object: collected samples, running
 * values, flags and indices.
 */
public final class TrackState2 {
    public ArrayList samples = new ArrayList();
    public double sumValue;
    public double minValue;
    public Double maxValue;
    public int count;
    public Double lastMark;
    public Double firstMark;
    /**
     * Starts at -1.0E9, while sumValue and minValue start at 0.
     */
    public double threshold = -1.0E9d;
    public boolean active;
    public boolean enabled = true;
    public Double startValue;
    public Double latest;
    /**
     * Starts at -1.0E9, like threshold.
     */
    public double peak = -1.0E9d;
    /**
     * Both indices start at -1, which is never a valid list position.
     */
    public int index = -1;
    public int lastIndex = -1;
    public final ArrayList history = new ArrayList();
}
