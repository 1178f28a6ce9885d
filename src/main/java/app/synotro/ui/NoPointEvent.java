package app.synotro.ui;

/** A tap on the map that hit nothing. */
public final class NoPointEvent implements MapEvent {
    public static final NoPointEvent INSTANCE = new NoPointEvent();

    private NoPointEvent() {
    }

    @Override
    public String toString() {
        return "NoPointEvent";
    }
}
