package app.core;

import java.util.List;

/**
 * A Garmin chart as the watch gets it: its id, its extent in degrees and its records
 * (app.marine.Snapshot, one per key and group). Loaded from a "&lt;id&gt;.garmin.json" file by
 * app.marine.ChartParser.
 */
public final class ChartEntry {
    public final String id;
    public final double west;
    public final double south;
    public final double east;
    public final double north;
    public final List records;

    public ChartEntry(String id, double west, double south, double east, double north, List records) {
        this.id = id;
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
        this.records = records;
    }

    /** Whether the point lies in the chart's extent; the edges count as inside. */
    public final boolean contains(double lat, double lon) {
        return lat >= south && lat <= north && lon >= west && lon <= east;
    }
}
