package tools;

import app.data2.TideResult;

/** The tide shown on the main screen: the prediction for the boat's place (null when none) and whether one is loading. */
public final class TideState {
    public final TideResult prediction;
    public final boolean loading;

    public TideState(TideResult prediction, boolean loading) {
        this.prediction = prediction;
        this.loading = loading;
    }
}
