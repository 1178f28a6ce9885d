package app.synotro.ui;

/** The list page over the map screen. */
public final class ListScreen implements AnchorKey {
    public static final ListScreen INSTANCE = new ListScreen();

    private ListScreen() {
    }

    @Override
    public String toString() {
        return "ListScreen";
    }
}
