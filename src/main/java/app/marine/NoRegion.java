package app.marine;

/** The answer of a region lookup that found no catalog, on-demand or offered region at the point. */
public final class NoRegion implements PolarMarker {
    public static final NoRegion INSTANCE = new NoRegion();

    private NoRegion() {
    }

    @Override
    public String toString() {
        return "NoRegion";
    }
}
