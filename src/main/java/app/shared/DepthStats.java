package app.shared;

/**
 * The depth of one night in metres: the shallowest and deepest water, and the least and most
 * clearance under the keel. Each is null when the log has no such readings.
 */
public final class DepthStats {
    public Double shallowest;
    public Double deepest;
    public Double leastClearance;
    public Double mostClearance;

    /** mask is the caller's defaults mask; every value starts unknown. */
    public DepthStats(int mask) {
    }

    @Override
    public final String toString() {
        return "Depth(min=" + shallowest + ", max=" + deepest + ", ukMin=" + leastClearance + ", ukMax=" + mostClearance + ")";
    }
}
