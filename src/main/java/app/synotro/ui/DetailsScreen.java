package app.synotro.ui;

/** The details page over the map screen. */
public final class DetailsScreen implements AnchorKey {
    public static final DetailsScreen INSTANCE = new DetailsScreen();

    private DetailsScreen() {
    }

    @Override
    public String toString() {
        return "DetailsScreen";
    }
}
