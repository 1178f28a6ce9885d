package app.synotro.ui;

/** Button contents shared by the anchoring and place screens. */
public final class AnchorWidgets {
    /** The wide outlined button under a place's reviews: "Open in Windy". */
    public static final c1.g_2 wideButtonContent = new c1.g_2(new PlaceActionContent(4), false, -1187403540);

    private AnchorWidgets() {
    }
}
