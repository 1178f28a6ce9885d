// Stand-in for a Compose expandable state (expanded flag toggled by a click), named app.chart.ChartState.
package app.chart;

import java.util.concurrent.atomic.AtomicBoolean;

public class ChartState {
    public final AtomicBoolean expandedState = new AtomicBoolean();

    public boolean getExpanded() {
        return expandedState.get();
    }
}
