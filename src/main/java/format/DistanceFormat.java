package format;

/** The distance formatter the anchor check screen holds; a single shared instance. */
public final class DistanceFormat {
    public static final DistanceFormat INSTANCE = new DistanceFormat();

    private DistanceFormat() {
    }
}
