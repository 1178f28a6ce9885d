/*
 * A flow collector with two roles chosen by mode. Mode 0 passes each NavState to
 * AnchorController.onSensorSample. Mode 1 saves the depth of an active anchor watch to
 * preferences. Both return Unit straight away.
 */
package anchor;

import app.marine.AnchorLog;
import app.marine.NavState;
import app.marine.WatchState;

import kotlin.Unit;
import y8.h_2;

public final class AnchorCollector implements h_2 {
    public final int mode;
    public final AnchorController anchor;

    /**
     * Selects mode 1, the depth-saving role.
     */
    public AnchorCollector(AnchorController controller) {
        mode = 1;
        this.anchor = controller;
    }

    public AnchorCollector(kotlinx.coroutines.CoroutineScope scope, AnchorController anchor) {
        // Selects mode 0, the sensor-sample role.
        mode = 0;
        this.anchor = anchor;
    }

    @Override
    public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        AnchorController anchor = this.anchor;
        switch (i) {
            case 0: {
                NavState state = (NavState) value;
                Object result;
                // A failure in onSensorSample is caught and logged under "anchor"/"suggest"
                // instead of being thrown back to the flow.
                try {
                    AnchorController.onSensorSample(anchor, state);
                    result = unit;
                } catch (Throwable th) {
                    result = g6.ye.a(th);
                }
                Throwable exception = y7.i.a(result);
                if (exception != null) {
                    AnchorLog.logError("anchor", "suggest", exception);
                }
                return unit;
            }
            default: {
                WatchState watchState = (WatchState) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchState, "s");
                Number potentialDepth = null;
                if (watchState.active && watchState.depthMeters != null) {
                    double currentDepth = watchState.depthMeters.doubleValue();
                    // abs <= MAX_VALUE rejects infinities and NaN, because comparisons with NaN
                    // are false, and > 0 rejects zero and negative readings; e.g. 8.4 is saved as
                    // 8.4f, while -1.0 or NaN leaves the stored value unchanged.
                    if (Math.abs(currentDepth) <= Double.MAX_VALUE && currentDepth > 0.0) {
                        potentialDepth = watchState.depthMeters;
                    }
                }
                if (potentialDepth != null) {
                    double depthVal = potentialDepth.doubleValue();
                    String key = "last_stand_depth";
                    // apply() queues the write without blocking the collector.
                    anchor.prefs().edit().putFloat(key, (float) depthVal).apply();
                }
                return unit;
            }
        }
    }
}
