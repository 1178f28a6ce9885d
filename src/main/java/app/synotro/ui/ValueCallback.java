/*
 * Steps a distance preference by one zoom level when invoked: mode 0 passes -1 and any other mode
 * passes 1 to ZoomLevels.nextZoom together with the stored amount, then hands the resulting Double
 * to setDistance. The amount is fixed at construction, so every call steps from the same starting
 * value.
 */
package app.synotro.ui;

import app.marine.ZoomLevels;
import kotlin.Unit;

public final class ValueCallback implements l8.a_2 {
    public final int mode;
    public final DistancePreference callback;

    public final double amount;

    public ValueCallback(DistancePreference distancePreference, double d9, int mode) {
        this.mode = mode;
        this.callback = distancePreference;
        this.amount = d9;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                Double d = ZoomLevels.nextZoom(-1, amount);
                callback.setDistance(d);
                break;
            }
            default: {
                Double d = ZoomLevels.nextZoom(1, amount);
                callback.setDistance(d);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
