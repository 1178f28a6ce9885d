package app.marine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlinx.coroutines.channels.SendChannel;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [SensorEventListener] that forwards the first value of each sensor event
 * to a [SendChannel].
 */
public final class SensorValueListener implements SensorEventListener {
    public final SendChannel target;
    public SensorValueListener(SendChannel target) {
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
        // Only values[0] is forwarded, widened from float to double; a full or closed channel drops it.
        Double value = (double) e.values[0];
        x8.i.m(this.target, value);
    }
}
