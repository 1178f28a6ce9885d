package app.synotro.ui;

/** The route builder page over the map screen; its stops are MapScreenState.history. */
public final class PanelItem implements AnchorKey {
    public static final PanelItem DEFAULT = new PanelItem();

    private PanelItem() {
    }

    @Override
    public String toString() {
        return "PanelItem";
    }
}
