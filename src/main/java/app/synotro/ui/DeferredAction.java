/*
 * Wraps a tab switch on a MapScreenState as a no-argument callback that selects the stored
 * ChartType when run and returns Unit.
 */
package app.synotro.ui;

import kotlin.Unit;

public final class DeferredAction implements l8.a_2 {
    public final int mode;
    public final MapScreenState owner;
    public final ChartType item;

    public DeferredAction(MapScreenState mapScreenState, ChartType chartType, int mode) {
        this.mode = mode;
        owner = mapScreenState;
        item = chartType;
    }

    @Override
    public final Object a() {
        // a() delegates to invoke(), so both entry points select the tab.
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Every mode value, 0 or otherwise, leads to selectTab(item).
        switch (mode) {
            case 0:
                owner.selectTab(item);
                break;
            default:
                owner.selectTab(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
