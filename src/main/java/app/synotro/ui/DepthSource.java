package app.synotro.ui;

/** The home page that MainActions.switchToDefaultState brings back on top. */
public final class DepthSource implements AnchorKey {
    public static final DepthSource INSTANCE = new DepthSource();

    private DepthSource() {
    }

    @Override
    public String toString() {
        return "DepthSource";
    }
}
