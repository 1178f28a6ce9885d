package app.synotro.ui;

import app.marine.Forecast;

/**
 * The forecast panel's state: the forecast it shows (a MutableState holding a Forecast, or null
 * before one is loaded) and which parts of the card are shown (ForecastViews' option bits).
 */
public final class ForecastPanelState {
    public final u0.v0_2 shown;
    public final int options;

    public ForecastPanelState(u0.v0_2 shown, int options) {
        this.shown = shown;
        this.options = options;
    }

    /** The forecast shown now, or null. */
    public final Forecast currentForecast() {
        return (Forecast) shown.getValue();
    }
}
