package app.synotro.ui;

/** The anchor watch page, pushed once a watch starts; while it is on top the activity counts as in anchor mode. */
public final class WatchScreen implements AnchorKey {
    public static final WatchScreen INSTANCE = new WatchScreen();

    private WatchScreen() {
    }

    @Override
    public String toString() {
        return "WatchScreen";
    }
}
