package app.synotro.ui;

/** The help page over the map screen. */
public final class HelpScreen implements AnchorKey {
    public static final HelpScreen INSTANCE = new HelpScreen();

    private HelpScreen() {
    }

    @Override
    public String toString() {
        return "HelpScreen";
    }
}
