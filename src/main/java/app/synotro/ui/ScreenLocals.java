package app.synotro.ui;

/**
 * The composition locals the map panel host provides to everything the panel draws: the chart size
 * and the panel state. Outside a panel both are null.
 */
public final class ScreenLocals {
    public static final u0.l2_2 localChartSize = new u0.l2_2(() -> null);
    public static final u0.l2_2 localPanelState = new u0.l2_2(() -> null);

    private ScreenLocals() {
    }
}
