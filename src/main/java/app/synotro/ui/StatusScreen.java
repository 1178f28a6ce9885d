package app.synotro.ui;

/** The status page over the map screen. */
public final class StatusScreen implements AnchorKey {
    public static final StatusScreen INSTANCE = new StatusScreen();

    private StatusScreen() {
    }

    @Override
    public String toString() {
        return "StatusScreen";
    }
}
