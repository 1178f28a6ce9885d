package app.json;

import app.data2.Sample;
import app.synotro.ui.PhoneUiState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The instrument history the tiles and wind cards chart: the hub's samples (it keeps an hour of them)
 * and where the charted window starts, 30 minutes back (the tiles say "per 30 min"). A selector picks one reading of a sample; the series it
 * gives is (time, reading) pairs in sample order, samples without that reading left out.
 */
public final class ScreenCallbacks {
    /** The charts span the last 30 minutes up to now. */
    private static final long WINDOW_MS = 1800000L;

    public final List history;
    /** Start of the charted window, on the samples' clock; the tiles, chart lambdas and wind card read it under these names. */
    public final long density;
    public final long range;
    public final long now;

    public ScreenCallbacks(PhoneUiState ui) {
        this.history = ui.history;
        long start = ui.now - WINDOW_MS;
        this.density = start;
        this.range = start;
        this.now = start;
    }

    public ArrayList select(Function1 selector) {
        ArrayList series = new ArrayList();
        for (Object item : this.history) {
            Sample sample = (Sample) item;
            Object reading = selector.invoke(sample);
            if (reading != null) {
                series.add(new y7.f_2(sample.t, reading));
            }
        }
        return series;
    }

    /** {@link #select}. */
    public ArrayList collectSamples(Function1 selector) {
        return select(selector);
    }
}
