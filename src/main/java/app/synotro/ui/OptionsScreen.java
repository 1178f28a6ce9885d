package app.synotro.ui;

/** The options page over the map screen. */
public final class OptionsScreen implements AnchorKey {
    public static final OptionsScreen INSTANCE = new OptionsScreen();

    private OptionsScreen() {
    }

    @Override
    public String toString() {
        return "OptionsScreen";
    }
}
