package app.synotro.ui;

/** The settings page over the map screen. */
public final class SettingsScreen implements AnchorKey {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }

    @Override
    public String toString() {
        return "SettingsScreen";
    }
}
