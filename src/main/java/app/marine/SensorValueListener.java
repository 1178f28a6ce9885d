package app.marine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.flow.ValueCell;
import app.flow.ValueSink;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SensorEventListener] that forwards the first value of each sensor event
 * to a [ValueSink].
 */
public final class SensorValueListener implements SensorEventListener {
    public final ValueSink target;
    public SensorValueListener(ValueSink target) {
        this.target = target;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes are ignored apart from the null check.
        Intrinsics.checkNotNullParameter(sensor, "sensor");
    }
    @Override
    public void onSensorChanged(SensorEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Only values[0] is forwarded, widened from float to double. target must be a ValueCell or
        // the cast throws.
        Double value = (double) e.values[0];
        ((ValueCell) this.target).setValue(value);
    }
}
