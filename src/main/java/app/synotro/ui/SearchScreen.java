package app.synotro.ui;

/** The search page over the map screen. */
public final class SearchScreen implements AnchorKey {
    public static final SearchScreen INSTANCE = new SearchScreen();

    private SearchScreen() {
    }

    @Override
    public String toString() {
        return "SearchScreen";
    }
}
