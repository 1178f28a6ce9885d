package app.marine;

/** The watch app says goodbye ("by"): its entry loses its session fields. It carries no data. */
public final class ScreenEvent implements Marker {
    public static final ScreenEvent INSTANCE = new ScreenEvent();

    private ScreenEvent() {
    }

    @Override
    public final String toString() {
        return "ScreenEvent";
    }
}
