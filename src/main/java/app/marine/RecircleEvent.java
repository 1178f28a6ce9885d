package app.marine;

/** The watch asks to re-centre the anchor circle on the boat ("rx"). It carries no data. */
public final class RecircleEvent implements Marker {
    public static final RecircleEvent INSTANCE = new RecircleEvent();

    private RecircleEvent() {
    }

    @Override
    public final String toString() {
        return "RecircleEvent";
    }
}
