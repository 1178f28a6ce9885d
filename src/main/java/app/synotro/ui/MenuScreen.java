package app.synotro.ui;

/** The menu page over the map screen. */
public final class MenuScreen implements AnchorKey {
    public static final MenuScreen INSTANCE = new MenuScreen();

    private MenuScreen() {
    }

    @Override
    public String toString() {
        return "MenuScreen";
    }
}
