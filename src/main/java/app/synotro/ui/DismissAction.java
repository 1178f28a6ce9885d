package app.synotro.ui;

/** The page the anchor card's hint opens over the map screen. */
public final class DismissAction implements AnchorKey {
    public static final DismissAction instance = new DismissAction();

    private DismissAction() {
    }

    @Override
    public String toString() {
        return "DismissAction";
    }
}
