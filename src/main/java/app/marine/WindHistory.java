/*
 * Mutable record seeded with a base time and an optional base value; lastValue, minValue and
 * maxValue start null, and samples starts as an empty list.
 */
package app.marine;

import java.util.ArrayList;

public final class WindHistory {
    public Double lastValue;
    public Double minValue;
    public Double maxValue;
    public final double baseTime;
    public final Double baseValue;
    public double maxSeen;             // -1e9 until set
    public ArrayList samples;

    public WindHistory(double tSec, Double value) {
        this.baseValue = value;
        this.baseTime = tSec;
        this.maxSeen = -1e9;
        this.samples = new ArrayList();
    }
}
