package app.synotro.ui;

/** The page the link status panel opens over the map screen. */
public final class ChartAction implements AnchorKey {
    public static final ChartAction instance = new ChartAction();

    private ChartAction() {
    }

    @Override
    public String toString() {
        return "ChartAction";
    }
}
