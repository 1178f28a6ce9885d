/*
 * Turns rotation-vector sensor events into compass headings. Each event fills the rotation matrix,
 * derives the orientation angles from it, and sends a Reading with the heading in degrees and the
 * last known accuracy into the producer scope. The arrays and the accuracy holder are supplied
 * from outside and overwritten in place on every event, so they only ever hold the latest values.
 */
package app.marine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * SensorEventListener for the rotation-vector sensor: rotation matrix →
 * orientation → azimuth normalized to [0, 360), sent together with the
 * last reported accuracy.
 */
public final class CompassListener implements SensorEventListener {
    public final float[] orientationAngles;
    public final kotlinx.coroutines.channels.ProducerScope callback;
    public final float[] rotationMatrix;
    public final m8.x_2 accuracyHolder;

    public CompassListener(float[] rotationMatrix, float[] orientationAngles, kotlinx.coroutines.channels.ProducerScope onReading, m8.x_2 accuracyHolder) {
        this.rotationMatrix = rotationMatrix;
        this.orientationAngles = orientationAngles;
        this.callback = onReading;
        this.accuracyHolder = accuracyHolder;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
        // Stored for later readings. Readings sent before any accuracy callback carry whatever
        // value the holder started with.
        this.accuracyHolder.d = accuracy;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "e");
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles);

        // orientationAngles[0] is the azimuth in radians, between -π and π. The two modulo steps
        // map it to [0, 360), e.g. -90° gives (-90 % 360 + 360) % 360 = 270.
        double heading = (Math.toDegrees((double) this.orientationAngles[0]) % 360.0d + 360.0d) % 360.0d;

        x8.i.m(this.callback, new Reading(this.accuracyHolder.d, heading));
    }
}
