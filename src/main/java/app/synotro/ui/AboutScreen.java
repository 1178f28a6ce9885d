package app.synotro.ui;

/** The about page over the map screen. */
public final class AboutScreen implements AnchorKey {
    public static final AboutScreen INSTANCE = new AboutScreen();

    private AboutScreen() {
    }

    @Override
    public String toString() {
        return "AboutScreen";
    }
}
