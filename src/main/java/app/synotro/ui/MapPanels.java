package app.synotro.ui;

/** The slots of the points panel's search field: its placeholder text and its leading search icon. */
public final class MapPanels {
    public static final c1.g_2 searchPlaceholder = new c1.g_2(new ScreenTextLambda(12), false, 1205537734);
    public static final c1.g_2 searchIcon = SlotContent.icon(Icons.SEARCH, 0, -1424811907);

    private MapPanels() {
    }
}
