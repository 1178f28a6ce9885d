package app.marine;

import java.util.List;
import java.util.Map;

/**
 * One feature of a fetched chart layer: its kind ("noanchor", "cable", ...), its type ("p" point,
 * "l" line, "a" area), its coordinates as flat [lon, lat, lon, lat, ...] arrays (for an area ring 0
 * is the outline and later rings are holes) and its properties as text.
 */
public final class SeriesFeature {
    public final String kind;
    public final String type;
    public final List<double[]> rings;
    public final Map<String, String> props;

    public SeriesFeature(String kind, String type, List<double[]> rings, Map<String, String> props) {
        this.kind = kind;
        this.type = type;
        this.rings = rings;
        this.props = props;
    }
}
