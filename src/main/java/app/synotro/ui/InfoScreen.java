package app.synotro.ui;

/** The info page over the map screen. */
public final class InfoScreen implements AnchorKey {
    public static final InfoScreen INSTANCE = new InfoScreen();

    private InfoScreen() {
    }

    @Override
    public String toString() {
        return "InfoScreen";
    }
}
