package core;

import java.util.List;

/**
 * One seabed or chart feature near the anchor: its kind ("pos", "weed", "cable", "noanchor"...), its
 * geometry ("p" point, "l" line, anything else a polygon) and its coordinate arrays, each a flat run of
 * lat/lon pairs. A point or a line uses the first array; a polygon's first array is its outer ring and
 * the later ones are holes.
 */
public final class Feature {
    public final String kind;
    public final String geometry;
    public final List<double[]> coords;

    public Feature(String kind, String geometry, List<double[]> coords) {
        this.kind = kind;
        this.geometry = geometry;
        this.coords = coords;
    }
}
