package app.marine;

import java.util.List;

/**
 * One charted area near the boat, such as an anchorage: its kind and its outline as a closed ring
 * of points (first point not repeated at the end). A single point stands for a feature charted as
 * a point only.
 */
public final class AreaFeature {
    public final String type;
    public final List ring;

    public AreaFeature(String type, List ring) {
        this.type = type;
        this.ring = ring;
    }
}
