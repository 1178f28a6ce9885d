package app.marine;

/** The watch silences the alarm ("sl"). It carries no data. */
public final class SlEvent implements Marker {
    public static final SlEvent INSTANCE = new SlEvent();

    private SlEvent() {
    }

    @Override
    public final String toString() {
        return "SlEvent";
    }
}
