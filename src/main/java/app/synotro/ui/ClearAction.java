package app.synotro.ui;

/** The page the ships card of the map layers panel opens over the map screen. */
public final class ClearAction implements AnchorKey {
    public static final ClearAction instance = new ClearAction();

    private ClearAction() {
    }

    @Override
    public String toString() {
        return "ClearAction";
    }
}
