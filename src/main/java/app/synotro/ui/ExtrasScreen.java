package app.synotro.ui;

/** The extras page over the map screen. */
public final class ExtrasScreen implements AnchorKey {
    public static final ExtrasScreen INSTANCE = new ExtrasScreen();

    private ExtrasScreen() {
    }

    @Override
    public String toString() {
        return "ExtrasScreen";
    }
}
